package facedetection

// facedetection.FaceImageTarget(helper) is the target the onboarding selfie is loaded into before the
// photos are checked: app.face.BitmapFaceDetectionTarget, whose face gives the reference embedding
// (FaceDetectionCallback mode 0) and which then loads and checks every photo of the batch
typealias FaceImageTarget = app.face.BitmapFaceDetectionTarget
