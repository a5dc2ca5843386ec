/*
 * Draws the decoration content for a code-entry text field, choosing one of three layouts by kind.
 * Kinds 0 and 1 show a hint while codeState holds an empty string and then invoke the inner
 * content passed as p1. Any other kind draws a row of CodeLength cells built from codeState alone.
 * Every path casts codeState.value to String, so the state must hold a non-null String. Each node
 * is built by the same sequence on the Composer: e0(), then k(nodeFactory) when S is true or o0()
 * otherwise, then E calls for policy, locals, key and modifier, and finally a closing p(true).
 * Groups opened with a0 are closed with p(false).
 */
package com.zennoto.aivideo.photoeditor.fivestar

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.g0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.w_2
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.mine.dialogs.CodeLength
import com.zennoto.aivideo.photoeditor.mine.dialogs.DialogComponents
import com.zennoto.aivideo.photoeditor.mine.dialogs.FieldBorderColor
import com.zennoto.aivideo.photoeditor.mine.dialogs.FieldColor

/**
 * Text field decorations for the code input: [kind] 0 and 1 show a hint while
 * [codeState] is empty, any other value draws the six code cells.
 */
class CodeFieldContent(
    @JvmField val codeState: MutableState<Any?>,
    @JvmField val kind: Int
) : a5.o_2 {
    /**
     * Receives the inner content as p1, the Composer as p2 and an Int flag word as p3. It returns
     * Unit on every path, including the early return where U() is called instead of drawing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // This is the value ORed into the flags when h() returns false for the inner content; 4 is
        // used when it returns true.
        val sameFlag = 2
        val modifier = androidx.compose.ui.m_2.a
        val unit = Unit
        val state: State<Any?> = this.codeState
        return when (kind) {
            0 -> {
                val innerTextField = p1 as a5.n_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, they are filled in from
                // h(innerTextField): 4 for true and 2 for false. For example, changed = 16 with h
                // false gives 18, and with h true gives 20.
                val changedFlags = if ((6 and changed) == 0) {
                    changed or (if ((composer as Composer).h(innerTextField)) 4 else sameFlag)
                } else {
                    changed
                }
                // The body is left out only when the masked flags equal exactly 18 and D() returns
                // true. With 18, 18 & 0x13 = 18, so D() decides. With 20, 20 & 0x13 = 16, so the
                // hint and field are always drawn.
                if ((changedFlags and 0x13) == 18) {
                    val current = composer as Composer
                    if (current.D()) {
                        current.U()
                        return unit
                    }
                }

                // Box node around the text field
                val boxPolicy: MeasurePolicy = r_2.d(androidx.compose.ui.c_2.a, false)
                val impl = composer as Composer
                // This key is written to the node through setKey only when S is true or O()
                // returns a different value.
                val boxKey = impl.T.hashCode()
                val boxLocals: CompositionLocalMap = impl.l()
                val boxMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, modifier)
                val nodeFactory = androidx.compose.ui.node.g.b
                impl.e0()
                // The E calls that follow run in the same order whichever branch of S is taken.
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, boxPolicy)
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, boxLocals)
                val setKey = androidx.compose.ui.node.g.g
                if (impl.S || impl.O() != boxKey) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(boxKey, impl, boxKey, setKey)
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, boxMaterialized)

                // This group surrounds only the optional hint. It is closed by the p(false) below
                // before the inner content is invoked, and the box node stays open until p(true).
                impl.a0(2047791296)
                // The hint is drawn only while the string is empty. A null or non-String value
                // throws at this cast rather than hiding the hint.
                if ((state.value as String).length == 0) {
                    val hint = u3.a_2.S(composer, 2131886326)
                    // The hint colour comes from u_2.c with 0.4f and u_2.d. It is passed to r3_2.b
                    // together with size 13, line height 17.875 and AppFontFamilies.fontFamily.
                    val hintColor = androidx.compose.ui.graphics.u_2.c(0.4f, androidx.compose.ui.graphics.u_2.d)
                    val hintFontSize = u3.a_2.B(13)
                    val hintLineHeight = u3.a_2.A(17.875)
                    r3_2.b(
                        hint, null, hintColor, hintFontSize, null, null, AppFontFamilies.fontFamily, 0L, null,
                        null, hintLineHeight, 0, false, 0, 0, null, null, composer, 1576320, 6, 129970
                    )
                }
                // Only bits 1 to 3 of the flags (mask 0xe) reach the inner content. For example,
                // flags 18 become 2 and flags 20 become 4.
                impl.p(false)
                // Draws the inner text field and closes the box node
                innerTextField.invoke(composer, 0xe and changedFlags)
                impl.p(true)
                unit
            }

            // This kind applies the same hint rule as kind 0 but builds no box node. The hint and
            // the inner content are emitted straight into the caller's layout, under a group with
            // its own key.
            1 -> {
                val inner = p1 as a5.n_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changedFlags = (p3 as Number).toInt()
                // The flags are updated in place with the same 4-or-2 rule as kind 0, and the same
                // 18 test follows.
                if ((6 and changedFlags) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer).h(inner)) 4 else sameFlag)
                }
                if ((changedFlags and 0x13) == 18) {
                    val current = composer as Composer
                    if (current.D()) {
                        current.U()
                        return unit
                    }
                }
                val impl = composer as Composer
                impl.a0(874408969)
                // The hint uses DialogComponents.HintColor, size 14 and weight w_2.i, unlike kind
                // 0's scaled colour at size 13. The p(false) after it closes the 874408969 group.
                if ((state.value as String).length == 0) {
                    r3_2.b(
                        u3.a_2.S(impl, 2131886242), null, DialogComponents.HintColor, u3.a_2.B(14), null,
                        w_2.i, AppFontFamilies.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                        1772928, 0, 130962
                    )
                }
                impl.p(false)
                inner.invoke(impl, 0xe and changedFlags)
                unit
            }

            else -> {
                val content = p1 as a5.n_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = (p3 as Number).toInt()
                // Here the flags are not filled in from h(). The body is left out only when flags
                // & 0x11 equal 16 and D() is true: 16 and 18 pass that test, while 17 does not.
                if ((changedFlags and 0x11) == 16) {
                    val current = composer as Composer
                    if (current.D()) {
                        current.U()
                        return unit
                    }
                }

                // Row node holding the cells
                val rowModifier = l0_2.e(modifier, 1.0f)
                // The row policy receives a 7f spacing through l_2.g and alignment c_2.p. The row
                // modifier gives the row a 1.0f fraction via l0_2.e.
                val rowPolicy: MeasurePolicy = g0_2.a(
                    androidx.compose.foundation.layout.l_2.g(7f),
                    androidx.compose.ui.c_2.p,
                    composer,
                    6
                )
                val impl = composer as Composer
                val rowKey = impl.T.hashCode()
                val rowLocals: CompositionLocalMap = impl.l()
                val rowMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.g.b
                impl.e0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, rowPolicy)
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, rowLocals)
                val setKey = androidx.compose.ui.node.g.g
                if (impl.S || impl.O() != rowKey) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(rowKey, impl, rowKey, setKey)
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, rowMaterialized)

                // This group wraps the whole cell loop. It is closed by the p(false) after the
                // loop, before the row's own p(true).
                impl.a0(-2135579597)
                // Exactly CodeLength cells are drawn whatever the string length, so characters at
                // index CodeLength or beyond never appear.
                for (index in 0 until CodeLength) {
                    // The cell right after the typed characters is highlighted
                    val focused = index == (state.value as String).length &&
                        (state.value as String).length < CodeLength
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Every cell gets weight 1f with fill true, so the cells take equal shares of
                    // the row width left after the 7f gaps.
                    val cellSize = l0_2.g(g0_2.weight(modifier, 1.0f, true), 50f)
                    val cellRadius = 10f
                    // The focused flag only switches the 1f border between
                    // DialogComponents.AccentColor and FieldBorderColor. The fill is always
                    // FieldColor, and both the clip and the border use the cellRadius shape.
                    val cellModifier = androidx.compose.foundation.h_2.i(
                        androidx.compose.foundation.h_2.g(
                            androidx.compose.ui.draw.g.b(cellSize, u.f.b(cellRadius)),
                            FieldColor.value.toLong(),
                            z_2.a
                        ),
                        1f,
                        if (focused) DialogComponents.AccentColor else FieldBorderColor,
                        u.f.b(cellRadius)
                    )

                    // Cell box node
                    val cellPolicy: MeasurePolicy = r_2.d(androidx.compose.ui.c_2.e, false)
                    // Each cell node takes its own key from T.hashCode() and follows the same S /
                    // O() rule as the row.
                    val cellKey = impl.T.hashCode()
                    val cellLocals: CompositionLocalMap = impl.l()
                    val cellMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, cellModifier)
                    val cellNodeFactory = androidx.compose.ui.node.g.b
                    impl.e0()
                    if (impl.S) {
                        impl.k(cellNodeFactory)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, cellPolicy)
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, cellLocals)
                    val cellSetKey = androidx.compose.ui.node.g.g
                    if (impl.S || impl.O() != cellKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(cellKey, impl, cellKey, cellSetKey)
                    }
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, cellMaterialized)

                    val value = state.value as String
                    // The index guard yields an empty string for cells past the typed text, so
                    // those cells show no character.
                    val character: Char? = if (index >= 0 && index < value.length) value[index] else null
                    val text = character?.toString() ?: ""
                    r3_2.b(
                        text, null, androidx.compose.ui.graphics.u_2.d, u3.a_2.B(22), null, w_2.p,
                        AppFontFamilies.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1772928, 0, 130962
                    )
                    // This closes the current cell's node. Each iteration opens and closes exactly
                    // one node so the row's children stay balanced.
                    impl.p(true)
                }
                // This closes the a0 loop group and then the row node, in that order, matching how
                // they were opened.
                impl.p(false)
                impl.p(true)
                unit
            }
        }
    }
}
