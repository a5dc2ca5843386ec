package androidx.compose.material3

import app.event.EventTracker
import androidx.compose.runtime.Composer

/**
 * The app's event logging that the minified build merged into this library-package class; it
 * hands each event to [EventTracker]. It also holds the composer sequences R8 outlined from the
 * app's decompiled composables (f, g, h, u).
 */
object M_2 {
    /** Event [event] with the one property [key] = [value]. */
    @JvmStatic
    fun x(key: String, value: Any?, event: String) = EventTracker.track(event, mapOf(key to value))

    /** Event [event] without properties. */
    @JvmStatic
    fun w(event: String) = EventTracker.track(event, emptyMap())

    /** Ends the open group (a node when [isNode]), starts replace group [key], returns its remembered value. */
    @JvmStatic
    fun f(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** A Spacer of height [space] dp, then stringResource([id]). */
    @JvmStatic
    fun h(modifier: androidx.compose.ui.Modifier, space: Float, composer: Composer, id: Int, composer2: Composer): String {
        androidx.compose.foundation.layout.b_2.f(composer, androidx.compose.foundation.layout.l0_2.g(modifier, space))
        return u3.a_2.S(composer2, id)
    }

    /** Same sequence as [h] (a height Spacer, then the string). */
    @JvmStatic
    fun g(modifier: androidx.compose.ui.Modifier, space: Float, composer: Composer, id: Int, composer2: Composer): String =
        h(modifier, space, composer, id, composer2)

    /** Ends three groups in turn; each flag says whether that group is a node. */
    @JvmStatic
    fun u(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
