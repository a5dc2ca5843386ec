/*
 * Moves the sheet off the bottom of the screen, then asks the caller to dismiss it.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Slide out to bottom and trigger dismiss callback
internal suspend fun slideOutAndDismiss(
    offsetY: Animatable<Float, AnimationVector1D>,
    screenHeightPx: Float,
    onDismissRequest: () -> Unit
) {
    // If this animation is interrupted, it throws CancellationException.
    offsetY.animateTo(screenHeightPx, tween(300))
    // In that case this call never runs.
    onDismissRequest()
}
