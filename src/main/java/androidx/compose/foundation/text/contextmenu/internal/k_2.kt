/*
 * Emits one of two composable bodies, chosen by variant. Variant 0 wraps the caller's content in a
 * single layout node. That node's modifier writes each global positioning result into a
 * MutableState before the content is emitted. Any other variant emits a nested card: an image
 * block, two resource texts, two clickable rows, TermsAndPrivacyText and a clickable close image.
 * Each node is built in the same order: e0 opens it, then k or o0, then the measure policy, the
 * locals and the conditional hash, then the modifier, then the children, and p(true) closes it.
 * Because of this, the e0 and p(true) calls must stay balanced for children to land in the right
 * parent.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.runtime.*
import androidx.compose.ui.layout.onGloballyPositioned

import androidx.compose.foundation.layout.B
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.z_2
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.mine.dialogs.DialogClickAction
import com.zennoto.aivideo.photoeditor.mine.dialogs.TermsAndPrivacyText
import com.zennoto.aivideo.photoeditor.mine.dialogs.signInDialogColor
import com.zennoto.aivideo.photoeditor.mine.dialogs.signInDialogShape

/**
 * Packs three captured values and a selector into a two-argument function, so one class serves as
 * the composable lambda for both bodies. The runtime types expected of modifier, onDismiss and
 * onAction depend on variant. A value of the wrong type is not rejected at construction; it fails
 * with ClassCastException at its cast inside invoke.
 */
