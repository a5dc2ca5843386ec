/*
 * Idles the main looper, draws the activity's decor view into a bitmap and writes the PNG under
 * dir, printing its path and pixel size.
 */
package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Shadows.shadowOf

/** Draws an activity's window into a bitmap and writes it as target/screenshots/<name>.png. */
object Screenshots {
    /**
     * The screenshot.dir system property overrides the target/screenshots default.
     */
    val dir = File(System.getProperty("screenshot.dir", "target/screenshots"))

    fun save(activity: Activity, name: String): File {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so a window not yet laid out gives a 1×1
        // image instead.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        dir.mkdirs()
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
        return file
    }
}
