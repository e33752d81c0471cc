/*
 * Shows the daily-limit action dialog for the active image and, while it stays composed, observes
 * the fragment's eventLiveData so that each event launches resetFlagCoroutine in the given scope,
 * which hides the sheet and clears isExporting. The dialog's button and dismiss callbacks act
 * directly on the fragment's tryNowFlowViewModel and its back handling.
 */
package app.upload

import androidx.compose.material3.SheetState as v1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.util3.ImageDialogs
import app.util3.observeWithLifecycle
import com.evroria.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DailyLimitSheet(uploadPhotosFragment: UploadPhotosFragment, activeImagePath: String, scope: CoroutineScope, sheetState: v1_2) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the fragment, lifecycle owner, scope and sheet state, so a change to any of them
    // disposes the old observer and registers a new one; onDispose removes it so events stop
    // reaching a sheet state that has left composition.
    DisposableEffect(uploadPhotosFragment, lifecycleOwner, scope, sheetState) {
        val observer = FunctionObserver(2,
            { scope.launch { resetFlagCoroutine(sheetState, uploadPhotosFragment) } }
        )
        uploadPhotosFragment.eventLiveData.observe(lifecycleOwner, observer)
        onDispose { uploadPhotosFragment.eventLiveData.removeObserver(observer) }
    }
    val tryNowFlowViewModel = uploadPhotosFragment.tryNowFlowViewModel
    ImageDialogs.ActionDialog(
        R.string.daily_limit_reached_text, R.string.daily_limit_reached_subtext,
        R.string.daily_limit_reached_first_button_text, R.string.common_cancel_text, {
            // The first button clears planSelected and continues through UploadPhotosObserver 0 (the
            // extra pack's purchase) once billingReady is observed.
            uploadPhotosFragment.tryNowFlowViewModel.planSelected = false
            uploadPhotosFragment.inAppPurchaseHelper.billingReady.observeWithLifecycle(uploadPhotosFragment, UploadPhotosObserver(uploadPhotosFragment, 0))
        }, activeImagePath,
        isUpgradeableUser = true, disableExpired = false, {
            // Both dismiss paths clear isExporting before handling back navigation.
            uploadPhotosFragment.tryNowFlowViewModel.isExporting.set(false)
            uploadPhotosFragment.handleBackPress()
        }, tryNowFlowViewModel, {
            uploadPhotosFragment.tryNowFlowViewModel.isExporting.set(false)
            uploadPhotosFragment.handleBackPress()
        }
    )
}
