package com.google.mlkit.vision.face

import com.google.mlkit.vision.common.InputImage

// FaceDetector.a(image) is process
fun FaceDetector.a(image: InputImage) = process(image)

// Face.a is its boundingBox
val Face.a get() = boundingBox
