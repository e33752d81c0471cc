/*
 * Reacts to a ZionResult in one of two modes picked by check, and ignores a null result in both.
 * With a non-zero check the activity must be a MainActivity, and the first user edit in the result
 * decides whether its image is loaded, another poll is scheduled or the editor state is reset.
 * With check 0 the activity must be a SplashActivity: free packages are stored, a
 * BillingReadyCallback is attached to billingReady, and an AuthError is passed to the login error
 * handler.
 */
package app.activity.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import com.evroria.ui.presentation.HitTimerTask
import com.evroria.ui.presentation.MainActivity
import app.domain.interactors.ZionResult
import app.auth.model.AuthError
import app.util2.AppUtils
import app.upload.ImageLoadTarget
import app.upload.FunctionObserver
import app.ui.home.BillingReadyCallback

/**
 * flag is never read here; it is only passed on to HitTimerTask or BillingReadyCallback.
 */
internal class ResponseObserver(private val activity: ComponentActivity, private val flag: Boolean, private val check: Int) : Observer<ZionResult?> {

    override fun onChanged(value: ZionResult?) {
        handleResponse(value)
    }

    fun handleResponse(result: ZionResult?) {
        if (check != 0) { // comparez avec 0
            if (result != null) { // comparez avec null
                val mainActivity = activity as MainActivity // variable activity
                val userEditsResponse = result.getUserEditsResponse // object usereditrespopnse
                Log.i("Edit FIRST STEP 1", userEditsResponse.toString())

                if (userEditsResponse != null) { // null
                    val userEditsList = userEditsResponse.userEditsList
                    // Only the first converted edit is examined; an empty list or a null edits
                    // response skips straight to the error check.
                    val editItemsList = AppUtils.toUserEditItems(userEditsList, mainActivity.mainViewModel) // got list

                    if (editItemsList.isNotEmpty()) {
                        val firstEdit = editItemsList.first() // first element

                        // conditions for checking if the edit is status success , or pending
                        if (firstEdit.editStatus == "SUCCESS") {
                            // Tool id 2 uses the 512 image URL and every other tool id uses the
                            // thumbnail URL, both built from the tool id and uuid as strings.
                            val url = when {
                                firstEdit.toolId != 2L -> AppUtils.userEditThumbnailUrl(firstEdit.toolId.toString(), firstEdit.uuid.toString())
                                else -> AppUtils.userEditImage512Url(firstEdit.toolId.toString(), firstEdit.uuid.toString())
                            }
                            val ctx = mainActivity as Context
                            Glide.with(ctx)
                                .asBitmap()
                                .load(url)
                                .into(ImageLoadTarget(mainActivity, firstEdit, 1))
                        } else if (firstEdit.editStatus == "PENDING") {
                            Log.i("CHECKING_TIMER","Got Here")
                            // A pending edit is checked again after 5000 ms through HitTimerTask,
                            // with 0 as its last argument when exportCountState is 1 and 1 when it
                            // is 2 or more; any lower count schedules nothing.
                            if (mainActivity.mainViewModel.exportCountState.value == 1) {
                                Handler(Looper.getMainLooper()).postDelayed(HitTimerTask(mainActivity, flag, 0), 5000)
                            } else if (mainActivity.mainViewModel.exportCountState.value >= 2) {
                                Handler(Looper.getMainLooper()).postDelayed(HitTimerTask(mainActivity, flag, 1), 5000)
                            }
                        } else { // action for any other status
                            // Any status other than SUCCESS or PENDING disables undo and redo,
                            // closes the filter panel, zeroes the selection count and reloads the
                            // paginated edits.
                            mainActivity.mainViewModel.isUndoEnabled.value = false
                            mainActivity.mainViewModel.isRedoEnabled.value = false
                            mainActivity.mainViewModel.isFilterPanelOpen.value = false
                            mainActivity.mainViewModel.selectedCountState.value = 0
                            mainActivity.loadPaginatedEdits()
                        }
                    }
                }
                // The error is checked whether or not edits were present, and it only disables
                // undo.
                if (result.error != null) { // comparez avec não null
                    mainActivity.mainViewModel.isUndoEnabled.value = false
                    Log.i("Edit FIRST STEP 2", result.error.toString())
                }
            }
        } else {
            if (result != null) { // comparez avec null
                val splashActivity = activity as SplashActivity // variable activity
                if (result.getSubscriptionPlanIdsResponse != null) {
                    val planIdsResponse = result.getSubscriptionPlanIdsResponse!! // object subscriptionresp
                    val list = planIdsResponse.freePackagesList
                    ApplicationInstance.setFreePackagesList(list) // set a list

                    // The rest of the handling runs in BillingReadyCallback when billingReady
                    // emits, with the whole result and the flag.
                    splashActivity.inAppPurchaseHelper.billingReady.observe(
                        splashActivity,
                        FunctionObserver(
                            4, BillingReadyCallback(result, splashActivity, flag)
                        )
                    )
                }
                // Only an AuthError is forwarded; other error types are ignored in this mode.
                if (result.error is AuthError) {
                    Log.i("SUBSCRIPTION PLAN IDS ERROR SPLASH ", result.error.toString())
                    SplashActivity.handleLoginError(splashActivity, result.error as AuthError)
                }
            }
        }
    }
}
