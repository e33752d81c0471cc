/*
 * Issues a template pagination request when the flow flag is true and paging is not exhausted. It
 * builds a UserActionRequest from the selected count and a page index chosen by pageMode. It then
 * updates the view model's page load state from the load state that matches the request. Finally
 * it launches TemplatePaginationJob in a coroutine.
 */
package app.pelvevo

import android.util.Log
import app.filter.model.ValueHolder
import app.flow.UserActionRequest
import app.sync.TemplatePaginationJob
import app.ui.actions.BannersSource
import app.upload.model.PageLoadState
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.d
import androidx.compose.runtime.e

fun requestPagination(
    flowState: androidx.compose.runtime.State<Boolean>,
    viewModel: MainViewModel,
    selectedCount: BannersSource<Int?>,
    pageMode: Int,
) {
    if (flowState.getValue() && viewModel.currentPageLoadState() != PageLoadState.PAGINATION_EXHAUST) {
        val request = UserActionRequest(
            userId = 2,
            avatarId = selectedCount.get(),
            userName = when (pageMode) {
                // pageMode 1 and 2 each use their own page index, and any other value uses the
                // default index state.
                1 -> viewModel.modeOnePageIndex()
                2 -> viewModel.modeTwoPageIndex()
                else -> viewModel.defaultPageIndexState.d()
            },
            otp = 10,
            tempOtp = null
        )
        Log.d("TemplateViewList", " pagination request = $request")

        // This choice reads request.userGender rather than pageMode, so the two when blocks can
        // pick different indices.
        val displayState = when (request.userGender) {
            1 -> {
                viewModel.loadingCounter.e(viewModel.modeOnePageIndex())
                viewModel.modeOneLoadState.getValue()
            }
            2 -> {
                viewModel.loadingCounter.e(viewModel.modeTwoPageIndex())
                viewModel.modeTwoLoadState.getValue()
            }
            else -> {
                viewModel.loadingCounter.e(viewModel.defaultPageIndexState.d())
                viewModel.defaultLoadState.getValue()
            }
        }
        viewModel.updatePageLoadState(displayState)

        com.bumptech.glide.e_2.h(viewModel).launch {
            TemplatePaginationJob(viewModel, request)
        }
    }
}
