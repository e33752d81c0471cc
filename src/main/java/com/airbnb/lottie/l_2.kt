package com.airbnb.lottie

import com.evroria.ui.SplashActivity
import app.upload.UploadPhotosFragment

/**
 * A task posted by the app under one class for several callers, chosen by kind. Kind 25 is
 * SplashActivity's (PreparedHandler posts it 500 ms after the splash video is prepared): the video
 * is now playing, which the remote-config callback checks before pausing it for a sheet.
 */
class l_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (target as SplashActivity).isVideoPlaying = true
            // Kind 23 is UploadPhotosCoroutine's: both uploads succeeded, so the try-now flow goes
            // on as after a continue (imageLiveData true: onContinueClicked checks the packs left).
            23 -> (target as UploadPhotosFragment).tryNowFlowViewModel.imageLiveData.value = true
        }
    }
}
