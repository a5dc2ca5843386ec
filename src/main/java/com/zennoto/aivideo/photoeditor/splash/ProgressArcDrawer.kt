package com.zennoto.aivideo.photoeditor.splash

import androidx.compose.animation.core.F_2
import androidx.compose.animation.core.d
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draw callback for a progress arc. The sweep is read from progressState each time it draws, so
 * progress changes show on the next draw.
 */
class ProgressArcDrawer(val progressState: F_2) : (DrawScope) -> Unit {
    override fun invoke(e: DrawScope) {
        val stroke = with(e) { 2.dp.toPx() }
        // Width and height are packed as two float bit patterns in one long
        val s = java.lang.Float.intBitsToFloat((e.size.packedValue shr 32).toInt()) - stroke
        val maxHeight = java.lang.Float.intBitsToFloat((e.size.packedValue and 4294967295L).toInt()) - stroke
        // The two stroke-reduced floats are repacked into one long, the first in the high 32 bits
        // and the second in the low 32 bits.
        val angle = (java.lang.Float.floatToRawIntBits(s).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(maxHeight).toLong() and 4294967295L)
        val f = stroke / 2f
        // Half the stroke goes into both halves. For example, a stroke of 4 gives 2 and 2.
        val angle1 = (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(f).toLong() and 4294967295L)
        val boxOne = Color.White
        // Going through Number accepts any numeric state value. A non-numeric value throws
        // ClassCastException.
        val sweepAngle = (progressState.d.value as Number).toFloat()
        val useCenter = 270f
        val cl = angle
        val topLeft = 0f
        e.drawArc(boxOne, sweepAngle, useCenter, false, Offset(f, f), Size(s, maxHeight), style = Stroke(stroke, cap = StrokeCap.Round))
    }
}
