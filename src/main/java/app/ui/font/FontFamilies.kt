package app.ui.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** The library's Font(resId) and FontFamily(font) under the names the lowered screens call. */
object FontFamilies {
    fun font(resId: Int): Font = Font(resId)

    fun family(font: Font): FontFamily = FontFamily(font)
}
