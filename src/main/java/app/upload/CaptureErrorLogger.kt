package app.upload

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.ads.SessionPrefs
import app.face.FaceOnboardingHelper
import app.onboarding.FaceDetectionStep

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
     * updateCaptureState, as the gallery selfie's does to UploadPhotoFragment.
     */
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val selfiePath = outputFileResults.savedUri.toString()
        SessionPrefs.prefs?.put("selfie_path", selfiePath)
        val helper = FaceOnboardingHelper.getInstance(fragment.requireActivity())
        helper.faceDetector = object : FaceDetectionStep {
            override fun setProcessing(processing: Boolean) {}
            override fun updateImageState(isUploaded: Boolean) = fragment.updateCaptureState(isUploaded)
        }
        FaceOnboardingHelper.loadSelfie(helper, selfiePath)
    }

}
