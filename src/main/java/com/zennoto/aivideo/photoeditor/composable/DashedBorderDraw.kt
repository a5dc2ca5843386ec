package com.zennoto.aivideo.photoeditor.composable

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.H_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.J_2
import androidx.compose.ui.graphics.U_2

class DashedBorderDraw(
    val strokeWidth: Float,
    val dashLength: Float,
    val gapLength: Float,
    val shape: U_2,
    val color: Long,
) : (Any?) -> Any? {

    override fun invoke(
        graphics: Any?,
    ): Any {
        val drawScope = graphics as androidx.compose.ui.graphics.drawscope.e_2
        val stroke = drawScope.i0(strokeWidth)
        val dash = drawScope.i0(dashLength)
        val gap = drawScope.i0(gapLength)

        val outline = shape.a(
            drawScope.h(), drawScope.layoutDirection, drawScope
        )

        // Intervals alternate on and off, dash drawn then gap skipped; phase 0 starts each contour
        // with a full dash.
        val pathEffect = androidx.compose.ui.graphics.j_2(
            DashPathEffect(floatArrayOf(dash, gap), 0f)
        )

        val drawStyle = androidx.compose.ui.graphics.drawscope.i_2(
            width = stroke,
            pathEffect = pathEffect
        )

        // Only I_2, J_2 and H_2 outlines draw anything; any other outline leaves the border
        // undrawn.
        when (outline) {
            is I_2 -> drawScope.Q(
                color = color,
                style = drawStyle
            )

            is J_2 -> drawScope.A0(
                color = color,
                cornerRadius = outline.a.e,
                style = drawStyle
            )

            is H_2 -> drawScope.l(
                path = outline.a,
                color = color,
                style = drawStyle
            )
        }
        return Unit
    }
}
