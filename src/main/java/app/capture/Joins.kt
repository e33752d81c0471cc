package app.capture

// app.capture.CaptureMetadata is CameraX's ImageCapture.Metadata
typealias CaptureMetadata = androidx.camera.core.ImageCapture.Metadata
