package d9

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

// d9.c_2: a is Font(resId), b is FontFamily(font)
object c_2 {
    fun a(id: Int): Font = Font(id)
    fun b(font: Font): FontFamily = FontFamily(font)
}
