/*
 * Guards an editor reset behind a Compose Boolean flag. Each invoke reads the flag fresh, so its
 * value at call time, not at construction, decides whether logEvent runs or the reset happens.
 */
package app.editor.model

import android.net.Uri
import androidx.navigation.NavController as BaseDownloadBinding
import androidx.compose.runtime.MutableState as MutableValue
import app.state.EditorState
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance

/**
 * Runs [logEvent] when the flag is set; otherwise clears both images and resets the editor.
 * [actionType] only changes whether navigation happens before or after the reset.
 */
class ResetOrInvokeAction(
    private val isPremiumFlag: MutableValue<Boolean>,
    private val logEvent: () -> Unit,
    private val viewModel: MainViewModel,
    private val editorNavigator: BaseDownloadBinding,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        // Type 0 pops the back stack right after resetEditor, before the image URIs, editorState
        // and applyingFilter are updated. Any other type pops it last, after all those updates.
        when (actionType) {
            0 -> if (isPremiumFlag.value) {
                logEvent()
            } else {
                viewModel.resetEditor()
                editorNavigator.popBackStack()
                ApplicationInstance.setFirstImageState(Uri.EMPTY)
                ApplicationInstance.setSecondImageState(Uri.EMPTY)
                viewModel.editorState.set(EditorState.ADJUSTMENTS_STATE)
                viewModel.applyingFilter.set(false)
            }

            else -> if (isPremiumFlag.value
            ) {
                logEvent()
            } else {
                viewModel.resetEditor()
                ApplicationInstance.setFirstImageState(Uri.EMPTY)
                ApplicationInstance.setSecondImageState(Uri.EMPTY)
                viewModel.editorState.set(EditorState.ADJUSTMENTS_STATE)
                viewModel.applyingFilter.set(false)
                editorNavigator.popBackStack()
            }
        }
    }
}
