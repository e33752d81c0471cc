package app.face

import app.util3.showToast
import tasks.CompletionCallback
import tasks.FailureCallback

class DetectionCallback(
    val owner: FaceOnboardingHelper,
    val kind: Int
) : CompletionCallback,
    FailureCallback   // failure
{
    // Every kind shows the exception as a toast. Only kinds 0 and 2 also clear the detector's
    // processing flag.
    override fun onFailure(e: Exception) {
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

    // Completion clears the processing flag for every kind.
    override fun onComplete() {
        when (kind) {
            1 -> owner.faceDetector?.setProcessing(false)
            else -> owner.faceDetector?.setProcessing(false)
        }
    }
}