class k_2(
    @JvmField val modifier: Any,
    @JvmField val onDismiss: Any,
    @JvmField val onAction: kotlin.Function<*>,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Casts to generic types such as MutableState<Any?> cannot have their type arguments checked
     * at runtime, so the suppression is needed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0 selects the positioning wrapper; every other value, negative ones included, falls
        // to the card branch.
        when (variant) {

            // Box around the given content, reporting its layout through the remembered callback
            0 -> {
                // p1 must be a Composer and p2 a Number; only the low bits of p2 are read below.
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                // Only the low two bits decide this: changed = 2 gives false, while 0, 1 or 3 give
                // true.
                val shouldCompose = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as Composer
                // R receives both derived values; when it returns false, the else path calls U and
                // no node is emitted.
                if (composerImpl.R(skipFlag, shouldCompose)) {
                    // The callback is created only when O yields the sentinel k_2.a, then handed
                    // to l0, so later passes reuse that instance instead of allocating a new
                    // lambda.
                    var rememberedValue = composerImpl.O()
                    if (rememberedValue === androidx.compose.runtime.k_2.a) {
                        // Each positioning callback overwrites the state with the newest
                        // coordinates, and readers of a MutableState are invalidated when its
                        // value changes. The lambda captures the onDismiss of the first pass;
                        // nothing here re-keys the slot, so a different onDismiss on a later pass
                        // is not picked up.
                        rememberedValue = { coordinates: Any? -> (onDismiss as MutableState<Any?>).value = coordinates }
                        composerImpl.l0(rememberedValue)
                    }
                    val positionCallback = rememberedValue as (Any?) -> Unit
                    // onGloballyPositioned is appended after the caller's chain, so the callback
                    // follows every modifier the caller supplied.
                    val combinedModifier = (modifier as androidx.compose.ui.Modifier).onGloballyPositioned(
                        positionCallback
                    )
                    // The second argument is true here, while every r_2.d call in the card branch
                    // passes false.
                    val measurePolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, true)
                    // Long.hashCode folds 64 bits into an int as (int)(v xor (v ushr 32)). For
                    // example, T = 0x1_0000_0002 gives 1 xor 2 = 3.
                    val hashCode = java.lang.Long.hashCode(composerImpl.T)
                    val currentCompositionLocalMap: CompositionLocalMap = composerImpl.l()
                    val materialized = androidx.compose.ui.a_2.c(composerImpl, combinedModifier)
                    val constructor = androidx.compose.ui.node.g.b
                    // e0 opens the node, and the p(true) at the end of this branch closes it.
                    // Between them, k(constructor) runs when S is set, and o0 runs otherwise.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    // The measure policy and the locals map are applied before the hash and the
                    // modifier, matching every node in the card branch.
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composerImpl, measurePolicy)
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composerImpl, currentCompositionLocalMap)
                    val setHash = androidx.compose.ui.node.g.g
                    // a_2.v is called only when S is set or the value from O differs from
                    // hashCode, so an unchanged hash skips the write.
                    if (composerImpl.S || composerImpl.O() != hashCode) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            hashCode,
                            composerImpl,
                            hashCode,
                            setHash
                        )
                    }
                    // The materialized modifier is set after the hash. Right after it, onAction,
                    // which must be a c_2 in this branch, is invoked with the composer and 0 to
                    // emit the child content inside this node.
                    androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composerImpl, materialized)
                    (onAction as androidx.compose.runtime.internal.c_2).invoke(composerImpl, 0)
                    // Closes the node opened by e0. Without it, anything the caller emits next
                    // would nest inside this wrapper.
                    composerImpl.p(true)
                } else {
                    // U runs on the path where R refused, leaving the previous output in place.
                    composerImpl.U()
                }
                // Both branches return Unit regardless of which path ran.
                return Unit
            }

            // Dialog card with icon, title, subtitle, two buttons and a close icon
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // The card is skipped only when the low bits equal 2 and D() also returns true.
                // For example, p2 = 2 with D() false still composes everything below.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).D()) {
                    (composer as Composer).U()
                } else {
                    val modifierCompanion = androidx.compose.ui.m_2.a
                    // fillWidth passes 1.0f to l0_2.e. The same call is repeated for the button
                    // row, both buttons and the secondary label.
                    val fillWidth = l0_2.e(modifierCompanion, 1.0f)
                    // largeSpacing goes to u.f.b for the card's clip shape and is also passed
                    // twice to b_2.x for the column, so editing it changes both.
                    val largeSpacing = 24f
                    val clipped = androidx.compose.ui.draw.g.b(fillWidth, u.f.b(largeSpacing))
                    val backgroundColor = signInDialogColor
                    val rectangleShape: androidx.compose.ui.graphics.Shape = z_2.a
                    // Every h_2.g call here receives z_2.a as its shape. The visible outline comes
                    // from the g.b call applied to the chain beforehand.
                    val cardModifier = androidx.compose.foundation.h_2.g(clipped, backgroundColor, rectangleShape)
                    val boxMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, false)
                    val composerImpl = composer as Composer
                    // Each nested node reads T again at its own position (hashCode1 to hashCode6),
                    // so these values cannot be shared across nodes.
                    val hashCode = java.lang.Long.hashCode(composerImpl.T)
                    val currentCompositionLocalMap: CompositionLocalMap = composerImpl.l()
                    val materialized = androidx.compose.ui.a_2.c(composer, cardModifier)
                    val constructor = androidx.compose.ui.node.g.b
                    // This outer card node stays open until the last p(true) of the branch, so
                    // both the column and the close image become its children.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    // The policy, locals, hash and modifier holders are read once and reused for
                    // every nested node below.
                    val setMeasurePolicy = androidx.compose.ui.node.g.f
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, boxMeasurePolicy)
                    val setResolvedCompositionLocals = androidx.compose.ui.node.g.e
                    androidx.compose.runtime.b_2.E(setResolvedCompositionLocals, composer, currentCompositionLocalMap)
                    val setHash = androidx.compose.ui.node.g.g
                    if (composerImpl.S || composerImpl.O() != hashCode) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            hashCode,
                            composerImpl,
                            hashCode,
                            setHash
                        )
                    }
                    val setModifier = androidx.compose.ui.node.g.d
                    androidx.compose.runtime.b_2.E(setModifier, composer, materialized)
                    // boxScope is captured here but used only at the end, to build the close
                    // image's modifier.
                    val boxScope = androidx.compose.foundation.layout.w_2.a
                    // 22f is both the last b_2.x argument and the column gap passed to Composer.g, so
                    // they change together.
                    val contentSpacing = 22f
                    // b_2.x receives 24, 40, 24 and 22; only the second value differs from the
                    // others.
                    val columnModifier = androidx.compose.foundation.layout.b_2.x(
                        modifierCompanion,
                        largeSpacing,
                        40f,
                        largeSpacing,
                        contentSpacing
                    )
                    val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.c_2.y
                    // The column policy combines l_2.g(contentSpacing) with horizontalAlignment
                    // and flag 54. The text column below reuses that alignment and flag with an 8f
                    // gap.
                    val columnMeasurePolicy: MeasurePolicy = B.a(
                        androidx.compose.foundation.layout.l_2.g(contentSpacing),
                        horizontalAlignment,
                        composer,
                        54
                    )
                    // This column node is not closed until after TermsAndPrivacyText, so the image
                    // block, texts and buttons are all its children.
                    val hashCode1 = java.lang.Long.hashCode(composerImpl.T)
                    val columnLocalMap: CompositionLocalMap = composerImpl.l()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, columnMeasurePolicy)
                    androidx.compose.runtime.b_2.E(setResolvedCompositionLocals, composer, columnLocalMap)
                    if (composerImpl.S || composerImpl.O() != hashCode1) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            hashCode1,
                            composerImpl,
                            hashCode1,
                            setHash
                        )
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, columnMaterialized)
                    // The image block is 56f from l0_2.p, shaped by u.f.b(16f). The image inside
                    // is sized 28f, half that size.
                    val iconBoxModifier = androidx.compose.ui.draw.g.b(
                        l0_2.p(modifierCompanion, 56f),
                        u.f.b(16f)
                    )
                    val contentColor = androidx.compose.ui.graphics.u_2.d
                    // u_2.c derives fills from contentColor with 0.08f here, 0.55f for the
                    // subtitle and 0.05f for the secondary button. Changing contentColor therefore
                    // shifts all four colors together.
                    val iconBackground = androidx.compose.foundation.h_2.g(
                        iconBoxModifier,
                        androidx.compose.ui.graphics.u_2.c(0.08f, contentColor),
                        rectangleShape
                    )
                    val center: androidx.compose.ui.Alignment = androidx.compose.ui.c_2.e
                    // The name center stands for c_2.e, which is passed with false. The same
                    // policy is built again for both buttons.
                    val iconMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                    val hashCode2 = java.lang.Long.hashCode(composerImpl.T)
                    val iconLocalMap: CompositionLocalMap = composerImpl.l()
                    val iconMaterialized = androidx.compose.ui.a_2.c(composer, iconBackground)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, iconMeasurePolicy)
                    androidx.compose.runtime.b_2.E(setResolvedCompositionLocals, composer, iconLocalMap)
                    if (composerImpl.S || composerImpl.O() != hashCode2) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            hashCode2,
                            composerImpl,
                            hashCode2,
                            setHash
                        )
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, iconMaterialized)
                    // The image comes from a drawable resource id through a_2.z and is given null
                    // as its second argument, whereas the close image gets the literal "Close".
                    androidx.compose.foundation.h_2.c(
                        kotlinx.serialization.json.internal.a_2.z(2131230989, composer, 0),
                        null,
                        l0_2.p(modifierCompanion, 28f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    // Closes the image block, so the text column that follows is its sibling
                    // inside the main column.
                    composerImpl.p(true)
                    // The text column's gap is 8f, narrower than the 22f used between the main
                    // column's children.
                    val textColumnMeasurePolicy: MeasurePolicy = B.a(
                        androidx.compose.foundation.layout.l_2.g(8f),
                        horizontalAlignment,
                        composer,
                        54
                    )
                    val hashCode3 = java.lang.Long.hashCode(composerImpl.T)
                    val textColumnLocalMap: CompositionLocalMap = composerImpl.l()
                    // The text column gets the bare modifierCompanion, without width or padding
                    // helpers.
                    val textColumnMaterialized = androidx.compose.ui.a_2.c(composer, modifierCompanion)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, textColumnMeasurePolicy)
                    androidx.compose.runtime.b_2.E(setResolvedCompositionLocals, composer, textColumnLocalMap)
                    if (composerImpl.S || composerImpl.O() != hashCode3) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            hashCode3,
                            composerImpl,
                            hashCode3,
                            setHash
                        )
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, textColumnMaterialized)
                    // The title comes from a string resource. Size 20 with line height 30 gives a
                    // 1.5 ratio; the buttons use 15 and 21, which gives 1.4.
                    val title = u3.a_2.S(composer, 2131886129)
                    val titleSize = u3.a_2.B(20)
                    val titleLineHeight = u3.a_2.B(30)
                    // headingWeight is shared by the title and both button labels, while the
                    // subtitle uses w_2.g_2.
                    val headingWeight = androidx.compose.ui.text.font.w_2.v
                    val fontFamily = AppFontFamilies.fontFamily
                    r3_2.b(
                        title,
                        null,
                        contentColor,
                        titleSize,
                        null,
                        headingWeight,
                        fontFamily,
                        0L,
                        null,
                        null,
                        titleLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1772928,
                        6,
                        129938
                    )
                    // The subtitle uses size 12 with line height 16.5, a 1.375 ratio, and its
                    // color is contentColor scaled through u_2.c with 0.55f.
                    val subtitle = u3.a_2.S(composer, 2131886130)
                    val subtitleColor = androidx.compose.ui.graphics.u_2.c(0.55f, contentColor)
                    val subtitleSize = u3.a_2.B(12)
                    val subtitleLineHeight = u3.a_2.A(16.5)
                    // f0.j_2(3) is passed here and for the secondary label, but not for the title
                    // or the primary label.
                    r3_2.b(
                        subtitle,
                        null,
                        subtitleColor,
                        subtitleSize,
                        null,
                        androidx.compose.ui.text.font.w_2.g_2,
                        fontFamily,
                        0L,
                        null,
                        f0.j_2(3),
                        subtitleLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1772928,
                        6,
                        129426
                    )
                    // Closes the text column; the button row opens next as another child of the
                    // main column.
                    composerImpl.p(true)
                    val buttonsModifier = l0_2.e(modifierCompanion, 1.0f)
                    val buttonSpacing = 14f
                    // The row's gap is buttonSpacing (14f) with c_2.x and flag 6, unlike the 54
                    // flag of the columns. buttonSpacing also feeds b_2.u for the close image, so
                    // both change together.
                    val buttonsMeasurePolicy: MeasurePolicy = B.a(
                        androidx.compose.foundation.layout.l_2.g(buttonSpacing),
                        androidx.compose.ui.c_2.x,
                        composer,
                        6
                    )
                    val hashCode4 = java.lang.Long.hashCode(composerImpl.T)
                    val buttonsLocalMap: CompositionLocalMap = composerImpl.l()
                    val buttonsMaterialized = androidx.compose.ui.a_2.c(composer, buttonsModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, buttonsMeasurePolicy)
                    androidx.compose.runtime.b_2.E(setResolvedCompositionLocals, composer, buttonsLocalMap)
                    if (composerImpl.S || composerImpl.O() != hashCode4) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            hashCode4,
                            composerImpl,
                            hashCode4,
                            setHash
                        )
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, buttonsMaterialized)
                    val primaryButtonWidth = l0_2.e(modifierCompanion, 1.0f)
                    val buttonHeight = 49f
                    // Both buttons pass 49f through l0_2.g after filling the width, then get
                    // clipped with signInDialogShape.
                    val primaryButtonSize = l0_2.g(primaryButtonWidth, buttonHeight)
                    val buttonShape = signInDialogShape
                    val primaryButton = androidx.compose.foundation.h_2.g(
                        androidx.compose.ui.draw.g.b(primaryButtonSize, buttonShape),
                        contentColor,
                        rectangleShape
                    )
                    // a0 opens a group keyed 1947322719 around this cached click wrapper, and
                    // p(false) closes it. The secondary and close wrappers use their own keys.
                    composerImpl.a0(1947322719)
                    val onPrimaryClick = onDismiss as () -> Unit
                    // A new wrapper is built when f reports a changed onDismiss, or when O yields
                    // the sentinel. A new onDismiss therefore replaces the cached wrapper, unlike
                    // the unkeyed callback of variant 0.
                    val primaryChanged = composerImpl.f(onPrimaryClick)
                    var primaryClickAction = composerImpl.O()
                    val empty: Any = androidx.compose.runtime.k_2.a
                    if (primaryChanged || primaryClickAction === empty) {
                        // The three wrappers differ only in their lambda and tag: 4 here, 5 for
                        // the secondary button and 6 for the close image.
                        primaryClickAction = DialogClickAction(onPrimaryClick, 4)
                        composerImpl.l0(primaryClickAction)
                    }
                    val primaryOnClick = primaryClickAction as () -> Unit
                    composerImpl.p(false)
                    // The cached wrapper is passed on, so the same instance reaches
                    // clickableWithAlpha for as long as onDismiss stays unchanged.
                    val primaryClickable = primaryButton.clickableWithAlpha(onClick = primaryOnClick)
                    val primaryMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                    val hashCode5 = java.lang.Long.hashCode(composerImpl.T)
                    val primaryLocalMap: CompositionLocalMap = composerImpl.l()
                    val primaryMaterialized = androidx.compose.ui.a_2.c(composer, primaryClickable)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, primaryMeasurePolicy)
                    androidx.compose.runtime.b_2.E(setResolvedCompositionLocals, composer, primaryLocalMap)
                    if (composerImpl.S || composerImpl.O() != hashCode5) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            hashCode5,
                            composerImpl,
                            hashCode5,
                            setHash
                        )
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, primaryMaterialized)
                    // The primary label gets a fixed color from z_2.e instead of contentColor, and
                    // it takes no modifier.
                    r3_2.b(
                        u3.a_2.S(composer, 2131886192),
                        null,
                        z_2.e(4279045394L),
                        u3.a_2.B(15),
                        null,
                        headingWeight,
                        fontFamily,
                        0L,
                        null,
                        null,
                        u3.a_2.B(21),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1772928,
                        6,
                        129938
                    )
                    // Closes the primary button node, so the secondary button becomes its sibling
                    // in the row.
                    composerImpl.p(true)
                    // The secondary button has the same width, 49f height and shape, but a fill of
                    // contentColor scaled by 0.05f.
                    val secondaryButton = androidx.compose.foundation.h_2.g(
                        androidx.compose.ui.draw.g.b(
                            l0_2.g(l0_2.e(modifierCompanion, 1.0f), buttonHeight),
                            buttonShape
                        ),
                        androidx.compose.ui.graphics.u_2.c(0.05f, contentColor),
                        rectangleShape
                    )
                    composerImpl.a0(1947362591)
                    // In this branch onAction must be a () -> Unit, whereas variant 0 casts it to
                    // c_2.
                    val onSecondaryClick = onAction as () -> Unit
                    val secondaryChanged = composerImpl.f(onSecondaryClick)
                    var secondaryClickAction = composerImpl.O()
                    if (secondaryChanged || secondaryClickAction === empty) {
                        secondaryClickAction = DialogClickAction(onSecondaryClick, 5)
                        composerImpl.l0(secondaryClickAction)
                    }
                    val secondaryOnClick = secondaryClickAction as () -> Unit
                    composerImpl.p(false)
                    val secondaryClickable = secondaryButton.clickableWithAlpha(onClick = secondaryOnClick)
                    val secondaryMeasurePolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                    val hashCode6 = java.lang.Long.hashCode(composerImpl.T)
                    val secondaryLocalMap: CompositionLocalMap = composerImpl.l()
                    val secondaryMaterialized = androidx.compose.ui.a_2.c(composer, secondaryClickable)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, secondaryMeasurePolicy)
                    androidx.compose.runtime.b_2.E(setResolvedCompositionLocals, composer, secondaryLocalMap)
                    if (composerImpl.S || composerImpl.O() != hashCode6) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                            hashCode6,
                            composerImpl,
                            hashCode6,
                            setHash
                        )
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, secondaryMaterialized)
                    val secondaryLabel = u3.a_2.S(composer, 2131886191)
                    val secondaryLabelSize = u3.a_2.B(15)
                    val secondaryLineHeight = u3.a_2.B(21)
                    // Unlike the primary label, this one gets a fill-width modifier, contentColor
                    // and f0.j_2(3).
                    r3_2.b(
                        secondaryLabel,
                        l0_2.e(modifierCompanion, 1.0f),
                        contentColor,
                        secondaryLabelSize,
                        null,
                        headingWeight,
                        fontFamily,
                        0L,
                        null,
                        f0.j_2(3),
                        secondaryLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1772976,
                        6,
                        129424
                    )
                    // The first p(true) closes the secondary button, and the second closes the
                    // button row.
                    composerImpl.p(true)
                    composerImpl.p(true)
                    // TermsAndPrivacyText is emitted as the main column's last child, below the
                    // button row.
                    TermsAndPrivacyText(composer, 0)
                    // Closes the main column, so the close image that follows is placed directly
                    // in the card node.
                    composerImpl.p(true)
                    val closeIcon = kotlinx.serialization.json.internal.a_2.z(2131231003, composer, 0)
                    // The close modifier applies b_2.u with buttonSpacing, then a 36f l0_2.p size,
                    // and passes the result to boxScope.a with c_2.c.
                    val closeModifier = boxScope.a(
                        l0_2.p(androidx.compose.foundation.layout.b_2.u(modifierCompanion, buttonSpacing), 36f),
                        androidx.compose.ui.c_2.c
                    )
                    composerImpl.a0(-1226518501)
                    // In this branch the field named modifier must hold a () -> Unit, whereas
                    // variant 0 casts the same field to Modifier.
                    val onClose = modifier as () -> Unit
                    val closeChanged = composerImpl.f(onClose)
                    var closeClickAction = composerImpl.O()
                    if (closeChanged || closeClickAction === empty) {
                        closeClickAction = DialogClickAction(onClose, 6)
                        composerImpl.l0(closeClickAction)
                    }
                    val closeOnClick = closeClickAction as () -> Unit
                    composerImpl.p(false)
                    // The close image is the only element here given a literal string, "Close", as
                    // its second argument.
                    androidx.compose.foundation.h_2.c(
                        closeIcon,
                        "Close",
                        closeModifier.clickableWithAlpha(onClick = closeOnClick),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120
                    )
                    // Closes the outer card node opened at the start of this branch, balancing
                    // every e0 call above.
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
