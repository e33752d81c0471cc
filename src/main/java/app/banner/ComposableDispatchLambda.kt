package app.banner

import androidx.compose.runtime.Composable
import app.util3.PackScreens
import app.util3.PackageDetailComposables

/**
 * Renders one of two views for tag. Only kind 0 shows the caption; every other value, negative
 * included, shows details.
 */
class ComposableDispatchLambda(
    private val tag: String,
    private val kind: Int,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // kind 0 shows the caption, any other kind the package details.
        if (kind == 0) {
            PackScreens.textCaption(tag)
        } else {
            PackageDetailComposables.showPackageAbout(tag)
        }
    }
}
