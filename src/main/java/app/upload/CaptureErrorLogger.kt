package app.upload

import android.util.Log
import androidx.camera.core.ImageCaptureException

class CaptureErrorLogger(private val fragment: ClickSelfieFragment) {

    /**
     * Writes a short info line, then the error with its stack trace.
     */
    fun logCaptureError(exc: ImageCaptureException) {
        Log.i("CLICK_SELFIE", "Error")
        Log.e("ClickSelfie", "Photo capture failed: ${exc.message}", exc)
    }

}
