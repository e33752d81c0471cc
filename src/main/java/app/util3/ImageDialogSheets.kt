package app.util3

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.navigation.NavController
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import components.SheetButton
import components.SheetFrame
import components.composeSheet
import pb.RpcRecordPayment

/** The welcome pack sheet (WELCOMEPACKBOTTOMSHEET): the plans button ([onPlans]) and the continue button ([onContinue]). */
fun ImageDialogs.RefreshSheet(changed: Int, composer: Composer, viewModel: MainViewModel, onPlans: () -> Unit, onContinue: () -> Unit, onClose: () -> Unit) =
    composer.composeSheet {
        SheetFrame(onClose) {
            SheetButton(R.string.continue_plan_text, onPlans)
            SheetButton(R.string.common_continue_text, onContinue)
        }
    }

/** The AI tools sheet (AITOOLSBOTTOMSHEET): one button per tool on the view model, handing the tool to [onToolSelected]. */
fun ImageDialogs.ActionsSheet(
    navigator: NavController, viewModel: MainViewModel, onToolSelected: (RpcRecordPayment.Tool) -> Unit, onUpgrade: () -> Unit,
    onClose: () -> Unit, onSubscribe: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int
) = composer.composeSheet {
    SheetFrame(onClose) {
        for (tool in viewModel.aiTools.value) {
            OutlinedButton(onClick = { onToolSelected(tool) }, modifier = Modifier.fillMaxWidth()) { Text(tool.toolName) }
        }
    }
}
