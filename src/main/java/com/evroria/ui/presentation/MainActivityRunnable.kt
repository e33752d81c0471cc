/*
 * Runs one follow-up step on MainActivity, chosen by mode. Modes 0 and 1 save the session and
 * start the order, home, profile-info, profile, paginated-edits and subscription loads (only the
 * order of the middle calls differs), then mark onboarding done and clear isUploadInProgress. Mode
 * 2 only sets isPurchaseApiCalled. Every other mode saves the session and sets the upload stage to
 * POST_UPLOAD at 0.98 progress. It then launches a UserProfileRequestTask with selfieStatus true
 * and passes saveLiveData to qk_2.y.
 */
package com.evroria.ui.presentation

import android.util.Log
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.flow.UserDataRequestModel
import app.ads.SessionPrefs as SessionData
import screenstate.UploadStage
import tasks.UserProfileRequestTask

class MainActivityRunnable(val activity: MainActivity, val mode: Int) : Runnable {
    override fun run() {

        with(activity) {
            // Modes 0 and 1 save the session here and the else branch saves it itself, so mode 2
            // is the only mode that does not save.
            if (mode == 0 || mode == 1) {

                mainViewModel.saveSession()

                Log.i("HITTING HERE", "HIT HERE 3")
            }

            when (mode) {
                0 -> {
                    callOrderApi()
                    callHomeDataApi()
                    callProfileInfoApi()
                    callProfileApi()
                    loadPaginatedEdits()
                    callSubscriptionApi()
                    // prefs is nullable. When it is null, the on_boarding flag is simply not
                    // written.
                    SessionData.prefs?.put("on_boarding", true)
                    mainViewModel.isUploadInProgress.set(false)
                }

                1 -> {

                    callOrderApi()
                    callProfileInfoApi()
                    callHomeDataApi()
                    callProfileApi()
                    loadPaginatedEdits()
                    callSubscriptionApi()
                    SessionData.prefs?.put("on_boarding", true)
                    mainViewModel.isUploadInProgress.set(false)
                }

                2 -> {
                    mainViewModel.isPurchaseApiCalled = true
                }

                else -> {
                    mainViewModel.saveSession()

                    Log.i(onboardingFlowTag, "Uploaded Selfie")
                    mainViewModel.uploadStageState.set(UploadStage.POST_UPLOAD)

                    mainViewModel.uploadProgress.set(0.98f)

                    // Copies the just-set value, so both uploadProgress and animatedUploadProgress
                    // read 0.98.
                    mainViewModel.animatedUploadProgress.set(mainViewModel.uploadProgress.get())

                    Log.i("UPLOAD_TRACKER", " Post ${(mainViewModel.uploadProgress.get() as Number).toFloat()}")

                    // When no user is logged in, userId is null and toString() turns it into the
                    // string "null" in the request.
                    val userId = ApplicationInstance.getLoggedInUser()?.userId
                    val sessionId = mainViewModel.selectedProfileId.value
                    val userDataRequestModel = UserDataRequestModel(
                        userId = userId.toString(),
                        profileId = sessionId,
                        selfieStatus = true
                    )
                    // postValue applies the null later on the main thread rather than at once, so
                    // the reset is queued before the request is launched.
                    mainViewModel.saveLiveData.postValue(null)
                    // Launched in viewModelScope, so the request is cancelled if the view model is
                    // cleared.
                    mainViewModel.viewModelScope.launch(
                        block = UserProfileRequestTask(mainViewModel, userDataRequestModel, null)
                                as suspend CoroutineScope.() -> Unit
                    )

                    qk_2.y(activity, 26, mainViewModel.saveLiveData, activity)


                }
            }
        }


    }
}
