/*
 * Groups several one-argument lambdas in one class: field a picks which body invoke runs, and
 * field b is the single captured Long. Modes 2, 3 and 4 cast the argument to a DrawScope and read
 * its size from scope.h(). They scale fractions of that size into coordinates, pack each
 * coordinate pair into one Long, and pass those Longs with b as the color to DrawScope's static
 * helpers, then return Unit. Every other mode casts the argument to a UserNotification and returns
 * whether its id equals b.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.*

import androidx.compose.ui.graphics.drawscope.*

import com.zennoto.aivideo.photoeditor.notification.NotificationProto.UserNotification

/**
 * The meaning of b depends on a: it is a packed color in modes 2 to 4 and the notification id to
 * match in all other modes.
 */
class d_2(@JvmField val b: Long, @JvmField val a: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (a) {
            2 -> {
                // Offsets are packed with x in the high and y in the low 32 bits.
                val scope = arg as androidx.compose.ui.graphics.drawscope.DrawScope
                // scope.h() is split the same way as the offsets, high half to width and low half
                // to height, and every coordinate below is a fraction of these two values.
                val width = Float.fromBits((scope.h() shr 32).toInt())
                val height = Float.fromBits((scope.h() and 0xffffffffL).toInt())
                val strokeWidth = scope.i0(2.5f)
                // With a 100 by 100 size, arrowSize is 16, topY is 32 and bottomY is 68, so the
                // top segment runs from (12, 32) to (82, 32).
                val arrowSize = width * 0.16f
                val topY = height * 0.32f
                val bottomY = height * 0.68f
                val topStartX = (0.12f * width).toRawBits().toLong()
                // The y bits are masked with 0xffffffff because toLong sign-extends the bits of a
                // negative float, which would otherwise overwrite the x half.
                val topStart = (topY.toRawBits().toLong() and 0xffffffffL) or (topStartX shl 32)
                val topEndX = width * 0.82f
                val topEndXBits = topEndX.toRawBits().toLong()
                val topEnd = (topY.toRawBits().toLong() and 0xffffffffL) or (topEndXBits shl 32)
                val color = b
                androidx.compose.ui.graphics.drawscope.DrawScope.G0(scope, color, topStart, topEnd, strokeWidth, 1, 480)
                // The next two calls share the end point (82, 32) and start arrowSize behind it,
                // at (66, 16) and (66, 48) in the 100 example, forming a head at the right end.
                val topArrowX = topEndX - arrowSize
                androidx.compose.ui.graphics.drawscope.DrawScope.G0(scope, color,
                        (topArrowX.toRawBits().toLong() shl 32) or ((topY - arrowSize).toRawBits().toLong() and 0xffffffffL),
                        (topEndX.toRawBits().toLong() shl 32) or (topY.toRawBits().toLong() and 0xffffffffL), strokeWidth, 1,
                        480)
                androidx.compose.ui.graphics.drawscope.DrawScope.G0(scope, color,
                        (topArrowX.toRawBits().toLong() shl 32) or ((topY + arrowSize).toRawBits().toLong() and 0xffffffffL),
                        (topEndX.toRawBits().toLong() shl 32) or (topY.toRawBits().toLong() and 0xffffffffL), strokeWidth, 1,
                        480)
                // The bottom segment mirrors the top one, running from (88, 68) to (18, 68) in the
                // example; its head points (34, 52) and (34, 84) meet at the left end.
                val bottomStart = ((0.88f * width).toRawBits().toLong() shl 32) or
                        (bottomY.toRawBits().toLong() and 0xffffffffL)
                val bottomEndX = width * 0.18f
                androidx.compose.ui.graphics.drawscope.DrawScope.G0(scope, color, bottomStart,
                        (bottomEndX.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL), strokeWidth, 1,
                        480)
                val bottomArrowX = bottomEndX + arrowSize
                androidx.compose.ui.graphics.drawscope.DrawScope.G0(scope, color,
                        (bottomArrowX.toRawBits().toLong() shl 32) or ((bottomY - arrowSize).toRawBits().toLong() and 0xffffffffL),
                        (bottomEndX.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL), strokeWidth, 1,
                        480)
                androidx.compose.ui.graphics.drawscope.DrawScope.G0(scope, color,
                        (bottomArrowX.toRawBits().toLong() shl 32) or ((bottomY + arrowSize).toRawBits().toLong() and 0xffffffffL),
                        (bottomEndX.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL), strokeWidth, 1,
                        480)
                Unit
            }
            3 -> {
                val scope = arg as androidx.compose.ui.graphics.drawscope.DrawScope
                // Mode 3 reads only the width, so with width 40 the side is 22 and the corner is
                // 4.8, and the two top-left points are (12, 2) and (4, 12.8).
                val width = Float.fromBits((scope.h() shr 32).toInt())
                val strokeWidth = scope.i0(1.2f)
                val corner = width * 0.12f
                val topLeft = ((0.3f * width).toRawBits().toLong() shl 32) or
                        ((0.05f * width).toRawBits().toLong() and 0xffffffffL)
                val side = width * 0.55f
                val rectSize = (side.toRawBits().toLong() shl 32) or (side.toRawBits().toLong() and 0xffffffffL)
                val cornerRadius = (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL)
                val stroke = androidx.compose.ui.graphics.drawscope.i_2(strokeWidth,
                        0.0f, 0, 0, null, 30)
                val color = b
                androidx.compose.ui.graphics.drawscope.DrawScope.A0(scope, color, topLeft, rectSize, cornerRadius, stroke, 224)
                // This call builds its own i_2 with 1 and 26 where the first call's stroke uses 0
                // and 30, so the two shapes get different stroke arguments.
                androidx.compose.ui.graphics.drawscope.DrawScope.A0(scope, color,
                        ((0.1f * width).toRawBits().toLong() shl 32) or
                                ((width * 0.32f).toRawBits().toLong() and 0xffffffffL),
                        (side.toRawBits().toLong() shl 32) or (side.toRawBits().toLong() and 0xffffffffL),
                        (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
                        androidx.compose.ui.graphics.drawscope.i_2(strokeWidth, 0.0f, 1, 0, null, 26), 224)
                Unit
            }
            4 -> {
                val scope = arg as androidx.compose.ui.graphics.drawscope.DrawScope
                // Mode 4 uses the width for both coordinates of the center, so it assumes a square
                // area; with width 50 the center is (25, 25) and the first j0 call gets 23.
                val width = Float.fromBits((scope.h() shr 32).toInt())
                val strokeWidth = scope.i0(1.3f)
                val centerX = width * 0.5f
                val center = (centerX.toRawBits().toLong() shl 32) or (centerX.toRawBits().toLong() and 0xffffffffL)
                val stroke = androidx.compose.ui.graphics.drawscope.i_2(strokeWidth,
                        0.0f, 0, 0, null, 30)
                val color = b
                androidx.compose.ui.graphics.drawscope.DrawScope.j0(scope, color, 0.46f * width, center, stroke, 0, 104)
                // In the 50 example this segment runs from (25, 16) to (25, 28).
                androidx.compose.ui.graphics.drawscope.DrawScope.G0(scope, color,
                        (centerX.toRawBits().toLong() shl 32) or
                                ((0.32f * width).toRawBits().toLong() and 0xffffffffL),
                        (centerX.toRawBits().toLong() shl 32) or
                                ((0.56f * width).toRawBits().toLong() and 0xffffffffL), strokeWidth, 1, 480)
                // This j0 call passes null where the first one passes the stroke, with strokeWidth
                // times 0.6 at (25, 35) in the example.
                androidx.compose.ui.graphics.drawscope.DrawScope.j0(scope, color, strokeWidth * 0.6f,
                        (centerX.toRawBits().toLong() shl 32) or
                                ((width * 0.7f).toRawBits().toLong() and 0xffffffffL), null, 0, 120)
                Unit
            }
            else -> {
                // Modes 0, 1 and any value other than 2, 3 or 4 land here; an argument that is not
                // a UserNotification throws ClassCastException.
                val notification = arg as UserNotification
                notification.id == b
            }
        }
    }
}
