/*
 * Copies the delivered bitmap into a mutable ARGB_8888 bitmap and runs detection on it, sending
 * success to FaceDetectionCallback in bitmap-first mode and failure to FailureListener.
 */
package app.face

import android.graphics.Bitmap
import app.util3.k1_2
import com.google.android.gms.tasks.d
import com.google.android.gms.tasks.e
import com.google.mlkit.vision.face.a

class BitmapFaceDetectionTarget(
    private val helper: FaceOnboardingHelper
) : m8.e_2<Bitmap>() {
    override fun d(resource: Bitmap) {
        val bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)

        val detector = k1_2.e(
            yf.d_2(2)
        )
        val result = detector.a(wf.a.a(bitmap))
        result.e(vc.k_2.a, FaceDetectionCallback(bitmap, helper))
        result.d(vc.k_2.a, FailureListener(helper, 4))

    }
}
