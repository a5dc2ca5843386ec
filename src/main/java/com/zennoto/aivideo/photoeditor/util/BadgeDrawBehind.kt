package com.zennoto.aivideo.photoeditor.util

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Draws [image] stretched past the top-left corner of the drawn area. */
fun BadgeDrawBehind(image: ImageBitmap, alpha: Float): DrawScope.() -> Unit = {
    if (image.width > 0 && image.height > 0) {
        val badgeSize = 80.dp.toPx().roundToInt()
        val verticalOffset = 50.dp.toPx().roundToInt()

        // 向左上角偏移绘制
        val dstOffsetX = -badgeSize / 2 // Offset to left edge
        val dstOffsetY = -6.dp.toPx().roundToInt() // Offset slightly to top edge

        drawImage(
            image = image,
            dstOffset = IntOffset(dstOffsetX, dstOffsetY),
            dstSize = IntSize(size.width.roundToInt() + badgeSize, size.height.roundToInt() + verticalOffset),
            alpha = alpha
        )
    }
}
