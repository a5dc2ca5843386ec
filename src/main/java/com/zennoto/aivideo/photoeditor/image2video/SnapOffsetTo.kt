/*
 * Jumps the offset to a new value with no animation and cancels any offset animation in progress.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapOffsetTo(
    offsetY: Animatable<Float, AnimationVector1D>,
    newValue: Float
) {
    offsetY.snapTo(newValue)
}
