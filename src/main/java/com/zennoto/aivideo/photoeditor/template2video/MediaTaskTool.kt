package com.zennoto.aivideo.photoeditor.template2video

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Files the picker hands to other apps. */
object MediaTaskTool {

    /**
     * A new, empty file under the cache's camera folder for the camera app to write a photo into,
     * shared through the app's FileProvider.
     */
    fun takePictureUri(context: Context): Uri {
        val dir = File(context.cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
