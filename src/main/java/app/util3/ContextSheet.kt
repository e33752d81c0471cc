package app.util3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import components.SheetButton
import components.SheetFrame
import components.composeSheet

/** The home filter sheet (FILTERBOTTOMSHEET): its title and the apply button ([onApply]). */
fun AppUtils.ContextSheet(viewModel: MainViewModel, onClose: () -> Unit, onApply: () -> Unit, composer: Composer, changed: Int) =
    composer.composeSheet {
        SheetFrame(onClose) {
            Text(stringResource(R.string.filter_text))
            SheetButton(R.string.apply_button_text, onApply)
        }
    }
