package com.zennoto.aivideo.photoeditor.template2video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Decodes the image at [uri], or null when it can't be opened or decoded. */
suspend fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? = withContext(Dispatchers.IO) {
    try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (_: Exception) {
        null
    }
}

/** The part of [src] inside [rect], clipped to the bitmap; null when nothing is left. */
fun cropBitmap(src: Bitmap, rect: Rect): Bitmap? {
    val clipped = Rect(rect)
    if (!clipped.intersect(0, 0, src.width, src.height) || clipped.isEmpty) return null
    return Bitmap.createBitmap(src, clipped.left, clipped.top, clipped.width(), clipped.height())
}
