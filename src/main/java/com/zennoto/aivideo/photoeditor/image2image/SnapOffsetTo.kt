package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Snap offset to a new value
internal suspend fun snapOffsetTo(offsetY: Animatable<Float, AnimationVector1D>, newValue: Float) {
    // Jumps with no animation and cancels any animation running on offsetY.
    offsetY.snapTo(newValue)
}
