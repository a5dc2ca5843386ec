/*
 * Decides at the end of a sheet drag whether to dismiss the sheet or animate it back to rest.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handle drag gesture end
fun onSheetDragEnd(
    coroutineScope: CoroutineScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    containerHeightPx: Float,
    velocity: Float,
    onDismissAction: () -> Unit
) {
    // For example, with a 900 px container, an offset above 300 dismisses, and so does a downward
    // velocity over 1000.
    if (offsetY.value > containerHeightPx / 3 || velocity > 1000f) {
        onDismissAction()
    } else {
        // Otherwise the sheet returns to 0 in 200 ms.
        coroutineScope.launch { animateOffsetToZero(offsetY) }
    }
}
