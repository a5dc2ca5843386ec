/*
 * Returns a dragged sheet's vertical offset to zero with a 200 ms tween.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Animate offset back to 0
internal suspend fun animateOffsetToZero(offsetY: Animatable<Float, AnimationVector1D>) {
    // Suspends until the offset reaches 0 or another animation on offsetY interrupts it.
    offsetY.animateTo(0f, tween(200))
}
