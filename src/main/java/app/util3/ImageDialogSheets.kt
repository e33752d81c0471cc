package app.util3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import components.PlanSheetButton
import components.SheetButton
import components.SheetFrame
import components.composeSheet

/** The welcome pack sheet (WELCOMEPACKBOTTOMSHEET): the plans button ([onPlans]) and the continue button ([onContinue]). */
fun ImageDialogs.RefreshSheet(changed: Int, composer: Composer, viewModel: MainViewModel, onPlans: () -> Unit, onContinue: () -> Unit, onClose: () -> Unit) =
    composer.composeSheet {
        SheetFrame(onClose) {
            PlanSheetButton(viewModel, onPlans)
            SheetButton(R.string.common_continue_text, onContinue)
        }
    }

/**
 * The AI tools sheet (AITOOLSBOTTOMSHEET), opened once a photo is picked for the selected tool: Continue closes the
 * sheet and goes on with the edit ([onContinue], EditFlowAction kind 0); without a subscription, Go Ad Free opens the
 * paywall ([onUpgrade]).
 */
fun ImageDialogs.ActionsSheet(
    navigator: NavController, viewModel: MainViewModel, onContinue: () -> Unit, onUpgrade: () -> Unit,
    onClose: () -> Unit, onSubscribe: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int
) = composer.composeSheet {
    SheetFrame(onClose) {
        Text(viewModel.selectedTool.value?.toolName.orEmpty())
        SheetButton(R.string.common_continue_text) {
            onClose()
            onContinue()
        }
        if (viewModel.currentSubscription.value == null) SheetButton(R.string.common_go_add_free_text, onUpgrade)
    }
}
