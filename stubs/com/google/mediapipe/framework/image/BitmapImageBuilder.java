// Stand-in for MediaPipe Tasks face detection (com.google.mediapipe:tasks-vision), which is not served here.
// Only the members the app calls; the detector finds no face, so the callers' no-face fallback runs.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class BitmapImageBuilder {
    private final Bitmap bitmap;

    public BitmapImageBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MPImage build() {
        return new MPImage(bitmap);
    }
}
