/*
 * Takes a loaded selfie bitmap, shrinks it if asked, makes a mutable ARGB_8888 copy and passes
 * that copy to a face-processing chain whose callbacks all report to the shared
 * FaceOnboardingHelper. FaceOnboardingHelper.loadSelfie creates this object as the Glide target
 * and passes in its downscale and useRecognition flags. useRecognition selects which set of
 * callbacks is attached to the chain.
 */
package app.face

import android.graphics.Bitmap
import app.util3.k1_2
import com.google.android.gms.tasks.a
import com.google.android.gms.tasks.d
import com.google.android.gms.tasks.e
import com.google.mlkit.vision.face.a

class FaceCheckCallback(
    val downscale: Boolean,
    val useRecognition: Boolean,
    val helper: FaceOnboardingHelper
) : m8.e_2<Bitmap>() {

    override fun d(resource: Bitmap) {
        var bitmap = resource
        // Only images larger than 2048 on both sides shrink, and the aspect ratio is kept:
        // 4000x3000 gives a scale of 0.512 and becomes 2048x1536, while 4000x1500 is left as is.
        if (downscale && bitmap.width > 2048 && bitmap.height > 2048) {
            val scale = 2048 / maxOf(bitmap.width.toFloat(), bitmap.height.toFloat())
            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(),
                true
            )
        }
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        if (useRecognition) {
            k1_2.e(
                yf.d_2(2)
            ).a(
                wf.a.a(mutableBitmap)
            ).e(
                vc.k_2.a,
                com.facebook.login.o_2(
                    1,
                    FaceDetectionCallback(helper, mutableBitmap)
                )
            ).d(
                vc.k_2.a,
                DetectionCallback(helper, 0)
            ).a(
                vc.k_2.a,
                DetectionCallback(helper, 1)
            )
            // Returning here stops the plain-detection chain below from also running on the same
            // bitmap.
            return
        }

        k1_2.e(
            yf.d_2(2)
        ).a(
            wf.a.a(mutableBitmap)
        ).e(
            vc.k_2.a,
            com.facebook.login.o_2(
                2,
                FaceResultCallback(helper, 0)
            )
        ).d(
            vc.k_2.a,
            DetectionCallback(helper, 2)
        ).a(
            vc.k_2.a,
            DetectionCallback(helper, 3)
        )
    }

}
