/*
 * Fades alpha from its current value up to fully opaque.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Fade in alpha to 1f
internal suspend fun fadeInAlpha(alpha: Animatable<Float, AnimationVector1D>) {
    // Always takes 300 ms, whatever the starting alpha.
    alpha.animateTo(1f, tween(300))
}
