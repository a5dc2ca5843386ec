package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Fade out alpha from current value to 0f
internal suspend fun fadeOutAlpha(alpha: Animatable<Float, AnimationVector1D>) {
    // 300 ms matches the slide-out, so the sheet is transparent when dismiss fires.
    alpha.animateTo(0f, tween(300))
}
