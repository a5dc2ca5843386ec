/*
 * Opens the tutorial sheet by fading it in while sliding its offset to 0.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.showTutorialSheet(
    alpha: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>
) {
    // Launching both lets them run in parallel, and this call returns without waiting for them.
    launch { fadeInAlpha(alpha) }
    launch { settleOffsetY(offsetY) }
}
