/*
 * Draws a dashed border for a shape in a DrawScope. The stroke, dash and gap sizes arrive in dp
 * and are turned into pixels. The shape becomes an outline for the current size and layout
 * direction, and the outline kind chooses between drawing a rectangle, a rounded rectangle or a
 * general path, each with the same dashed stroke.
 */
package com.zennoto.aivideo.photoeditor.composable

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class DashedBorderDraw(
    val strokeWidth: Float,
    val dashLength: Float,
    val gapLength: Float,
    val shape: Shape,
    val color: Long,
) : (Any?) -> Any? {

    override fun invoke(
        graphics: Any?,
    ): Any {
        val drawScope = graphics as DrawScope
        // The three sizes are dp values, so at density 2 a strokeWidth of 1.5 becomes 3 pixels.
        val stroke = with(drawScope) { strokeWidth.dp.toPx() }
        val dash = with(drawScope) { dashLength.dp.toPx() }
        val gap = with(drawScope) { gapLength.dp.toPx() }

        val outline = shape.createOutline(
            drawScope.size, drawScope.layoutDirection, drawScope
        )

        // The intervals alternate on and off from phase 0, so a dash of 8 px and a gap of 4 px
        // repeat every 12 px.
        val pathEffect = DashPathEffect(floatArrayOf(dash, gap), 0f).toComposePathEffect()

        val drawStyle = Stroke(
            width = stroke,
            pathEffect = pathEffect
        )

        // color holds packed Color bits; toULong keeps the bit pattern. A rounded outline is drawn
        // with its top-left radius on all four corners.
        when (outline) {
            is Outline.Rectangle -> drawScope.drawRect(
                color = Color(color.toULong()),
                style = drawStyle
            )

            is Outline.Rounded -> drawScope.drawRoundRect(
                color = Color(color.toULong()),
                cornerRadius = outline.roundRect.topLeftCornerRadius,
                style = drawStyle
            )

            is Outline.Generic -> drawScope.drawPath(
                path = outline.path,
                color = Color(color.toULong()),
                style = drawStyle
            )
        }
        return Unit
    }
}
