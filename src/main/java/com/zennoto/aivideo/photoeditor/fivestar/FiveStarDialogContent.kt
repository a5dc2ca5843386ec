/*
 * Builds the body of the five-star dialogs on a Composer, choosing a layout by kind and wiring two
 * click callbacks into it. Kind 0 emits an emoji, a title, a message, a ChoiceItem bound to
 * onPrimaryClick and a LabelButton bound to onSecondaryClick straight into the caller's layout,
 * without a node of its own. Any other kind builds nested nodes: a clipped outer box, a content
 * column, and a buttons column with two full-width buttons of height 49. Each button stores its
 * click handler with l0() and reuses it on later runs. Nodes open with e0() plus k or o0(), are
 * configured by E calls, and close with p(true) in reverse order of opening.
 */
package com.zennoto.aivideo.photoeditor.fivestar

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.B
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.text.font.w_2
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.ClickHandler
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.mine.dialogs.BackgroundColor
import com.zennoto.aivideo.photoeditor.mine.dialogs.ButtonShape
import com.zennoto.aivideo.photoeditor.mine.dialogs.DialogClickAction
import com.zennoto.aivideo.photoeditor.mine.dialogs.PrimaryButtonColor
import com.zennoto.aivideo.photoeditor.fivestar.FiveStarUi.ChoiceItem
import com.zennoto.aivideo.photoeditor.fivestar.FiveStarUi.LabelButton

/**
 * Content of the five-star dialogs. [kind] 0 draws the emoji landing,
 * any other value draws the titled box with two buttons.
 */
