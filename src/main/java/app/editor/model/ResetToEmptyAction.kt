/*
 * Leaves the current screen and opens the next one. Both branches hide the loader, set the bottom
 * sheet to EMPTYSTATE and pop the back stack before navigating, so the target takes the current
 * screen's place instead of sitting above it.
 */
package app.editor.model

import androidx.navigation.NavController as BaseDownloadBinding
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.BottomSheetType
import pb.RpcRecordPayment

class ResetToEmptyAction(
    private val viewModel: MainViewModel,
    private val navigator: BaseDownloadBinding,
    private val navType: Int
) : () -> Unit {

    override fun invoke() {
        // navType 0 always goes to AiTools_1; any other value picks the route from the selected
        // tool.
        when (navType) {
            0 -> {
                viewModel.showLoader.set(false)
                viewModel.presentationState.set(BottomSheetType.EMPTYSTATE)
                navigator.popBackStack()
                navigator.navigate("AiTools_1", null)
            }

            else -> {
                viewModel.showLoader.set(false)
                viewModel.presentationState.set(BottomSheetType.EMPTYSTATE)
                navigator.popBackStack()
                // Tool id 2 opens the face swap screen, every other tool the detailed editor.
                val tool = viewModel.selectedTool.get() as RpcRecordPayment.Tool?
                val id = if (tool != null && tool.toolId == 2L) "GalbeRio_1" else "Detailed_Editing"
                navigator.navigate(id, null)
            }
        }
    }
}
