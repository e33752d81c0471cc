/*
 * Handles a task of ML Kit faces for a FaceOnboardingHelper: failure shows the exception in a
 * toast, and completion clears the detector's processing flag.
 */
package app.face

import app.util3.showToast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.face.Face

class DetectionCallback(
    val owner: FaceOnboardingHelper,
    val kind: Int
) : OnCompleteListener<List<Face>>,
    OnFailureListener   // failure
{
    override fun onFailure(e: Exception) {
        // Kinds 0 and 2 also clear the flag on failure; any other kind only shows the toast.
        when (kind) {
            0 -> {
                showToast(owner.activity, "$e !")
                owner.faceDetector?.setProcessing(false)
            }
            2 -> {
                showToast(owner.activity, "$e !")
                owner.faceDetector?.setProcessing(false)
            }
            else -> {
                showToast(owner.activity, "$e !")
            }
        }
    }

    override fun onComplete(task: Task<List<Face>>) {
        // Every kind clears the flag, and the task's result is never read.
        when (kind) {
            1 -> owner.faceDetector?.setProcessing(false)
            else -> owner.faceDetector?.setProcessing(false)
        }
    }
}
