/*
 * Animates alpha to fully opaque over 300 ms, the same length as settleOffsetY so opening ends
 * together.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun fadeInAlpha(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(1f, tween(300))
}
