package com.zennoto.aivideo.photoeditor.splash

import androidx.compose.animation.core.F_2
import androidx.compose.ui.graphics.drawscope.e_2
import androidx.compose.ui.graphics.drawscope.i_2
import androidx.compose.ui.graphics.u_2

/**
 * Draw callback for a progress arc. The sweep is read from progressState each time it draws, so
 * progress changes show on the next draw.
 */
class ProgressArcDrawer(val progressState: F_2) : (e_2) -> Unit {
    override fun invoke(e: e_2) {
        val stroke = e.i0(2)
        // Width and height are packed as two float bit patterns in one long
        val s = java.lang.Float.intBitsToFloat((e.h() shr 32).toInt()) - stroke
        val maxHeight = java.lang.Float.intBitsToFloat((e.h() and 4294967295L).toInt()) - stroke
        // The two stroke-reduced floats are repacked into one long, the first in the high 32 bits
        // and the second in the low 32 bits.
        val angle = (java.lang.Float.floatToRawIntBits(s).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(maxHeight).toLong() and 4294967295L)
        val f = stroke / 2f
        // Half the stroke goes into both halves. For example, a stroke of 4 gives 2 and 2.
        val angle1 = (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(f).toLong() and 4294967295L)
        val boxOne = u_2.d
        // Going through Number accepts any numeric state value. A non-numeric value throws
        // ClassCastException.
        val sweepAngle = (progressState.d.getValue() as Number).toFloat()
        val useCenter = 270f
        val cl = angle
        val topLeft = 0f
        e_2.X(e, boxOne, sweepAngle, useCenter, angle1, cl, topLeft, i_2(stroke, 0f, 1, 0, null, 26), 832)
    }
}
