package app.ui.color

import androidx.compose.ui.graphics.Color

// ColorValues.textColor is the screens' white text colour
object ColorValues {
    val textColor: Color = Color.White
}
