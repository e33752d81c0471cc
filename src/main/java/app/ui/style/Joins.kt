package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

// TextAppearance(color, fontSize, fontWeight, fontFamily, letterSpacing, -, -, lineHeight, defaults) is
// TextStyle's constructor with its default mask (shim text.TextStyle.of)
fun TextAppearance(
    color: Color,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    unused1: Any?,
    unused2: Any?,
    lineHeight: Long,
    defaults: Int
): TextStyle = text.TextStyle.of(color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, unused1, unused2, lineHeight, defaults)
