package androidx.compose.foundation.text

import androidx.compose.runtime.*

import android.os.Bundle

import geometry.Bounds
import kotlin.jvm.internal.Ref
import nav.BackStackEntry
import routing.RouteController

// Branches 0 and else of r0_2 that copy library internals, moved out of the build (see not-built.txt).
class r0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (a) {
            0 -> {
                val drawScope = arg as androidx.compose.ui.node.G_2
                drawScope.a()
                val alpha = (b as androidx.compose.foundation.text.input.internal.p_2).c.j()
                // A zero alpha skips every cursor step, including layout lookup.
                if (alpha != 0.0f) {
                    val selection = (d as androidx.compose.ui.text.input.v_2).b
                    androidx.compose.ui.text.P_2.c
                    // The selection start is taken from the high 32 bits of the packed range
                    // before mapping through c.
                    val offset = (c as androidx.compose.ui.text.input.p_2).v((selection shr 32).toInt())
                    val layoutState = (e as g0_2).d()
                    val layout = layoutState?.a
                    // Without a layout the cursor collapses to a zero-size rectangle at the
                    // origin.
                    val cursorRect = if (layout != null) layout.c(offset) else Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    var strokeWidth = Math.floor(drawScope.i0(t0_2.a).toDouble()).toFloat()
                    // The stroke is floored to whole pixels but never thinner than 1.
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val half = strokeWidth / 2
                    var cursorX = cursorRect.left + half
                    // The x position is clamped so the whole stroke stays inside the width; at
                    // width 100 and stroke 2 it lies between 1 and 99.
                    val maxX = Float.fromBits((drawScope.a.h() shr 32).toInt()) - half
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    // This lower bound is applied last, so it wins when the width is narrower than
                    // the stroke.
                    val clampedX = if (!(cursorX < half)) cursorX else half
                    // Snap the cursor line so that it is drawn sharply on the pixel grid.
                    val lineX = if (strokeWidth.toInt() % 2 == 1) {
                        // A 1-pixel line at 10.3 moves to 10.5 and fills pixel 10 exactly; a
                        // 2-pixel line at 10.3 rounds to 10.0 and spans pixels 9 and 10.
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val start = (lineX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (lineX.toRawBits().toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                    androidx.compose.ui.graphics.drawscope.DrawScope.c0(drawScope, f as androidx.compose.ui.graphics.q_2, start, end,
                            strokeWidth, alpha, 432)
                }
            }
            else -> {
                val entry = arg as BackStackEntry
                (b as Ref.BooleanRef).element = true
                @Suppress("UNCHECKED_CAST")
                val list = c as ArrayList<Any?>
                val indexOf = list.indexOf(entry)
                val entries: List<Any?>
                // Entries run from the last consumed index through this entry, e.g. with a start
                // of 0 and the entry at 2 they cover 0 to 2 and the start becomes 3; subList needs
                // the start not to exceed indexOf + 1.
                if (indexOf != -1) {
                    val ref = d as Ref.IntRef
                    val startIndex = ref.element
                    val endIndex = indexOf + 1
                    entries = list.subList(startIndex, endIndex)
                    ref.element = endIndex
                } else {
                    // An entry not in the list passes no entries and leaves the stored index
                    // unchanged.
                    entries = emptyList()
                }
                val destination = entry.destination
                (e as RouteController).navigateTo(destination, f as Bundle, entry, entries)
            }
        }
        return Unit
    }
}
