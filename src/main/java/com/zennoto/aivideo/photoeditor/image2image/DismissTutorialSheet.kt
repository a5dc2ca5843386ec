/*
 * Starts the tutorial sheet's exit by running the fade and the slide as two separate coroutines in
 * the caller's scope.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Dismiss tutorial sheet with fade-out and slide-down
internal fun dismissTutorialSheet(
    coroutineScope: CoroutineScope,
    alpha: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>,
    screenHeightPx: Float,
    onDismissRequest: () -> Unit
) {
    // The fade runs in its own coroutine, so its 300 ms never delays the slide.
    coroutineScope.launch { fadeOutAlpha(alpha) }
    // onDismissRequest fires only when the slide completes; cancelling the scope first skips it.
    coroutineScope.launch { slideOutAndDismiss(offsetY, screenHeightPx, onDismissRequest) }
}
