package androidx.compose.foundation.layout

import androidx.compose.runtime.*

// Branches of NavigationContentLambda (R8: layout.z_2) that copy library internals, moved out of the build (see not-built.txt).
class NavigationContentLambda(
    val selector: Int,
    val owner: Any?,
    val capture: Any?,
) : a5.n_2 {

    /**
     * Stores alignment as owner and sizeAnimation as capture. Case 4 passes them back swapped,
     * with capture first.
     */
    constructor(
        sizeAnimation: J.l_2,
        alignment: androidx.compose.runtime.internal.c_2,
    ) : this(
        4,
        alignment,
        sizeAnimation,
    )

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        // For example, changed = 2 gives changedParams false and flags 0, while changed = 3 gives
        // true and 1. If R returns true the content runs, otherwise U() is called.
        val changedParams = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.R(flags, changedParams)) {
            (owner as androidx.compose.runtime.internal.c_2).invoke(capture as A, composerImpl, 0)
        } else {
            composerImpl.U()
        }
        
            }
            1 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        val changedParams = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.R(flags, changedParams)) {
            val itemProvider = owner as androidx.compose.foundation.lazy.layout.x_2
            val provider = itemProvider.b.invoke() as androidx.compose.foundation.lazy.layout.z_2
            val wrapper = capture as androidx.compose.foundation.lazy.layout.w_2
            // Start from the index cached in the wrapper. It is used only while it is in range and
            // still maps to the same key.
            var index = wrapper.c
            val count = provider.a()
            val key = wrapper.a
            // The cached index is stale when the key moved; look it up again.
            if (index >= count || provider.b(index) != key) {
                index = provider.d(key)
                // A miss (-1) leaves the cached index unchanged, and no item content is emitted on
                // this pass.
                if (index != -1) {
                    wrapper.c = index
                }
            }
            // Both branches call a0 and then p(false), differing only in the key, so the call
            // shape is the same whether or not the item exists.
            if (index != -1) {
                composerImpl.a0(-1664741271)
                androidx.compose.foundation.lazy.layout.j_2.g(provider, itemProvider.a, index, wrapper.a, composerImpl, 0)
                composerImpl.p(false)
            } else {
                composerImpl.a0(-1664505826)
                composerImpl.p(false)
            }
            // A new k_2 is built only when h(wrapper) is true or O() returned k_2.a. Otherwise the
            // object O() returned is reused as the effect keyed on the item key.
            val wrapperChanged = composerImpl.h(wrapper)
            var effect = composerImpl.O()
            if (wrapperChanged || effect === androidx.compose.runtime.k_2.a) {
                effect = androidx.compose.foundation.lazy.layout.k_2(wrapper, 1)
                composerImpl.l0(effect)
            }
            androidx.compose.runtime.b_2.c(key, effect as a5.k_2, composerImpl)
        } else {
            composerImpl.U()
        }
        
            }
            2 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        val changedParams = (changed and 3) != 2
        val flags = changed and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.R(flags, changedParams)) {
            (owner as androidx.compose.runtime.internal.c_2).invoke(capture as androidx.compose.foundation.lazy.layout.X_2, composerImpl, 0)
        } else {
            composerImpl.U()
        }
        
            }
            3 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        // Because && short-circuits, D() is consulted only when the low bits equal 2. Only when
        // both hold is the body skipped through U().
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).U()
        } else {
            val content = (owner as androidx.navigation.compose.n_2).g
            content.invoke(capture as androidx.navigation.NavBackStackEntry, composer, 0)
        }
        
            }
            4 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).U()
        } else {
            androidx.navigation.compose.m_2.f(capture as J.l_2, owner as androidx.compose.runtime.internal.c_2, composer, 0)
        }
        
            }
            5 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).D()) {
            (composer as androidx.compose.runtime.Composer).U()
        } else {
            // The entry's destination must be an h_2, or the cast throws.
            val entry = owner as androidx.navigation.NavBackStackEntry
            val destination = entry.b
            val composable = destination as androidx.navigation.compose.h_2
            composable.f.invoke(capture as androidx.compose.animation.AnimatedContentScope, entry, composer, 0)
        }
        
            }
        }
        return Unit
    }
}
