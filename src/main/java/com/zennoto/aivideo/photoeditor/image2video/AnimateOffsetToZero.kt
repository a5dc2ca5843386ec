/*
 * Animates the vertical offset back to 0 over 200 ms and suspends until it finishes.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateOffsetToZero(offsetY: Animatable<Float, AnimationVector1D>) {
    offsetY.animateTo(0f, tween(200))
}
