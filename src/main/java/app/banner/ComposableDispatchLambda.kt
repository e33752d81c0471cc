package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util3.PackScreens
import app.util3.textCaption
import app.util3.PackageDetailComposables

/**
 * Renders one of two views for tag. Only kind 0 shows the caption; every other value, negative
 * included, shows details.
 */
class ComposableDispatchLambda(
    private val tag: String,
    private val kind: Int,
): @Composable () -> Unit {
    /** The restart lambda's form (tag, changed, kind): the changed bits are not kept. */
    constructor(tag: String?, changed: Int, kind: Int) : this(tag ?: "", kind)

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

// PackageDetailComposables.showPackageAbout(tag) is the lowered showPackageAbout called from a composable (its composer and no changed bits)
@Composable
private fun PackageDetailComposables.Companion.showPackageAbout(tag: String) = showPackageAbout(0, currentComposer, tag)
