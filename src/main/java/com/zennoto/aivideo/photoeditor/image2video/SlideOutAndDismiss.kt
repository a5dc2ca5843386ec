/*
 * Slides the sheet down by the screen height, then reports dismissal.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun slideOutAndDismiss(
    offsetY: Animatable<Float, AnimationVector1D>,
    screenHeightPx: Float,
    onDismissRequest: () -> Unit
) {
    offsetY.animateTo(
        screenHeightPx,
        tween(300)
    )
    // Runs only after animateTo completes, because an interrupted animateTo throws and skips this
    // callback.
    onDismissRequest()
}
