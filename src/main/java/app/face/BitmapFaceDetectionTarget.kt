package app.face

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

class BitmapFaceDetectionTarget(
    private val helper: FaceOnboardingHelper
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A mutable ARGB_8888 copy is passed to detection and the callback instead of the loaded
        // resource.
        val bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)

        val detector = FaceDetection.getClient(
            FaceDetectorOptions.Builder().setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE).build()
        )
        val result = detector.process(InputImage.fromBitmap(bitmap, 0))
        // On success, the mode 0 callback computes the reference embedding.
        result.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener(FaceDetectionCallback(bitmap, helper)))
        result.addOnFailureListener(TaskExecutors.MAIN_THREAD, DetectionCallback(helper, 4))

    }
}
