/*
 * Picks the rotation of a face crop that the face detector is most confident about. It builds 0,
 * 90, 180 and 270 degree versions of the bitmap, scores each by its strongest detection, and keeps
 * the angle with the highest score. The bitmaps that lose are recycled, and the function returns
 * either the input or the winning rotated copy.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.vision.facedetector.FaceDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun correctCropOrientation(bitmap: Bitmap, faceDetector: FaceDetector): Bitmap =
    withContext(Dispatchers.Default) {

        // The map keeps insertion order, so 0 is scored first, and ties with a later angle keep
        // the unrotated bitmap.
        val rotations = mutableMapOf<Float, Bitmap>()
        rotations[0f] = bitmap
        for (rotation in listOf(90f, 180f, 270f)) {
            val matrix = Matrix()
            matrix.postRotate(rotation)
            rotations[rotation] =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        var bestAngle = 0f
        var bestScore = 0f

        for ((angle, rotatedBmp) in rotations) {

            val bmp = if (rotatedBmp.config != Bitmap.Config.ARGB_8888)
                rotatedBmp.copy(Bitmap.Config.ARGB_8888, false)
            else
                rotatedBmp

            val result = faceDetector.detect(BitmapImageBuilder(bmp).build())
            // The score is the highest category score over all detections. If there are no
            // detections, or a detection has no categories, the score is 0.
            val score = result.detections().maxOfOrNull { detectionScore ->
                detectionScore.categories().maxOfOrNull { it.score() } ?: 0f
            } ?: 0f

            // A later angle must strictly beat the best score so far. For example, if 0 scores 0.8
            // and 90 also scores 0.8, 0 is kept. If every angle scores 0, the result is 0.
            if (score > bestScore) {
                bestScore = score
                bestAngle = angle
            }
        }

        // Recycle the rotated bitmaps that were not chosen
        rotations.forEach { (angle, rotatedBmp) ->
            if (angle != bestAngle && rotatedBmp !== bitmap) {
                rotatedBmp.recycle()
            }
        }

        // When a rotation wins, the input is recycled, so callers must not use the bitmap they
        // passed in once this returns.
        if (bestAngle != 0f) {
            bitmap.recycle()
            return@withContext rotations[bestAngle]!!
        }

        bitmap
    }
