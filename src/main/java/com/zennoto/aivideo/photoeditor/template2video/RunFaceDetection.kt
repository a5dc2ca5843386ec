/*
 * Loads a photo from a URI and applies any EXIF rotation for content URIs. It publishes the bitmap
 * and its size to Compose state, then runs MediaPipe face detection on it. For each detection it
 * stores a normalized box and two orientation-corrected crops of an enlarged region around the
 * face. The flags change in this order: isImageLoading becomes false once the image is shown, and
 * isFaceDetecting stays true until detection ends. If loading fails or anything throws, a toast is
 * shown and onBack is called.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.zennoto.aivideo.photoeditor.R
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.facedetector.FaceDetector
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

suspend fun runFaceDetection(
    context: Context,
    imageUri: Uri,
    maxSelection: Int,
    onBack: () -> Unit,
    imageSize: MutableState<Size>,
    roundedBitmap: MutableState<ImageBitmap?>,
    isImageLoading: MutableState<Boolean>,
    isFaceDetecting: MutableState<Boolean>,
    detectedFaces: MutableState<List<DetectedFace>>,
    selectedIndices: MutableState<Set<Int>>,
) {
    // This is declared outside the try so the catch block can close a detector created before the
    // failure.
    var faceDetector: FaceDetector? = null
    try {
        // Step 1: Load bitmap
        val origBitmap = loadBitmapFromUri(context, imageUri)
        // On a failed load, isImageLoading and the face state are left as they were before
        // returning.
        if (origBitmap == null) {
            Toast.makeText(context, R.string.failed_load_img, Toast.LENGTH_SHORT).show()
            onBack()
            return
        }

        // Step 2: EXIF rotation
        val rotationDegrees = if (imageUri.scheme == "content") {
            try {
                val inputStream = context.contentResolver.openInputStream(imageUri)
                if (inputStream != null) inputStream.use {
                    val exifInterface = ExifInterface(inputStream)
                    val orientation =
                        exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                    inputStream.close()
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                } else 0
            } catch (_: Exception) {
                0
            }
        } else 0

        val bitmap = if (rotationDegrees != 0) {
            val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
            Bitmap.createBitmap(origBitmap, 0, 0, origBitmap.width, origBitmap.height, matrix, true)
        } else origBitmap
        val imgW = bitmap.width.toFloat()
        val imgH = bitmap.height.toFloat()
        // Size and image are published before detection, so the picture shows while faces are
        // still pending. Later coordinates are relative to this rotated size.
        imageSize.value = Size(imgW, imgH)
        roundedBitmap.value = bitmap.asImageBitmap()
        isImageLoading.value = false
        isFaceDetecting.value = true

        // Step 3: Convert bitmap to ARGB_8888 for MediaPipe
        val argbBitmap = if (bitmap.config != Bitmap.Config.ARGB_8888) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else bitmap

        // Step 4: Run MediaPipe face detection
        val base = BaseOptions.builder()
            .setModelAssetPath("face_detection_full_range.tflite")
            .build()
        // IMAGE mode makes detect synchronous. Detections below 0.5 confidence are dropped.
        val optionsFaceDetection = FaceDetector.FaceDetectorOptions.builder()
            .setBaseOptions(base)
            .setRunningMode(RunningMode.IMAGE)
            .setMinDetectionConfidence(0.5f)
            .build()
        val detector = FaceDetector.createFromOptions(context, optionsFaceDetection)
        faceDetector = detector
        // The same detector is reused later by correctCropOrientation, so it must stay open until
        // every crop is done.
        val candidates = withContext(Dispatchers.Default) {
            val mpImage = BitmapImageBuilder(argbBitmap).build()
            detector.detect(mpImage).detections()
        }
        // With no faces, detectedFaces and selectedIndices keep their previous values.
        if (candidates.isEmpty()) {
            detector.close()
            isFaceDetecting.value = false
            return
        }
        // Step 5: Crop each detected face
        val faceList = mutableListOf<DetectedFace>()
        candidates.forEach { detection ->
            val bbox = detection.boundingBox()
            // The box is stored as fractions of the image size. For example, left 200 in a
            // 1000-wide image gives 0.2.
            val left = (bbox.left / imgW)
            val top = (bbox.top / imgH)
            val right = (bbox.right / imgW)
            val bottom = (bbox.bottom / imgH)
            val normRect = RectF(left, top, right, bottom)

// Cropping logic: widen the face box and extend it above and below the face
            val faceW = bbox.right - bbox.left
            val faceH = bbox.bottom - bbox.top
            val centerX = (bbox.left + bbox.right) / 2f

            val widthScale = 1.8f

            // Worked example: a box with left 400, top 300, width 100 and height 120 gives centerX
            // 450 and targetW 180. The crop then runs from x 360 to 540 and from y 216 (300−84) to
            // 492 (420+72).
            val targetW = faceW * widthScale

            // Clamping to the image edges can leave the crop off-centre or smaller near the
            // borders.
            val cropLeft = max(centerX - targetW / 2f, 0f)
            val cropRight = min(centerX + targetW / 2f, imgW)

            var finalTop = bbox.top - faceH * 0.7f
            if (finalTop < 0f) finalTop = 0f
            val finalBottom = min(bbox.bottom + faceH * 0.6f, imgH)

            val crop = Rect(
                cropLeft.toInt(),
                finalTop.toInt(),
                cropRight.toInt(),
                finalBottom.toInt()
            )

            // A failed crop leaves croppedBitmap null
            val croppedCorrected = try {
                val croppedRaw =
                    Bitmap.createBitmap(
                        bitmap,
                        crop.left,
                        crop.top,
                        crop.width(),
                        crop.height(),
                        null,
                        false
                    )
                var cropped = croppedRaw
                // Android's createBitmap can return the source itself when the crop covers the
                // whole immutable image. The copy stops correctCropOrientation from recycling the
                // bitmap shown in roundedBitmap.
                if (croppedRaw === bitmap) {
                    cropped = croppedRaw.copy(croppedRaw.config ?: Bitmap.Config.ARGB_8888, true)
                }
                correctCropOrientation(cropped, detector)
            } catch (_: Exception) {
                // A failure here only nulls this face's crop; the other faces still run.
                null
            }

// Pixel-blur version of the crop
            val pixelBlurBitmap = cropBitmap(bitmap, crop)?.let { src ->
                correctCropOrientation(
                    src,
                    detector
                )
            }

            faceList.add(
                DetectedFace(
                    normRect,
                    croppedCorrected,
                    pixelBlurBitmap
                )
            )
        }
        detectedFaces.value = faceList
        // By default, select all faces (up to max)
        selectedIndices.value = (0 until minOf(maxSelection, faceList.size)).toSet()
        detector.close()
        isFaceDetecting.value = false
    } catch (e: Exception) {
        faceDetector?.close()
        // The detector is closed before cancellation is rethrown, so cancelling never shows the
        // error toast or calls onBack.
        if (e is CancellationException) throw e
        e.message
        Toast.makeText(context, "FaceDetection error: ${e.message}", Toast.LENGTH_LONG).show()
        onBack()
    }
}
