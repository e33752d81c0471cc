package facedetect

import com.google.mlkit.vision.face.FaceDetectorOptions

// facedetect.DetectorOptions(performanceMode) is ML Kit's FaceDetectorOptions with that performance mode (2 is PERFORMANCE_MODE_ACCURATE)
fun DetectorOptions(performanceMode: Int): FaceDetectorOptions =
    FaceDetectorOptions.Builder().setPerformanceMode(performanceMode).build()

// facedetect.Face is ML Kit's Face
typealias Face = com.google.mlkit.vision.face.Face