class FiveStarDialogContent(
    @JvmField val onPrimaryClick: a5.a_2,
    @JvmField val onSecondaryClick: a5.a_2,
    @JvmField val kind: Int
) : a5.n_2 {
    /**
     * kind 0 draws the emoji landing and any other value draws the box with two buttons. Both
     * paths return Unit, whether the body ran or was skipped.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Here p1 must be the Composer, and p2 is an Int flag word whose low two bits feed the
        // drawing decision.
        return when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // Drawing is replaced by U() only when p2 & 3 equals 2 and D() returns true. For
                // example, p2 = 6 gives 2 and defers to D(), while p2 = 7 gives 3 and p2 = 0 gives
                // 0, so both always draw.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).D()) {
                    composer.U()
                } else {
                    // The emoji uses size 48 with line height 72. It fills the width through
                    // l0_2.e and passes no font family, unlike every other text here.
                    val emojiFontSize = u3.a_2.B(48)
                    val emojiLineHeight = u3.a_2.B(72)
                    val modifier = androidx.compose.ui.m_2.a

                    // 🎉, drawn without a font family
                    r3_2.b(
                        "\uD83C\uDF89", l0_2.e(modifier, 1.0f), 0L, emojiFontSize, null, null, null, 0L, null,
                        f0.j_2(3), emojiLineHeight, 0, false, 0, 0, null, null, composer, 3126, 6, 129524
                    )

                    // Each M_2.g call places a spacer of the given height and returns the string resource
                    val spacing = 24f
                    // The 24f gap placed by this call comes before the title. The same spacing
                    // value is reused before the choice item.
                    val title = M_2.g(modifier, spacing, composer, 2131886335, composer)
                    val textColor = u_2.d
                    // The title uses size 18, line height 27 and weight w_2.v with
                    // AppFontFamilies.fontFamily. The message reuses the same textColor and
                    // fontFamily.
                    val titleFontSize = u3.a_2.B(18)
                    val titleLineHeight = u3.a_2.B(27)
                    val titleWeight = w_2.v
                    val fontFamily = AppFontFamilies.fontFamily
                    r3_2.b(
                        title, null, textColor, titleFontSize, null, titleWeight, fontFamily, 0L, null,
                        f0.j_2(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 1772928, 6, 129426
                    )

                    // Only 6f separates the message from the title. The message also passes
                    // b_2.w(modifier, 8f, 0.0f, 2) as its modifier, with size 12 and line height
                    // 16.5.
                    val message = M_2.g(modifier, 6f, composer, 2131886334, composer)
                    val messageFontSize = u3.a_2.B(12)
                    val messageLineHeight = u3.a_2.A(16.5)
                    val messageWeight = w_2.g_2
                    r3_2.b(
                        message, androidx.compose.foundation.layout.b_2.w(modifier, 8f, 0.0f, 2), textColor,
                        messageFontSize, null, messageWeight, fontFamily, 0L, null, f0.j_2(3), messageLineHeight,
                        0, false, 0, 0, null, null, composer, 1772976, 6, 129424
                    )

                    // In this kind, onPrimaryClick is triggered only through the ChoiceItem, which
                    // is placed 24f below the message.
                    val choiceLabel = M_2.g(modifier, spacing, composer, 2131886332, composer)
                    ChoiceItem(0, 4, onPrimaryClick, composer, choiceLabel, false)

                    // The LabelButton, 14f below the choice item, is the only element in this kind
                    // bound to onSecondaryClick.
                    LabelButton(
                        M_2.g(modifier, 14f, composer, 2131886333, composer),
                        onSecondaryClick,
                        composer,
                        0
                    )
                }
                Unit
            }

            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // This uses the same p2 & 3 == 2 test with D() as kind 0.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).D()) {
                    composer.U()
                } else {
                    val modifier = androidx.compose.ui.m_2.a
                    // The outer box fills the width. It is clipped with the shape built from
                    // cornerRadius and then filled with BackgroundColor using z_2.a.
                    val fullWidth = l0_2.e(modifier, 1.0f)
                    val cornerRadius = 24f
                    val clipped = androidx.compose.ui.draw.g.b(fullWidth, u.f.b(cornerRadius))
                    val backgroundColor = BackgroundColor.value.toLong()
                    val rectangle: Shape = z_2.a
                    val outerModifier = androidx.compose.foundation.h_2.g(clipped, backgroundColor, rectangle)

                    // Outer box node
                    val outerPolicy = r_2.d(androidx.compose.ui.c_2.a, false)
                    val impl = composer as Composer
                    // Each node takes its key from T.hashCode() at the point it opens. The key is
                    // written through setKey only when S is true or O() returns a different value.
                    val outerKey = impl.T.hashCode()
                    val outerLocals: CompositionLocalMap = impl.l()
                    val outerMaterialized = androidx.compose.ui.a_2.c(composer, outerModifier)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    impl.e0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    // The four setters are kept in locals and reused for every nested node below.
                    // They are always applied in the order policy, locals, key, modifier.
                    val setMeasurePolicy = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.b_2.E(setLocals, composer, outerLocals)
                    val setKey = androidx.compose.ui.node.g.g
                    if (impl.S || impl.O() != outerKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(outerKey, impl, outerKey, setKey)
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.b_2.E(setModifier, composer, outerMaterialized)

                    // Content column node
                    val columnModifier =
                        androidx.compose.foundation.layout.b_2.x(modifier, cornerRadius, 40f, cornerRadius, 26f)
                    // The column's children are spaced 20f apart and aligned with c_2.y. The
                    // column modifier above reuses cornerRadius (24f) as its first and third
                    // values, alongside 40f and 26f.
                    val centerHorizontally = androidx.compose.ui.c_2.y
                    val columnPolicy: MeasurePolicy = B.a(
                        androidx.compose.foundation.layout.l_2.g(20f),
                        centerHorizontally,
                        composer,
                        54
                    )
                    // The content column reuses nodeFactory and the setter locals taken from the
                    // outer box.
                    val columnKey = impl.T.hashCode()
                    val columnLocals: CompositionLocalMap = impl.l()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    impl.e0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, columnPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composer, columnLocals)
                    if (impl.S || impl.O() != columnKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnKey, impl, columnKey, setKey)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, columnMaterialized)

                    val title = u3.a_2.S(composer, 2131886213)
                    val textColor = u_2.d
                    val titleFontSize = u3.a_2.B(20)
                    // The title uses size 20, line height 30 and weight w_2.v. The primary button
                    // label later reuses the same titleWeight.
                    val titleLineHeight = u3.a_2.B(30)
                    val titleWeight = w_2.v
                    val fontFamily = AppFontFamilies.fontFamily
                    r3_2.b(
                        title, null, textColor, titleFontSize, null, titleWeight, fontFamily, 0L, null,
                        f0.j_2(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 1772928, 6, 129426
                    )

                    val message = u3.a_2.S(composer, 2131886212)
                    // The message colour is u_2.c applied to 0.55f and textColor, unlike the
                    // title, which uses textColor as it is.
                    val messageColor = u_2.c(0.55f, textColor)
                    val messageFontSize = u3.a_2.B(12)
                    val messageLineHeight = u3.a_2.A(16.5)
                    r3_2.b(
                        message, null, messageColor, messageFontSize, null, w_2.g_2, fontFamily, 0L, null,
                        f0.j_2(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 1772928, 6, 129426
                    )

                    // Buttons column node
                    val buttonsModifier = l0_2.e(modifier, 1.0f)
                    // The buttons column fills the width with 14f between the two buttons and
                    // alignment c_2.x. It opens inside the content column, which stays open.
                    val buttonsPolicy: MeasurePolicy = B.a(
                        androidx.compose.foundation.layout.l_2.g(14f),
                        androidx.compose.ui.c_2.x,
                        composer,
                        6
                    )
                    val buttonsKey = impl.T.hashCode()
                    val buttonsLocals: CompositionLocalMap = impl.l()
                    val buttonsMaterialized = androidx.compose.ui.a_2.c(composer, buttonsModifier)
                    impl.e0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, buttonsPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composer, buttonsLocals)
                    if (impl.S || impl.O() != buttonsKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(buttonsKey, impl, buttonsKey, setKey)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, buttonsMaterialized)

                    // Primary button
                    val primaryWidth = l0_2.e(modifier, 1.0f)
                    // Both buttons share this 49f height, ButtonShape for the clip and the full
                    // width. Only the fill colour, the stored handler and the label differ.
                    val buttonHeight = 49f
                    val primarySized = l0_2.g(primaryWidth, buttonHeight)
                    val buttonShape = ButtonShape
                    val primaryBackground = androidx.compose.foundation.h_2.g(
                        androidx.compose.ui.draw.g.b(primarySized, buttonShape),
                        PrimaryButtonColor,
                        rectangle
                    )
                    // This group surrounds only the handler lookup. It is closed by p(false) once
                    // primaryHandler is resolved, before the button node opens.
                    impl.a0(1799374803)
                    val onPrimary = onPrimaryClick
                    val primaryChanged = impl.f(onPrimary)
                    var primaryHandler = impl.O()
                    val empty: Any = androidx.compose.runtime.k_2.a
                    // A new ClickHandler is built and stored with l0() when f(onPrimary) returns
                    // true or O() yields the k_2.a value. Otherwise the instance stored on an
                    // earlier run is reused.
                    if (primaryChanged || primaryHandler === empty) {
                        primaryHandler = ClickHandler(action.ZeroArgAction { onPrimary.invoke() }, 29)
                        impl.l0(primaryHandler)
                    }
                    val primaryAction = primaryHandler as () -> Any?
                    impl.p(false)
                    // The click lambda forwards to the resolved handler, whose wrapped lambda
                    // calls onPrimaryClick.
                    val primaryClickable = primaryBackground.clickableWithAlpha(onClick = { primaryAction.invoke() })
                    val center = androidx.compose.ui.c_2.e
                    val primaryPolicy = r_2.d(center, false)
                    val primaryKey = impl.T.hashCode()
                    val primaryLocals: CompositionLocalMap = impl.l()
                    val primaryMaterialized = androidx.compose.ui.a_2.c(composer, primaryClickable)
                    impl.e0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, primaryPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composer, primaryLocals)
                    if (impl.S || impl.O() != primaryKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(primaryKey, impl, primaryKey, setKey)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, primaryMaterialized)
                    // The primary label uses textColor, size 15, line height 21 and titleWeight.
                    // It passes null in the slot where the column texts pass f0.j_2(3).
                    r3_2.b(
                        u3.a_2.S(composer, 2131886206), null, textColor, u3.a_2.B(15), null, titleWeight,
                        fontFamily, 0L, null, null, u3.a_2.B(21), 0, false, 0, 0, null, null, composer,
                        1772928, 6, 129938
                    )
                    // This closes the primary button node before the secondary one opens, while
                    // the buttons column stays open.
                    impl.p(true)

                    // Secondary button
                    val secondaryBackground = androidx.compose.foundation.h_2.g(
                        androidx.compose.ui.draw.g.b(l0_2.g(l0_2.e(modifier, 1.0f), buttonHeight), buttonShape),
                        z_2.c(184549375),
                        rectangle
                    )
                    // The secondary button follows the same lookup rule as the primary, under its
                    // own group key. The value stored here is a DialogClickAction built from
                    // onSecondary and 0.
                    impl.a0(1799408115)
                    val onSecondary = onSecondaryClick
                    val secondaryChanged = impl.f(onSecondary)
                    var secondaryHandler = impl.O()
                    if (secondaryChanged || secondaryHandler === empty) {
                        secondaryHandler = DialogClickAction(onSecondary, 0)
                        impl.l0(secondaryHandler)
                    }
                    // The stored slot is cast to a5.a_2 and invoked from the click lambda below.
                    val secondaryAction = secondaryHandler as a5.a_2
                    impl.p(false)
                    val secondaryClickable = secondaryBackground.clickableWithAlpha(onClick = { secondaryAction.invoke() })
                    val secondaryPolicy = r_2.d(center, false)
                    val secondaryKey = impl.T.hashCode()
                    val secondaryLocals: CompositionLocalMap = impl.l()
                    val secondaryMaterialized = androidx.compose.ui.a_2.c(composer, secondaryClickable)
                    impl.e0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, secondaryPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composer, secondaryLocals)
                    if (impl.S || impl.O() != secondaryKey) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            secondaryKey,
                            impl,
                            secondaryKey,
                            setKey
                        )
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, secondaryMaterialized)
                    // The secondary label has the same size and line height as the primary one,
                    // but uses weight w_2.p instead of titleWeight.
                    val secondaryLabel = u3.a_2.S(composer, 2131886383)
                    val secondaryFontSize = u3.a_2.B(15)
                    val secondaryLineHeight = u3.a_2.B(21)
                    r3_2.b(
                        secondaryLabel, null, textColor, secondaryFontSize, null, w_2.p, fontFamily, 0L, null,
                        null, secondaryLineHeight, 0, false, 0, 0, null, null, composer, 1772928, 6, 129938
                    )
                    // These four p(true) calls close, in order, the secondary button, the buttons
                    // column, the content column and the outer box. Removing or reordering one
                    // would leave the opened nodes unbalanced.
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                }
                Unit
            }
        }
    }
}
