// Stand-in for MediaPipe Tasks face detection (com.google.mediapipe:tasks-vision), which is not served here.
// Only the members the app calls; the detector finds no face, so the callers' no-face fallback runs.
package com.google.mediapipe.tasks.core;

public class BaseOptions {
    private final String modelAssetPath;

    private BaseOptions(String modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public String modelAssetPath() {
        return modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String modelAssetPath;

        public Builder setModelAssetPath(String path) {
            this.modelAssetPath = path;
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(modelAssetPath);
        }
    }
}
