/*
 * Adds a tutorial badge behind the content by loading an image resource and handing
 * BadgeDrawBehind's lambda to drawBehind, rebuilt only when the image or alpha changes.
 */
package com.zennoto.aivideo.photoeditor.util

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource

fun Modifier.tutorialBadge(alpha: Float): Modifier = composed {
    val shadowImage = ImageBitmap.imageResource(2131230855)
    val onDraw = remember(shadowImage, alpha) { BadgeDrawBehind(shadowImage, alpha) }
    drawBehind(onDraw)
}
