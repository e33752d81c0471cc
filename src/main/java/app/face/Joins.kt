package app.face

// FailureListener is the face detection's failure and completion listener DetectionCallback
typealias FailureListener = DetectionCallback
