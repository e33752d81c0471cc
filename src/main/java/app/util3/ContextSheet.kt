package app.util3

import androidx.compose.runtime.Composer
import com.evroria.legacy.app.viewmodel.MainViewModel
import components.composeSheet

/**
 * The home filter sheet (FILTERBOTTOMSHEET): AppUtils.filterPanel. Its apply keeps the gender chosen
 * as the feed's gender and hands the tags chosen to [onApply] (the filter apply, HomeComposeLambda
 * kind 13), packages narrowed by that gender.
 */
fun AppUtils.ContextSheet(viewModel: MainViewModel, onClose: () -> Unit, onApply: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
    composer.composeSheet {
        filterPanel(viewModel, onClose) { gender, tags ->
            viewModel.maxProgressValue.value = gender as Int
            onApply(tags, true)
        }
    }
