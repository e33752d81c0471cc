package app.onboarding

import app.handlers.ImageStateListener

/**
 * The selfie screen a face check reports to (FaceOnboardingHelper.faceDetector): setProcessing(false)
 * once ML Kit's detection has ended, and updateImageState with whether exactly one face was found.
 */
interface FaceDetectionStep : ImageStateListener {
    fun setProcessing(processing: Boolean)
}
