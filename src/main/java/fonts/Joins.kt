package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

// fonts.Fonts: font is Font(resId), family is FontFamily(font)
object Fonts {
    fun family(font: Font): FontFamily = FontFamily(font)
    fun font(id: Int): Font = Font(id)
}

typealias FontFamilies = app.ui.font.FontFamilies
