package app.onboarding

// FaceDetectionStep.d(isUploaded) is updateImageState(isUploaded)
fun FaceDetectionStep.d(isUploaded: Boolean) = updateImageState(isUploaded)
