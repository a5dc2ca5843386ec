package androidx.compose.foundation.layout

import androidx.compose.runtime.*

import com.zennoto.aivideo.photoeditor.main.VAMainActivity

// Branch 6 of NavigationContentLambda (R8: layout.z_2): an older copy of VAMainActivity.AiFlowBottomNavigation's bar, out of the build (see not-built.txt).
class NavigationContentLambda(
    val selector: Int,
    val owner: Any?,
    val capture: Any?,
) : a5.n_2 {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            6 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).U()
        } else {
            // Box with a two-colour gradient background that hosts the activity's bottom navigation.
            val fillModifier = l0_2.e(androidx.compose.ui.m_2.a, 1.0f)
            // The gradient has exactly two stops: u_2.g_2 first, then a fixed packed colour value.
            val colors = arrayOfNulls<androidx.compose.ui.graphics.u_2>(2)
            val firstColor = androidx.compose.ui.graphics.u_2.g_2
            colors[0] = androidx.compose.ui.graphics.u_2(firstColor)
            val secondColor = androidx.compose.ui.graphics.z_2.e(2986344448L)
            colors[1] = androidx.compose.ui.graphics.u_2(secondColor)
            // Only the second padding value, 20f, is non-zero.
            val paddedModifier = b_2.y(
                androidx.compose.foundation.h_2.f(
                    fillModifier,
                    g4.e_2.r(kotlin.collections.q_2.V(colors), 0.0f, 0.0f, 14),
                    null,
                    6,
                ),
                0.0f,
                20f,
                0.0f,
                0.0f,
                13,
            )
            val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = r_2.d(androidx.compose.ui.c_2.i, false)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // The hash is taken before the node is set up and compared against the stored value
            // below.
            val currentCompositeKeyHash = composerImpl.T.hashCode()
            val currentCompositionLocalMap = composerImpl.l()
            val modifier = androidx.compose.ui.a_2.c(composer, paddedModifier)
            val constructor = androidx.compose.ui.node.g.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, measurePolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, currentCompositionLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g.g
            // The hash is written on the S path or when the stored value differs, so an unchanged
            // hash causes no write.
            if (composerImpl.S || composerImpl.O() != currentCompositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                    currentCompositeKeyHash,
                    composerImpl,
                    currentCompositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            // The modifier is applied before the activity's bottom navigation is composed inside
            // the box.
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, modifier)
            (owner as VAMainActivity).aiFlowBottomNavigation(capture as androidx.navigation.NavController, composer, 0)
            composerImpl.p(true)
        }
        
            }
        }
        return Unit
    }
}
