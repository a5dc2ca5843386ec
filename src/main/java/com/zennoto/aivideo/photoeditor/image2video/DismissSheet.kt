/*
 * Closes the sheet by fading it out and sliding it off screen at the same time.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.dismissSheet(
    alpha: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>,
    screenHeightPx: Float,
    onDismissRequest: () -> Unit
) {
    // Each animation gets its own child coroutine, so both run in parallel and this call returns
    // without waiting for either.
    launch { fadeOutAlpha(alpha) }
    launch { slideOutAndDismiss(offsetY, screenHeightPx, onDismissRequest) }
}
