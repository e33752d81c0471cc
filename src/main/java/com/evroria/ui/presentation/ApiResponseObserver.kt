/*
 * Handles a ZionResult in one of two modes, chosen by the mode passed in. Mode 0 handles an
 * add-profile response. On success it stores the rebuilt profile items and the new profile ID,
 * starts loading that profile's data, and registers a mode-1 copy of this observer on shareResult
 * with the same bitmap. Any other mode waits for signed S3 URLs, then sets the upload progress
 * state and launches the upload with that bitmap. A ZionError stops loading, clears showPaywall
 * and shows a generic error toast.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.flow.UserDataRequestModel
import app.upload.FunctionObserver
import app.util2.AppUtils
import app.util3.observeWithLifecycle
import app.util3.showToastFromResource
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import state.UploadStep

/**
 * The mode value 0 selects add-profile handling, and any other value selects signed-URL handling;
 * a null value does nothing in either mode.
 */
class ApiResponseObserver(
    private val activity: MainActivity,
    private val bitmap: Bitmap,
    private val mode: Int
) : Observer<ZionResult?> {
    override fun onChanged(value: ZionResult?) {
        when (mode) {
            0 -> {
                Log.i("ADD PROFILE STEP 1", "Here 2")
                if (value != null) {
                    Log.i("ADD PROFILE STEP 1", value.toString())
                    Log.i(activity.onboardingFlowTag, "Added USER")
                    val newUserResponse = value.addUserProfileResponse
                    // When no add-profile response is present, the profile update is skipped, but
                    // the error check below still runs.
                    if (newUserResponse != null) {
                        val profileItems = newUserResponse.userProfilesList
                        val listItems = AppUtils.buildProfileItems(profileItems)
                        val userProfile = ApplicationInstance.getUserProfile()
                        // If getUserProfile returns null, the items are built but stored nowhere.
                        userProfile?.profileItems = listItems

                        // Set CurrentCategoryTitle to the new profile ID
                        activity.mainViewModel.currentCategoryTitle =
                            newUserResponse.updatedProfile.profileId.toString()
                        // The view model's currentCategoryTitle now holds the profile ID as text,
                        // for example ID 42 becomes "42".
                        Log.i(activity.onboardingFlowTag, activity.mainViewModel.currentCategoryTitle)
                        // Prepare the request for profile data
                        val profileRequest = UserDataRequestModel(
                            userId = ApplicationInstance.getLoggedInUser()!!.userId.toString(),
                            profileId = newUserResponse.updatedProfile.profileId.toString(),

                            )

                        // Fetch profile data from the backend
                        val viewModel = activity.mainViewModel
                        // profileRequest uses !! on the logged-in user, so this branch needs one
                        // to be set. userDataResult is cleared before the load starts, so the
                        // earlier profile's result does not stay in it while the new load runs.
                        viewModel.userDataResult.value = null
                        // launch returns at once, so the shareResult observer below is registered
                        // before loadUserData finishes. The load is cancelled if the view model is
                        // cleared.
                        viewModel.viewModelScope.launch {
                            viewModel.loadUserData(profileRequest)
                        }
                        // Each successful add-profile response registers one more mode-1 observer
                        // on shareResult.
                        activity.mainViewModel.shareResult.observeWithLifecycle(
                            lifecycleOwner = activity,
                            ApiResponseObserver(activity, bitmap, 1)
                        )
                    }
                    // This check does not depend on the response above, so a result may both
                    // update the profile and show the error toast.
                    val error = value.error
                    if (error is ZionError) {
                        // Handle specific ZionError
                        activity.mainViewModel.setLoading(false)
                        Log.i(activity.onboardingFlowTag, "Added USER Error")
                        Log.i("ADD PROFILE STEP 1", error.toString())
                        Log.d("IN_APP_FLOW", "result = $error")
                        activity.mainViewModel.showPaywall = false
                        showToastFromResource(
                            activity, R.string.error_other_error_text
                        )
                    }
                }
            }

            else -> {
                if (value != null) {
                    val getSignedS3UrlsV2Request = value.getSignedS3UrlsV2Request
                    if (getSignedS3UrlsV2Request != null) {
                        // Fetch list of S3 signed URLs
                        Log.i(activity.onboardingFlowTag, "Request Signed URLs")
                        Log.i("SIGNED S3 URL ", "received")

                        // Uploading ALL images start here

                        activity.mainViewModel.uploadStep = UploadStep.DURING_UPLOAD

                        // A new LiveData is made for each signed-URL response. The upload
                        // coroutine and the observer below both use it.
                        val uploadProgress = MutableLiveData<Any>()

                        // Progress starts at 0.2, and maxProgress is set to the same value.
                        activity.mainViewModel.currentProgress = 0.2f
                        activity.mainViewModel.maxProgress = activity.mainViewModel.currentProgress
                        Log.i(
                            "UPLOAD_TRACKER",
                            " During 1 ${activity.mainViewModel.currentProgress}")

                        // With the activity as lifecycle owner, progress updates reach the handler
                        // only while the activity is at least started.
                        uploadProgress.observe(
                            activity,
                            FunctionObserver(6, MainActivityHandler(activity, 11))
                        )

                        // GlobalScope ties the upload to no activity or view model lifecycle, so
                        // it keeps running after either ends.
                        GlobalScope.launch {
                            UploadResemblanceCoroutine(
                                activity,
                                bitmap,
                                uploadProgress,
                                getSignedS3UrlsV2Request
                            )
                        }
                    } else {
                        // The error is only checked when no signed-URL request arrived.
                        val errorType = value.error
                        if (errorType is ZionError) {
                            // Handle specific ZionError
                            Log.i(activity.onboardingFlowTag, "Request Signed URLs Error")
                            // Display or handle the error message
                            activity.mainViewModel.setLoading(false)
                            Log.i("SIGNED S3 URL 2 ", errorType.toString())
                            activity.mainViewModel.showPaywall = false
                            showToastFromResource(
                                activity, R.string.error_other_error_text
                            )
                        }
                    }
                }
            }
        }
    }
}
