// Forwards obfuscated names of androidx.compose.ui.graphics.drawscope to the real Compose UI graphics library:
// DrawScope (size h, Dp-to-px i0, and the $default draw calls G0 drawLine, A0 drawRoundRect, j0 drawCircle,
// and X drawArc, whose mask bits mark the arguments left at their defaults), i_2 Stroke. Kotlin callers import
// androidx.compose.ui.graphics.drawscope.* for the extensions.
@file:JvmName("DrawScopeForward")

package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun radius(packed: Long) = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun color(packed: Long) = Color(packed.toULong())
private fun cap(value: Int) = when (value) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
private fun join(value: Int) = when (value) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
private fun Int.bit(i: Int) = (this and (1 shl i)) != 0

/** size, packed (width in the high 32 bits, height in the low). */
fun DrawScope.h(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

/** Dp.toPx for a dp value given as a Float. */
fun Density.i0(dp: Float): Float = dp.dp.toPx()

/** Stroke(width, miter, cap, join, pathEffect); mask bits 0..4 leave those at their defaults. */
fun i_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    if (mask.bit(0)) 0f else width,
    if (mask.bit(1)) Stroke.DefaultMiter else miter,
    if (mask.bit(2)) Stroke.DefaultCap else cap(cap),
    if (mask.bit(3)) Stroke.DefaultJoin else join(join),
    if (mask.bit(4)) null else pathEffect,
)

/** drawLine(color, start, end, strokeWidth, cap); mask bit 3 and 4 default the width and cap. */
fun DrawScope.Companion.G0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
    scope.drawLine(
        color(color), offset(start), offset(end),
        if (mask.bit(3)) Stroke.HairlineWidth else strokeWidth,
        if (mask.bit(4)) Stroke.DefaultCap else cap(cap),
    )

/** drawRoundRect(color, topLeft, size, cornerRadius, style); mask bits 1..4 default those. */
fun DrawScope.Companion.A0(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
    val origin = if (mask.bit(1)) Offset.Zero else offset(topLeft)
    scope.drawRoundRect(
        color(color), origin,
        if (mask.bit(2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
        if (mask.bit(3)) CornerRadius.Zero else radius(cornerRadius),
        if (mask.bit(4) || style == null) Fill else style,
    )
}

/** drawCircle(color, radius, center, style); mask bits 1, 2 and 4 default radius, center and style. */
fun DrawScope.Companion.j0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, mask: Int) =
    scope.drawCircle(
        color(color),
        if (mask.bit(1)) scope.size.minDimension / 2f else radius,
        if (mask.bit(2)) scope.center else offset(center),
        style = if (mask.bit(4) || style == null) Fill else style,
    )

/**
 * drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style) with useCenter false (the
 * minified build dropped that constant argument; the mask keeps its bit 3); mask bits 4 to 7
 * default topLeft, size, alpha and style.
 */
fun DrawScope.Companion.X(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val origin = if (mask.bit(4)) Offset.Zero else offset(topLeft)
    scope.drawArc(
        color(color), startAngle, sweepAngle, false, origin,
        if (mask.bit(5)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
        if (mask.bit(6)) 1f else alpha,
        if (mask.bit(7) || style == null) Fill else style,
    )
}
