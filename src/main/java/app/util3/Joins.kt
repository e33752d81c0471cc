package app.util3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evroria.ui.presentation.PresentationScreenCalls

// SheetTopBar.show(onClose, modifier, composer, changed, defaults) is the sheet's close bar, PresentationScreens'
// CloseButton (a set default bit 1 leaves the modifier empty)
object SheetTopBar {
    fun show(onClose: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        PresentationScreenCalls.closeButton(onClose, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, composer, changed)
    }
}

// HorizontalAlignElement(alignment) is foundation-layout's (internal) element of ColumnScope's Modifier.align(alignment)
fun HorizontalAlignElement(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier =
    shims.ColumnScopes.align(Modifier, alignment)

// ResourceNames.defaultPackage(context) is the package whose resources hold google_app_id: the app's own
object ResourceNames {
    fun defaultPackage(context: android.content.Context): String = context.packageName
}

// ThemeAttributes is material's MaterialAttributes: resolve(context, attr), resolveOrThrow(attr, context, name)
object ThemeAttributes {
    fun resolve(context: android.content.Context, attr: Int): android.util.TypedValue? =
        com.google.android.material.resources.MaterialAttributes.resolve(context, attr)

    fun resolveOrThrow(attr: Int, context: android.content.Context, name: String?): android.util.TypedValue =
        com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attr, name ?: "")
}

// MainViewModel.selectedGender is MainViewModel.selectedGenderState (an extension: NewOnboardingViewModel declares
// its own selectedGender)
val com.evroria.legacy.app.viewmodel.MainViewModel.selectedGender
    get() = selectedGenderState
