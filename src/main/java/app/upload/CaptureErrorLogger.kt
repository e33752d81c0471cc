package app.upload

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.ads.SessionPrefs
import app.face.FaceOnboardingHelper
import app.onboarding.FaceDetectionStep
import app.ui2.mainViewModel
import app.ui2.onboardingViewModel

class CaptureErrorLogger(private val fragment: ClickSelfieFragment) : ImageCapture.OnImageSavedCallback {

    /**
     * Writes a short info line, then the error with its stack trace.
     */
    fun logCaptureError(exc: ImageCaptureException) {
        Log.i("CLICK_SELFIE", "Error")
        Log.e("ClickSelfie", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onError(exc: ImageCaptureException) = logCaptureError(exc)

    /**
     * The saved picture is the selfie: its uri becomes selfie_path (which the screen's back and
     * continue clicks read), and the face check's verdict (exactly one face) goes to
     * updateCaptureState. The check runs as the gallery selfie's does (SelfieResultHandler), with
     * the flow's arguments: the onboarding's crops the face (FaceDetectionCallback mode 1,
     * FirstFaceCropCoroutine: the croppedSelfie MainActivity adds the profile with), the face swap's
     * downscales.
     */
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val selfiePath = outputFileResults.savedUri.toString()
        SessionPrefs.prefs?.put("selfie_path", selfiePath)
        // A helper of this activity's for each selfie, as SelfieResultHandler makes (the shared one may be an earlier activity's).
        val helper = FaceOnboardingHelper(fragment.requireActivity()).also { FaceOnboardingHelper.instance = it }
        helper.faceDetector = object : FaceDetectionStep {
            override fun setProcessing(processing: Boolean) {}
            override fun updateImageState(isUploaded: Boolean) = fragment.updateCaptureState(isUploaded)
        }
        val onboarding = fragment.onboardingViewModel().flow == "NEW_ONBOARDING_FLOW"
        FaceOnboardingHelper.loadSelfie(helper, selfiePath, onboarding, !onboarding && fragment.mainViewModel().appFlow == "AI_FACE_SWAP_FLOW")
    }

}
