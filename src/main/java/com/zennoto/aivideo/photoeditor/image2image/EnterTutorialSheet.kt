/*
 * Starts the tutorial sheet's entry by fading alpha to 1 while sliding offsetY to 0.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Enter tutorial sheet with fade-in and slide-up
internal fun enterTutorialSheet(
    coroutineScope: CoroutineScope,
    alpha: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>
) {
    // Both 300 ms tweens are launched separately, so they run in parallel rather than one after
    // another.
    coroutineScope.launch { fadeInAlpha(alpha) }
    coroutineScope.launch { slideOffsetToZero(offsetY) }
}
