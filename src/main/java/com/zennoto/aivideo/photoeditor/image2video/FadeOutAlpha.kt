/*
 * Animates alpha to fully transparent over 300 ms, the same length as slideOutAndDismiss so both
 * end together.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun fadeOutAlpha(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(0f, tween(300))
}
