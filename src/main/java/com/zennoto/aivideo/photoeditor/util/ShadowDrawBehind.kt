/*
 * Returns a draw lambda that paints a shadow image larger than the drawn area, shifted up 6dp and
 * left by half the extra width, so it overhangs the left and top edges.
 */
package com.zennoto.aivideo.photoeditor.util

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Index 0 draws the larger shadow, any other index the smaller one. */
fun ShadowDrawBehind(shadowImage: ImageBitmap, index: Int): DrawScope.() -> Unit = {
    if (shadowImage.width > 0 && shadowImage.height > 0) {
        val badgeSize = (if (index == 0) 80.dp else 50.dp).toPx().roundToInt()
        val verticalOffset = (if (index == 0) 45.dp else 40.dp).toPx().roundToInt()
        // At density 2, index 0 gives a badgeSize of 160 px, so the image starts 80 px left of the
        // area and ends 80 px past its right edge.
        val dstOffsetX = -badgeSize / 2
        val dstOffsetY = -6.dp.toPx().roundToInt()

        drawImage(
            image = shadowImage,
            dstOffset = IntOffset(dstOffsetX, dstOffsetY),
            dstSize = IntSize(size.width.roundToInt() + badgeSize, size.height.roundToInt() + verticalOffset),
            alpha = 1f
        )
    }
}
