/*
 * Slides the vertical offset to zero over 300 ms as the sheet's enter animation.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Slide offsetY to 0 (enter animation)
internal suspend fun slideOffsetToZero(offsetY: Animatable<Float, AnimationVector1D>) {
    // Starts from whatever offset is set beforehand.
    offsetY.animateTo(0f, tween(300))
}
