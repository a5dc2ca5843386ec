/*
 * Emits a single layout node whose measure policy comes from B.a, then fills it with two children:
 * a background image and one icon. The node is opened with e0, and either created through
 * k(factory) when S is set or reused through o0 otherwise. Its measure policy, local map, key hash
 * and modifier are then set in that order. The icon branch sits in its own a0/p(false) group with
 * a key distinct from the other branch, and p(true) closes the node at the end.
 */
package com.zennoto.aivideo.photoeditor.main

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.d
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.e1_2
import androidx.compose.runtime.*
import androidx.compose.ui.graphics.u_2
import tabs.MainTab
import androidx.compose.animation.core.AnimationVector1D

/**
 * Icon slot of a bottom-bar item: a column with a fixed image that is only visible while
 * [active], followed either by a fixed icon scaled by [progress] (when [filled]) or by the
 * tab's own icon for the current selection state.
 */
internal class TabIcon(
    private val active: Boolean,
    private val filled: Boolean,
    private val tab: MainTab,
    private val progress: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Nothing is emitted when changed masked by 0x3 equals 0x2 and D() returns true; U() is
        // called instead.
        if (changed and 0x3 == 0x2 && (composer as Composer).D()) {
            (composer as Composer).U()
        } else {
            val alignment = androidx.compose.ui.c_2.y
            val modifier = androidx.compose.ui.m_2.a
            val measurePolicy = B.a(androidx.compose.foundation.layout.l_2.c, alignment, composer, 48)
            val composerImpl = composer as Composer
            // The key hash is taken from T's hash code and is written only when S is set or the
            // stored value O() differs from it, so an unchanged key costs no write.
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = androidx.compose.ui.a_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.g.b
            // e0 must precede both k/o0 and the E calls, because those calls act on the node it
            // opens.
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, measurePolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, localMap)
            val setKeyHash = androidx.compose.ui.node.g.g
            if (composerImpl.S || composerImpl.O() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                    keyHash,
                    composerImpl,
                    keyHash,
                    setKeyHash,
                )
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, materialized)
            val background = kotlinx.serialization.json.internal.a_2.z(2131231200, composer, 0)
            // The image is emitted whether or not the tab is active, with 1.0f or 0.0f passed to
            // g.a. The column therefore keeps the same children in both states.
            androidx.compose.foundation.h_2.c(
                background,
                null,
                androidx.compose.ui.draw.g.a(
                    modifier,
                    if (active) 1.0f else 0.0f,
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                0x30,
                0x78,
            )
            // The two branches use different a0 keys, each closed by its own p(false), so
            // switching filled replaces one icon group with the other.
            if (filled) {
                composerImpl.a0(1919015934)
                // Both icons use size 20.0f and offset -4.0f; only this branch scales, by
                // progress.d's current value converted to Float, for example 0.5 becomes 0.5f.
                e1_2.a(
                    kotlinx.serialization.json.internal.a_2.z(
                        2131231193,
                        composer,
                        0,
                    ),
                    null,
                    androidx.compose.ui.draw.g.h(
                        androidx.compose.foundation.layout.b_2.s(
                            l0_2.p(modifier, 20.0f),
                            0.0f,
                            -4.0f,
                            1,
                        ),
                        (progress.d.value as Number).toFloat(),
                    ),
                    u_2.h,
                    composer,
                    0xc30,
                    0x0,
                )
                composerImpl.p(false)
            } else {
                composerImpl.a0(1919557597)
                e1_2.a(
                    kotlinx.serialization.json.internal.a_2.z(
                        if (active) {
                            // active selects selectedIconRes, otherwise iconRes; an inactive tab
                            // therefore shows its plain icon.
                            tab.selectedIconRes
                        } else {
                            tab.iconRes
                        },
                        composer,
                        0,
                    ),
                    null,
                    androidx.compose.foundation.layout.b_2.s(
                        l0_2.p(modifier, 20.0f),
                        0.0f,
                        -4.0f,
                        1,
                    ),
                    u_2.h,
                    composer,
                    0xdb0,
                    0x0,
                )
                composerImpl.p(false)
            }
            // p(true) closes the node opened by e0 and comes after the branch group has been
            // closed.
            composerImpl.p(true)
        }
    }
}
