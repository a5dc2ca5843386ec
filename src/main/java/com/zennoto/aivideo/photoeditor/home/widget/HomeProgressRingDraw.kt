package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import androidx.compose.runtime.T0_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Modes 0 and 1 apply the state's value to a graphics layer; any other mode draws a ring:
 * a faint full circle and an arc from the top whose sweep is the state's value.
 */
class HomeProgressRingDraw(
    val progressState: T0_2<Float>,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Modes 0 and 1 run the same steps: they pass the state's current value to the layer
            // and then call c(true) on it.
            0 -> {
                val layer = p1 as GraphicsLayerScope
                val progress = progressState.value.toFloat()
                val layerScope = layer
                layerScope.alpha = progress
                layerScope.clip = true
                Unit
            }
            1 -> {
                val layer = p1 as GraphicsLayerScope
                val progress = progressState.value.toFloat()
                val layerScope = layer
                layerScope.alpha = progress
                layerScope.clip = true
                Unit
            }
            else -> {
                val drawScope = p1 as DrawScope
                // The stroke width is computed once per draw and shared by the track circle and
                // the arc.
                val strokeWidth = with(drawScope) { 4.dp.toPx() }
                val ringColor = androidx.compose.ui.graphics.Color.White
                drawScope.drawCircle(
                    ringColor.copy(alpha = 0.4f),
                    style = Stroke(strokeWidth),
                )
                // A start angle of -90f begins the arc at the top. The sweep is the state's value
                // in degrees, so 90f draws a quarter ring and 360f closes it.
                drawScope.drawArc(
                    ringColor,
                    -90f,
                    progressState.value.toFloat(),
                    false,
                    style = Stroke(strokeWidth, cap = StrokeCap.Round),
                )
                Unit
            }
        }
    }
}
