package cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The orders grid card's image layer: the dark gradient over the image's lower part (app.profile.GradientCacheDrawer). */
object CardStyle {
    val imageLayer: Any get() = app.profile.GradientCacheDrawer
}

/** The orders grid card's composable parts: the failed order's popup text and the custom pack badge's label. */
object CardContents {
    private val failedDialog: @Composable () -> Unit = {
        Text(text = "Your images could not be made. Please try again.", color = Color.White)
    }

    // the popup shown while a failed order's dialog is visible
    fun dialogContent(): Any = failedDialog

    // the custom pack badge's label
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Custom Pack", color = Color.White, fontSize = 10.sp)
    }
}
