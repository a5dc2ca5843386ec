// Stand-in for MediaPipe Tasks face detection (com.google.mediapipe:tasks-vision), which is not served here.
// Only the members the app calls; the detector finds no face, so the callers' no-face fallback runs.
package com.google.mediapipe.tasks.vision.facedetector;

import com.google.mediapipe.tasks.components.containers.Detection;
import java.util.List;

public class FaceDetectorResult {
    private final List<Detection> detections;

    FaceDetectorResult(List<Detection> detections) {
        this.detections = detections;
    }

    public List<Detection> detections() {
        return detections;
    }
}
