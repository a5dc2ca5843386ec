// Stand-in for MediaPipe Tasks face detection (com.google.mediapipe:tasks-vision), which is not served here.
// Only the members the app calls; the detector finds no face, so the callers' no-face fallback runs.
package com.google.mediapipe.tasks.components.containers;

/** A label with its confidence score. */
public class Category {
    private final float score;

    public Category(float score) {
        this.score = score;
    }

    public float score() {
        return score;
    }
}
