package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.util3.PackageDetailComposables
import com.evroria.legacy.app.viewmodel.MainViewModel
import style.StyleSet

/** The choose-profile sheet the sheet host draws for CHOOSEPROFILEBOTTOMSHEET, composed in the caller's composer. */
object PackageSheets {
    /**
     * The first commit's lowered choose-profile sheet (PackageDetailComposables.showAddUserSheet): the
     * user's profiles (the one picked in the view model), an add entry ([onAddProfile], or
     * [onClosePackage] while an order waits) and the confirm button ([onContinue]); [onUpgrade] in
     * free-pack mode. Its focus holder, which the profile row leaves as it is, is a fresh one.
     */
    fun CustomPackageSheet(
        onAddProfile: () -> Unit, onUpgrade: kotlin.jvm.functions.Function0<Unit>, onClosePackage: () -> Unit, viewModel: MainViewModel,
        onClose: () -> Unit, styleSet: StyleSet, onContinue: () -> Unit, composer: Composer, changed: Int
    ) = PackageDetailComposables.showAddUserSheet(
        onAddProfile, { onUpgrade.invoke() }, onClosePackage, viewModel, onClose, FocusRequester(), onContinue, composer, changed
    )
}
