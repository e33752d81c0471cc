package app.face

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

class FaceCheckCallback(
    val downscale: Boolean,
    val useRecognition: Boolean,
    val helper: FaceOnboardingHelper
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        var bitmap = resource
        // Only images with both sides over 2048 shrink, keeping aspect ratio: 4096x3072 gives
        // scale 0.5 and 2048x1536, while 4096x1000 stays unchanged.
        if (downscale && bitmap.width > 2048 && bitmap.height > 2048) {
            val scale = 2048 / maxOf(bitmap.width.toFloat(), bitmap.height.toFloat())
            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(),
                true
            )
        }
        // Both branches get this same mutable ARGB_8888 copy, whatever the source bitmap's config.
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        // One detection of the copy; the branches differ only in the listeners they add.
        val detection = FaceDetection.getClient(
            FaceDetectorOptions.Builder().setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE).build()
        ).process(InputImage.fromBitmap(mutableBitmap, 0))

        if (useRecognition) {
            detection.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                OnSuccessListener(FaceDetectionCallback(helper, mutableBitmap))
            ).addOnFailureListener(
                TaskExecutors.MAIN_THREAD,
                DetectionCallback(helper, 0)
            ).addOnCompleteListener(
                TaskExecutors.MAIN_THREAD,
                DetectionCallback(helper, 1)
            )
            // Returning here keeps the other branch's listeners off this detection.
            return
        }

        detection.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            OnSuccessListener(FaceResultCallback(helper, 0))
        ).addOnFailureListener(
            TaskExecutors.MAIN_THREAD,
            DetectionCallback(helper, 2)
        ).addOnCompleteListener(
            TaskExecutors.MAIN_THREAD,
            DetectionCallback(helper, 3)
        )
    }

}
