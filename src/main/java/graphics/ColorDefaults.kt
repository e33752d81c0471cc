package graphics

import androidx.compose.ui.graphics.Color

/** Colors of the home's purchase button box (HomeComposeLambda's unlisted kinds). */
object ColorDefaults {
    /** The button's container: white, under the pack label's dark Palette07 text. */
    val buttonContainer = Color.White
}
