package com.zennoto.aivideo.photoeditor.template2video

import android.graphics.Bitmap
import android.graphics.RectF

// A detected face with its bounding box and the bitmaps taken from it
data class DetectedFace(
    val boundingBox: RectF,
    val faceBitmap: Bitmap?,
    val enlargedBitmap: Bitmap?
)
