/*
 * Either applies a selfie choice to MainViewModel or copies a rendered image into it, depending on
 * mode. Modes 0 to 3 clear the passed flag, set the flow to AI_FACE_SWAP_FLOW, and choose
 * CLICK_SELFIE for even modes and UPLOAD_SELFIE for odd ones. They show the selfie section for 0
 * and 1 or the upload section for 2 and 3, then call onComplete. The secondary constructor fixes
 * mode 4, which takes the render branch.
 */
package app.galberio

import androidx.compose.runtime.MutableState

import app.flow.FlowType2
import app.flow.SelfieSource

import com.evroria.legacy.app.viewmodel.MainViewModel

class SelfieSelectionAction(
    val isFilterApplied: MutableState<Boolean>,
    val viewModel: MainViewModel,
    val onComplete: () -> Unit,
    val mode: Int
) : () -> Unit {
    /**
     * The argument order differs from the primary constructor: callback, model, then state.
     */
    constructor(
        body: () -> Unit,
        model: MainViewModel,
        state: MutableState<Boolean>
    ) : this(state, model, body, 4)

    override fun invoke() {
        when (mode) {
            0 -> {
                isFilterApplied.value = false
                viewModel.flowType.value = FlowType2.AI_FACE_SWAP_FLOW
                viewModel.selfieSource.value = SelfieSource.CLICK_SELFIE
                viewModel.selfieSectionVisible.set(true)
                viewModel.uploadSectionVisible.set(false)
                onComplete()
            }
            1 -> {
                isFilterApplied.value = false
                viewModel.flowType.value = FlowType2.AI_FACE_SWAP_FLOW
                viewModel.selfieSource.value = SelfieSource.UPLOAD_SELFIE
                viewModel.selfieSectionVisible.set(true)
                viewModel.uploadSectionVisible.set(false)
                onComplete()
            }
            2 -> {
                isFilterApplied.value = false
                viewModel.flowType.value = FlowType2.AI_FACE_SWAP_FLOW
                viewModel.selfieSource.value = SelfieSource.CLICK_SELFIE
                viewModel.selfieSectionVisible.set(false)
                viewModel.uploadSectionVisible.set(true)
                onComplete()
            }
            3 -> {
                isFilterApplied.value = false
                viewModel.flowType.value = FlowType2.AI_FACE_SWAP_FLOW
                viewModel.selfieSource.value = SelfieSource.UPLOAD_SELFIE
                viewModel.selfieSectionVisible.set(false)
                viewModel.uploadSectionVisible.set(true)
                onComplete()
            }
            else -> {
                // Here onComplete runs before rendering, unlike modes 0 to 3 where it runs last.
                // It is therefore called even when render returns null, or when imageRenderer is
                // null and the !! throws.
                onComplete()
                val renderer = viewModel.imageRenderer!!
                val rendered = renderer.render()
                // A null render leaves both bitmaps unchanged; otherwise the same rendered object
                // is set into both resultBitmap and previewBitmap.
                if (rendered != null) {
                    viewModel.resultBitmap.set(rendered)
                    viewModel.previewBitmap.set(rendered)
                } else {
                    return
                }
            }
        }
    }
}
