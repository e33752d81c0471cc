package textstyle

// textstyle.TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, fontStyle, textAlign, lineHeight, defaults)
// is TextStyle's lowered constructor, v2.d0_2
fun TextStyle(
    color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, defaults: Int,
): androidx.compose.ui.text.TextStyle = v2.d0_2(color, fontSize, fontWeight, fontFamily, letterSpacing, fontStyle, textAlign, lineHeight, defaults)
