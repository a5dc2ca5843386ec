/*
 * Adapts a four-argument slot to the resolver in resolverState, casting each argument and
 * returning a Typeface.
 */
package app.compose.text

import android.graphics.Typeface
import androidx.compose.ui.text.font.I_2
import androidx.compose.ui.text.font.l_2
import androidx.compose.ui.text.font.n_2
import androidx.compose.ui.text.font.s_2
import androidx.compose.ui.text.font.t_2
import androidx.compose.ui.text.font.w_2
import functions.ComposableSlot4

class TypefaceLoader(val resolverState: ResolverState) : ComposableSlot4 {
    override fun invoke(f: Any, ss: Any, fs: Any, fseff: Any): Any {
        val family = f as l_2
        val weight = ss as w_2
        val style = fs as s_2
        val synthesis = fseff as t_2
        return resolverState.run {
            val result = (resolver as n_2).b(family, weight, style.a, synthesis.a)
            // A non-I_2 result is wrapped with the current pending value, that wrapper becomes
            // pending, and its d is returned straight out of invoke.
            if (result !is I_2) {
                val aware = com.google.common.reflect.w_2(result, pending)
                pending = aware
                return aware.d as Typeface
            }
            result.a as Typeface
        }
    }
}
