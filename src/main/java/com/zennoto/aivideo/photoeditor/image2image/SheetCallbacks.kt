package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Drag delta handler: moves the sheet offset by the delta as long as it stays below the top. */
internal class SheetCallbacks(
    private val sheetOffsetY: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val newOffset = sheetOffsetY.value + delta
        // Only positive results apply. A drag that would pass the open position is dropped whole,
        // not clamped: at 10, a delta of -20 leaves 10.
        if (newOffset > 0f) {
            // snapTo suspends, so each drag delta launches its own coroutine and jumps without
            // animating.
            scope.launch { sheetOffsetY.snapTo(newOffset) }
        }
    }
}
