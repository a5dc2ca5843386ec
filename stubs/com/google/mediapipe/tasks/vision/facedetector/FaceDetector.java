// Stand-in for MediaPipe Tasks face detection (com.google.mediapipe:tasks-vision), which is not served here.
// Only the members the app calls; the detector finds no face, so the callers' no-face fallback runs.
package com.google.mediapipe.tasks.vision.facedetector;

import android.content.Context;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import java.util.Collections;

public class FaceDetector implements AutoCloseable {
    private final FaceDetectorOptions options;

    private FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    /**
     * Ignores the context and never loads the model asset, so it cannot fail as the library does
     * when the model file is missing.
     */
    public static FaceDetector createFromOptions(Context context, FaceDetectorOptions options) {
        return new FaceDetector(options);
    }

    /** The model is not here, so no face is ever found. */
    public FaceDetectorResult detect(MPImage image) {
        return new FaceDetectorResult(Collections.emptyList());
    }

    /**
     * Nothing to release here, whereas the library frees its native resources.
     */
    @Override
    public void close() {
    }

    public static class FaceDetectorOptions {
        final BaseOptions baseOptions;
        final RunningMode runningMode;
        final float minDetectionConfidence;

        FaceDetectorOptions(BaseOptions baseOptions, RunningMode runningMode, float minDetectionConfidence) {
            this.baseOptions = baseOptions;
            this.runningMode = runningMode;
            this.minDetectionConfidence = minDetectionConfidence;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;
            private float minDetectionConfidence = 0.5f;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setMinDetectionConfidence(float value) {
                this.minDetectionConfidence = value;
                return this;
            }

            public FaceDetectorOptions build() {
                return new FaceDetectorOptions(baseOptions, runningMode, minDetectionConfidence);
            }
        }
    }
}
