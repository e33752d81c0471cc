package yf

import com.google.mlkit.vision.face.FaceDetectorOptions

// yf.a is ML Kit's Face
typealias a = com.google.mlkit.vision.face.Face

// yf.d_2(performanceMode) is ML Kit's FaceDetectorOptions with that performance mode (2 is PERFORMANCE_MODE_ACCURATE)
fun d_2(performanceMode: Int): FaceDetectorOptions =
    FaceDetectorOptions.Builder().setPerformanceMode(performanceMode).build()
