@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // TextUnit's constructor from its raw value is internal to ui-unit
package v2

// v2.d0_2 is androidx.compose.ui.text.TextStyle
typealias d0_2 = androidx.compose.ui.text.TextStyle

// v2.d0_2(color, fontSize, fontWeight, fontFamily, letterSpacing, fontStyle, textAlign, lineHeight, defaults): TextStyle's
// lowered constructor, its sizes as raw TextUnit values (0 is unspecified); the default mask is what the named arguments leave
@Suppress("UNUSED_PARAMETER")
fun d0_2(
    color: androidx.compose.ui.graphics.Color, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, defaults: Int,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    color = color, fontSize = androidx.compose.ui.unit.TextUnit(fontSize), fontWeight = fontWeight, fontStyle = fontStyle,
    fontFamily = fontFamily, letterSpacing = androidx.compose.ui.unit.TextUnit(letterSpacing),
    textAlign = textAlign ?: androidx.compose.ui.text.style.TextAlign.Unspecified, lineHeight = androidx.compose.ui.unit.TextUnit(lineHeight),
)
