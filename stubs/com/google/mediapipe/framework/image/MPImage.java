// Stand-in for MediaPipe Tasks face detection (com.google.mediapipe:tasks-vision), which is not served here.
// Only the members the app calls; the detector finds no face, so the callers' no-face fallback runs.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

/** An image handed to a MediaPipe task; here it only holds the bitmap. */
public class MPImage {
    private final Bitmap bitmap;

    MPImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
