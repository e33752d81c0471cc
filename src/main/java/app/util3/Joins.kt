package app.util3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evroria.ui.presentation.PresentationScreenCalls

// ComposableDispatchLambda(s, changed, 1) is showPackageAbout's restart lambda: it composes showPackageAbout
// again with s and the caller's changed flags (kind 1 is the package details' about section)
fun ComposableDispatchLambda(s: String?, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    PackageDetailComposables.showPackageAbout(com.bumptech.glide.e_2.n(changed or 1), composer, s)
}

// SheetTopBar.show(onClose, modifier, composer, changed, defaults) is the sheet's close bar, PresentationScreens'
// CloseButton (a set default bit 1 leaves the modifier empty)
object SheetTopBar {
    fun show(onClose: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        PresentationScreenCalls.closeButton(onClose, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, composer, changed)
    }
}
