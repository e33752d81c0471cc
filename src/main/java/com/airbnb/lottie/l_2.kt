package com.airbnb.lottie

import com.evroria.ui.SplashActivity
import app.upload.UploadPhotosFragment
import app.upload.UploadPhotosObserver
import app.flow.UserDataRequestModel
import app.util3.observeWithLifecycle
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.utils.getUserId

/**
 * A task posted by the app under one class for several callers, chosen by kind. Kind 25 is
 * SplashActivity's (PreparedHandler posts it 500 ms after the splash video is prepared): the video
 * is now playing, which the remote-config callback checks before pausing it for a sheet.
 */
class l_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (target as SplashActivity).isVideoPlaying = true
            // Kind 23 is UploadPhotosCoroutine's: both uploads succeeded, so the profile's training
            // data is reported present (UpdateModelTrainingStatusV2); UploadPhotosObserver (step 4)
            // takes the answer, and the profiles and the subscription are asked for again, while the
            // screen's view is there (lifecycleOwner, as the fragment's other observers: the exit
            // sheet may have finished the activity while the uploads ran).
            23 -> {
                val fragment = target as UploadPhotosFragment
                val model = fragment.tryNowFlowViewModel
                model.syncUserProfile(
                    UserDataRequestModel(
                        userId = ApplicationInstance.loggedInUser?.getUserId().toString(),
                        profileId = model.imagePath,
                        modelTrainingStatus = "present"
                    )
                )
                fragment.lifecycleOwner?.let { model.syncProfileResult.observeWithLifecycle(it, UploadPhotosObserver(fragment, 4)) }
            }
        }
    }
}
