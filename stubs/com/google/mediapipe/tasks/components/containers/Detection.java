// Stand-in for MediaPipe Tasks face detection (com.google.mediapipe:tasks-vision), which is not served here.
// Only the members the app calls; the detector finds no face, so the callers' no-face fallback runs.
package com.google.mediapipe.tasks.components.containers;

import android.graphics.RectF;
import java.util.List;

/** One detected object: its box in pixels and its scored categories. */
public class Detection {
    private final List<Category> categories;
    private final RectF boundingBox;

    public Detection(List<Category> categories, RectF boundingBox) {
        this.categories = categories;
        this.boundingBox = boundingBox;
    }

    public List<Category> categories() {
        return categories;
    }

    public RectF boundingBox() {
        return boundingBox;
    }
}
