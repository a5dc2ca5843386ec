package androidx.compose.foundation.text

import androidx.compose.runtime.*

import androidx.compose.foundation.gestures.U0_2
import androidx.compose.foundation.text.selection.SelectionHandleAnchor

// Branches 0 and 1 of d_2 that copy library internals, moved out of the build (see not-built.txt).
class d_2(@JvmField val b: Long, @JvmField val a: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (a) {
            0 -> {
                val cacheScope = arg as androidx.compose.ui.draw.e_2
                // The radius is half the width read from the high 32 bits of the cache scope size,
                // so a 48-pixel-wide handle gets a 24-pixel radius.
                val radius = Float.fromBits((cacheScope.a.h() shr 32).toInt()) / 2.0f
                val handleImage = androidx.compose.foundation.text.selection.B.q(cacheScope, radius)
                val color = b
                val colorFilter = androidx.compose.ui.graphics.n_2(color, 5)
                cacheScope.b(U0_2(radius, handleImage, colorFilter, 2))
            }
            1 -> {
                val semantics = arg as androidx.compose.ui.semantics.y_2
                val key = androidx.compose.foundation.text.selection.D_2.c
                val handle = Handle.Cursor
                val anchor = SelectionHandleAnchor.Middle
                val position = b
                val handleInfo = androidx.compose.foundation.text.selection.C_2(handle, position, anchor, true)
                (semantics as androidx.compose.ui.semantics.l_2).f(key, handleInfo)
                Unit
            }
            else -> throw IllegalStateException("Unexpected branch $a")
        }
    }
}
