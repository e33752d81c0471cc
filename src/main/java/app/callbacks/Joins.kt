package app.callbacks

// app.callbacks.ChoiceModel is the choice sheets' binding variable app.photopicker.ChoiceModel
typealias ChoiceModel = app.photopicker.ChoiceModel

// app.callbacks.FaceDetectionResponseCallback is the face check's step callback app.onboarding.FaceRecognitionStep
typealias FaceDetectionResponseCallback = app.onboarding.FaceRecognitionStep

// app.callbacks.UploadPhotosCallbacks is the compose screen's binding variable app.handlers.ComposeScreenCallbacks
typealias UploadPhotosCallbacks = app.handlers.ComposeScreenCallbacks
