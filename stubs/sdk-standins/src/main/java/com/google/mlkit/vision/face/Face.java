package com.google.mlkit.vision.face;

import android.graphics.Rect;

/**
 * Stand-in for ML Kit's Face (the face-detection SDK is not served here): a detected face's
 * bounding box in image pixels.
 */
public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Probability that the face is smiling; null when classification didn't run (as in ML Kit; this stand-in never classifies). */
    public Float getSmilingProbability() {
        return null;
    }
}
