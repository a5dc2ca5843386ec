/*
 * Private suspend helpers drive one Float Animatable used as a vertical offset: one springs it
 * back to zero with a bouncy, low-stiffness spring, and the other two jump it straight to a given
 * value.
 */
package com.zennoto.aivideo.photoeditor.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

private suspend fun animateOffsetToZero(offsetY: Animatable<Float, AnimationVector1D>) {
    offsetY.animateTo(
        targetValue = 0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
}

private suspend fun snapOffset(offsetY: Animatable<Float, AnimationVector1D>, newOffset: Float) {
    offsetY.snapTo(newOffset)
}

private suspend fun snapOffsetAgain(offsetY: Animatable<Float, AnimationVector1D>, newOffset: Float) {
    offsetY.snapTo(newOffset)
}
