/*
 * Supplies Modifier extensions that paint a bitmap resource behind the content through drawBehind,
 * with the draw lambda kept by remember inside composed. shadowDecoration leaves sizing to
 * ShadowDrawBehind, while borderedDecoration stretches a decoded bitmap over the whole area at 0.1
 * alpha.
 */
package com.zennoto.aivideo.photoeditor.util

import android.graphics.BitmapFactory
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Both branches load the same resource and differ only in the index passed to ShadowDrawBehind, so
 * 0 gives the larger shadow and every other value gives the smaller one.
 */
fun Modifier.shadowDecoration(index: Int): Modifier {
    return if (index == 0) {
        this.composed {
            val shadowImage = ImageBitmap.imageResource(2131230856)
            val onDraw = remember(shadowImage) { ShadowDrawBehind(shadowImage = shadowImage, index = 0) }
            drawBehind(onDraw)
        }
    } else {
        this.composed {
            val shadowImage = ImageBitmap.imageResource(2131230856)
            val onDraw = remember(shadowImage) { ShadowDrawBehind(shadowImage = shadowImage, index = 1) }
            drawBehind(onDraw)
        }
    }
}

fun Modifier.borderedDecoration(): Modifier = composed {
    val context = LocalContext.current
    // The lambda is remembered per context, but the bitmap decode inside it runs on every draw
    // pass, and a null decode result skips drawing.
    val onDraw = remember<DrawScope.() -> Unit>(context, 2131231175) {
        {
            val bitmap = BitmapFactory.decodeResource(context.resources, 2131231175)
            if (bitmap != null) {
                drawImage(
                    bitmap.asImageBitmap(), dstOffset = IntOffset(
                        x = 0, 0
                    ), dstSize = IntSize(
                        width = size.width.toInt(), size.height.toInt()
                    ), alpha = 0.1f
                )
            }
        }
    }
    drawBehind(onDraw)
}
