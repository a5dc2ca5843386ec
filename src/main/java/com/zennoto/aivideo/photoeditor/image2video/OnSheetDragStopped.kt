package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val DISMISS_VELOCITY_THRESHOLD = 1000f

/**
 * Closes the sheet when the user drags it past a third of its height or flicks it
 * faster than [DISMISS_VELOCITY_THRESHOLD]; otherwise animates it back into place.
 */
internal fun onSheetDragStopped(
    offsetY: Animatable<Float, AnimationVector1D>,
    containerHeightPx: Float,
    onDismissAction: () -> Unit,
    coroutineScope: CoroutineScope,
    velocity: Float
) {
    // Both limits are strict: with height 900, an offset of 300 stays and 301 dismisses. Only
    // positive velocity counts.
    val shouldDismiss = offsetY.value > containerHeightPx / 3 ||
        velocity > DISMISS_VELOCITY_THRESHOLD
    if (shouldDismiss) {
        onDismissAction()
    } else {
        // This function does not suspend, so the return animation runs in the given scope.
        coroutineScope.launch { animateOffsetToZero(offsetY) }
    }
}
