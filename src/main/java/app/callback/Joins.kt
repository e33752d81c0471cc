package app.callback

// app.callback.CaptureListener is the selfie screens' binding variable app.model.CaptureListener
typealias CaptureListener = app.model.CaptureListener

// app.callback.ImageStateListener is the picked-photo screens' step app.onboarding.FaceDetectionStep
typealias ImageStateListener = app.onboarding.FaceDetectionStep
