package com.google.mlkit.vision.face;

/**
 * Stand-in for ML Kit's FaceDetection entry point (the face-detection SDK is not served here):
 * hands out the stand-in {@link FaceDetector}.
 */
public class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
