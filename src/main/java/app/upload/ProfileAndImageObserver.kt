/*
 * Observes `LiveData` values for `UploadPhotosFragment`, with `variant` fixing how each value is
 * read. Variants 0 and 1 treat the value as a `ZionResult` and pass it to `handleProfileResult`,
 * which branches on the variant again. Variant 0 stores the new profile id and saves the profile
 * with `bitmap`, or on error logs, toasts and finishes the fragment with 0. Variant 1 starts
 * uploading the fragment's valid cropped bitmaps to the signed S3 URLs in a `GlobalScope`
 * coroutine. Any other variant reads the value as a `Boolean` save trigger.
 */
package app.upload

import android.graphics.Bitmap
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.reporting.ErrorReporter
import app.ui2.getTryNowFlowViewModel
import androidx.lifecycle.d
import androidx.lifecycle.e
import androidx.lifecycle.j
import androidx.lifecycle.k
import com.evroria.legacy.common.utils.getUserId
import app.util2.AppUtils
import app.util3.showToastFromResource
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pb.RpcRecordPayment

class ProfileAndImageObserver(
    val fragment: UploadPhotosFragment,
    val bitmap: Bitmap?,
    // 0 handles the add-profile result, 1 the signed S3 urls result, anything else a Boolean save trigger
    val variant: Int,
) : Observer<Any?> {
    /**
     * For variants above 1, a null value makes the `Boolean` cast throw.
     */
    override fun onChanged(result: Any?) {
        if (this.variant == 0) {
            handleProfileResult(result as ZionResult?)
        } else if (this.variant == 1) {
            handleProfileResult(result as ZionResult?)
        } else if (result as Boolean) {
            this.fragment.getTryNowFlowViewModel().profileSaveRequested.k(false)
            // The fragment's `imagePath` is used as the profile id for the save.
            UploadPhotosFragment.Companion.saveUserProfile(this.fragment, this.fragment.getTryNowFlowViewModel().imagePath, this.bitmap)
        }
    }

    fun handleProfileResult(zionResult: ZionResult?) {
        if (this.variant == 0) {
            // A null result is ignored, so the observer waits for the next emission.
            if (zionResult == null) {
                return
            }
            Log.i("ADD PROFILE STEP", "$zionResult")
            // Success and error are checked separately, so a result carrying both would save the
            // profile and also finish the fragment with 0.
            val addUserProfileResponse = zionResult.addUserProfileResponse
            if (addUserProfileResponse != null) {
                val profileBuildItemsList = AppUtils.buildProfileItems(addUserProfileResponse.userProfilesList)
                val userProfile = ApplicationInstance.getUserProfile()
                userProfile?.profileItems = profileBuildItemsList
                // The same profile id is written to `titleLiveData` and `imagePath` and passed to
                // `saveUserProfile`.
                this.fragment.getTryNowFlowViewModel().titleLiveData.j(addUserProfileResponse.updatedProfile.profileId.toString())
                Log.d("UploadPhotos", "profileID = " + this.fragment.getTryNowFlowViewModel().titleLiveData.d())
                this.fragment.getTryNowFlowViewModel().imagePath = addUserProfileResponse.updatedProfile.profileId.toString()
                UploadPhotosFragment.Companion.saveUserProfile(this.fragment, addUserProfileResponse.updatedProfile.profileId.toString(), this.bitmap)
            }
            if (zionResult.error is ZionError) {
                Log.i("ADD PROFILE STEP", zionResult.error.toString())
                val builder = StringBuilder()
                // With no logged-in user, the user id is logged as 0.
                builder.append("user_id = ").append(ApplicationInstance.getLoggedInUser()?.getUserId() ?: 0L)
                        .append(", ProfileID = ")
                // The line holds `imagePath` labelled ProfileID and `elapsedTime` labelled
                // packageID, then the error.
                ErrorReporter.getInstance().log(("" + builder.append(this.fragment.getTryNowFlowViewModel().imagePath).append(" packageID = ").append(this.fragment.getTryNowFlowViewModel().elapsedTime).append(" , isCustom = ").append(this.fragment.getTryNowFlowViewModel().isCustom)) + "Add user " + " = " + zionResult.error)
                Log.d("IN_APP_FLOW", "result = " + zionResult.error)
                // Purchase processing is reset before the toast and before the fragment finishes
                // with result 0.
                this.fragment.inAppPurchaseHelper.resetProcessing()
                showToastFromResource(this.fragment.requireActivity(), R.string.error_other_error_text)
                this.fragment.finishWithResult(0)
            }
        } else if (zionResult == null) {
        } else {
            val getSignedS3UrlsV2Response: RpcRecordPayment.GetSignedS3UrlsV2Response? = zionResult.signedS3UrlsV2Response
            // The upload starts only when the response is present and `logTag` is non-null;
            // otherwise control falls through to logging the error.
            if (getSignedS3UrlsV2Response != null && this.fragment.logTag != null) {
                Log.i("SIGNED S3 URL ", "$getSignedS3UrlsV2Response")
                val list = com.google.common.collect.j_2.q(this.fragment.faceDetectionHelper.validCroppedBitmaps)
                val signedS3UrlsV2Response2 = zionResult.signedS3UrlsV2Response
                val uploadLiveData = androidx.lifecycle.MutableLiveData<Any>()
                // When `viewLifecycleOwner` is null, no upload starts, yet the method still
                // returns below, so nothing is logged.
                this.fragment.viewLifecycleOwner?.let {
                    uploadLiveData.e(it, FunctionObserver(2, UploadPhotosCallback(this.fragment, 8)))
                    val requireActivity : FragmentActivity = fragment.requireActivity()
                    // The coroutine is not tied to the fragment's lifecycle. The `!!` on `bitmap`
                    // throws inside it when this observer was built without a bitmap.
                    GlobalScope.launch {
                        UploadPhotosCoroutine(fragment, requireActivity, bitmap!!, uploadLiveData, signedS3UrlsV2Response2!!, list).run()
                    }
                }
                return
            }
            // Reached without a usable response; the error is only logged.
            val apiError = zionResult.error
            if (apiError is ZionError) {
                Log.i("SIGNED S3 URL 2 ", "$apiError")
            }
        }
    }
}
