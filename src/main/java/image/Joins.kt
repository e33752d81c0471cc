package image

// image.InputImage is ML Kit's InputImage
typealias InputImage = com.google.mlkit.vision.common.InputImage
