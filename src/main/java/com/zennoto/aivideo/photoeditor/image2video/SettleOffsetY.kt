/*
 * Moves the offset to 0 over 300 ms, the same length as fadeInAlpha so opening ends together.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun settleOffsetY(offsetY: Animatable<Float, AnimationVector1D>) {
    offsetY.animateTo(0f, tween(300))
}
