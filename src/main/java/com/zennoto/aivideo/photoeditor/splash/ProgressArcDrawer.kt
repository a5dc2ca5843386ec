package com.zennoto.aivideo.photoeditor.splash

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.d
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.AnimationVector1D

/**
 * Draw callback for a progress arc. The start angle is read from progressState each time it
 * draws, so rotation changes show on the next draw.
 */
class ProgressArcDrawer(val progressState: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>) : (DrawScope) -> Unit {
    override fun invoke(e: DrawScope) {
        val stroke = with(e) { 2.dp.toPx() }
        // Width and height are packed as two float bit patterns in one long
        val width = java.lang.Float.intBitsToFloat((e.size.packedValue shr 32).toInt()) - stroke
        val height = java.lang.Float.intBitsToFloat((e.size.packedValue and 4294967295L).toInt()) - stroke
        // Half the stroke goes into both offsets. For example, a stroke of 4 gives 2 and 2.
        val halfStroke = stroke / 2f
        val arcColor = Color.White
        // Going through Number accepts any numeric state value. A non-numeric value throws
        // ClassCastException.
        val startAngle = (progressState.d.value as Number).toFloat()
        val sweepAngle = 270f
        e.drawArc(arcColor, startAngle, sweepAngle, false, Offset(halfStroke, halfStroke), Size(width, height), style = Stroke(stroke, cap = StrokeCap.Round))
    }
}
