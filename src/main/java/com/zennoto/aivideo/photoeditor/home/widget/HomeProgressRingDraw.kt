/*
 * Serves as a layer or drawing lambda whose behavior depends on mode. It reads progressState.value
 * on every call rather than at construction, so a new state value appears at the next invocation.
 * Modes 0 and 1 run identical steps on a GraphicsLayerScope, while any other mode needs a
 * DrawScope and draws two strokes of the same width using ringColor.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.a
import androidx.compose.ui.graphics.c
import androidx.compose.ui.graphics.drawscope.*

/**
 * Modes 0 and 1 apply the state's value to a graphics layer; any other mode draws a ring:
 * a faint full circle and an arc from the top whose sweep is the state's value.
 */
class HomeProgressRingDraw(
    val progressState: State<Float>,
    val mode: Int,
) : (Any?) -> Any? {

    // p1 must match the mode: a GraphicsLayerScope for 0 and 1, a DrawScope otherwise, or the cast
    // throws.
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val layer = p1 as GraphicsLayerScope
                val progress = progressState.value.toFloat()
                val layerScope = layer as GraphicsLayerScope
                // The state value goes to a with no clamping or scaling, followed by c(true).
                layerScope.a(progress)
                layerScope.c(true)
                Unit
            }
            1 -> {
                val layer = p1 as GraphicsLayerScope
                val progress = progressState.value.toFloat()
                val layerScope = layer as GraphicsLayerScope
                layerScope.a(progress)
                layerScope.c(true)
                Unit
            }
            else -> {
                val drawScope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                // strokeWidth comes from i0(4f) once per call and is shared by both strokes, so
                // the full circle and the arc have equal width.
                val strokeWidth = drawScope.i0(4f)
                val ringColor = androidx.compose.ui.graphics.u_2.d
                // The full circle takes ringColor through u_2.c with 0.4f and is drawn before the
                // arc, so the arc lies on top of it.
                androidx.compose.ui.graphics.drawscope.DrawScope.j0(
                    drawScope,
                    androidx.compose.ui.graphics.u_2.c(0.4f, ringColor),
                    0f,
                    0L,
                    androidx.compose.ui.graphics.drawscope.i_2(strokeWidth, 0f, 0, 0, null, 30),
                    0,
                    110
                )
                // Starts at -90f and sweeps by the raw state value, so progressState must already
                // hold the angle this argument expects. Its i_2 stroke differs from the circle's
                // only in the third argument, 1 instead of 0, and the final 26.
                androidx.compose.ui.graphics.drawscope.DrawScope.X(
                    drawScope,
                    ringColor,
                    -90f,
                    progressState.value.toFloat(),
                    0L,
                    0L,
                    0f,
                    androidx.compose.ui.graphics.drawscope.i_2(strokeWidth, 0f, 1, 0, null, 26),
                    880
                )
                Unit
            }
        }
    }
}
