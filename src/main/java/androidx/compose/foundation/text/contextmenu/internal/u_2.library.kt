package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.runtime.*

import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import lambda.ContentRenderer
import lambda.ZeroArgAction
import navigation.BackStackEntry
import saveable.StateHolder

// Branches 0 and 1 of u_2 that copy library internals, moved out of the build (see not-built.txt).
class u_2 : BinaryLambda {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (a) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                val changed = (o1 as Number).toInt()
                // parametersChanged is false only when the low two bits are exactly 2. For
                // example, changed = 6 (binary 110) gives 2 and false, while changed = 7 gives 3
                // and true. Bit 0 is passed to R separately as forceFlag.
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.R(forceFlag, parametersChanged)) {
                    var measureCallback: Any? = composerImpl.O()
                    // The callback is built only while the slot still holds k_2.a, and it is then
                    // stored with l0. No input is compared here, so later passes reuse the first
                    // callback even if c has changed.
                    if (measureCallback === androidx.compose.runtime.k_2.a) {
                        measureCallback = j_2(c as MutableState, 1)
                        composerImpl.l0(measureCallback)
                    }
                    val callback = measureCallback as ContentRenderer
                    val modifier = androidx.compose.ui.layout.x_2.o(b as androidx.compose.ui.Modifier, callback)
                    val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, true)
                    val keyHash = composerImpl.T.hashCode()
                    val locals: CompositionLocalMap = composerImpl.l()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composerImpl, measurePolicy)
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composerImpl, locals)
                    val setKeyHash = androidx.compose.ui.node.g.g
                    // a_2.v runs only for a new node (S true) or when the value read back by O()
                    // differs from keyHash. An unchanged hash writes nothing. Every block below
                    // repeats this check with its own hash.
                    if (composerImpl.S || composerImpl.O() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composerImpl, materialized)
                    (d as androidx.compose.runtime.internal.c_2).invoke(composerImpl, 0)
                    val onCloseAction = f_2 as ZeroArgAction
                    (e as androidx.compose.foundation.text.contextmenu.provider.c_2).b(onCloseAction, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            1 -> {
                val composer = o as androidx.compose.runtime.Composer
                // Because of &&, D() is evaluated only when the low two bits of o1 are 2. Any
                // other value takes the else path without calling it.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
                    (composer as androidx.compose.runtime.Composer).U()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val entry = b as BackStackEntry
                    val entryChanged = composerImpl.h(entry)
                    val navigator = c as androidx.navigation.compose.o_2
                    // `or` does not short-circuit, so h also runs on navigator when entry already
                    // reported a change. This keeps the number of h calls the same on every pass.
                    val inputsChanged = entryChanged or composerImpl.h(navigator)
                    var effect: Any? = composerImpl.O()
                    // The effect is rebuilt when either input changed or the slot still holds
                    // k_2.a. The new effect replaces the stored one through l0.
                    if (inputsChanged || effect === androidx.compose.runtime.k_2.a) {
                        effect = androidx.navigation.compose.l_2(e as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>, entry, navigator)
                        composerImpl.l0(effect)
                    }
                    androidx.compose.runtime.b_2.c(entry, effect as ContentRenderer, composerImpl)
                    val content = androidx.compose.runtime.internal.h_2.d(-497631156,
                            z_2(3, f_2 as androidx.navigation.compose.n_2, entry), composerImpl)
                    androidx.navigation.compose.m_2.b(entry, d as StateHolder, content, composerImpl, 384)
                }
                return Unit
            }
        }
        return Unit
    }
}
