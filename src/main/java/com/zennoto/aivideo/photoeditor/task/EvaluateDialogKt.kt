package com.zennoto.aivideo.photoeditor.task

import androidx.compose.runtime.*
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.graphics.F_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.ComposeHelpers
import com.zennoto.aivideo.photoeditor.image2video.ComposeUtils

// Pink gradient used for the border of the selected rating option.
val gradientBrush: F_2 = g4.e_2.p(
    kotlin.collections.q_2.V(
        arrayOf(
            androidx.compose.ui.graphics.u_2(androidx.compose.ui.graphics.z_2.e(4294917514L)),
            androidx.compose.ui.graphics.u_2(androidx.compose.ui.graphics.z_2.e(4294929320L))
        )
    )
)

fun EvaluateDialog(
    onDismiss: a5.a_2,
    content: a5.k_2?,
    onItemSelected: a5.a_2?,
    composer: androidx.compose.runtime.l_2?,
    changed: Int,
) {
    val composer = composer as androidx.compose.runtime.q_2
    composer.c0(299948922)
    // Each parameter reports a 2-bit change state in `changed`. For `content`, this code adds 32
    // if it changed and 16 if not. When the bits masked by 147 equal exactly 146, nothing is
    // reported changed. Only then may the body be skipped, and only if `composer.D()` allows it.
    if ((((if (composer.h(content)) 32 else 16) or changed) and 147) != 146 || !composer.D()) {
        val empty = androidx.compose.runtime.k_2.a
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val activity = context as? Activity
        composer.a0(1197315294)
        var cachedPage = composer.O()
        // `empty` marks a slot never written before. The page state is therefore created only on
        // first composition and reused on every recomposition after that.
        if (cachedPage === empty) {
            // The dialog always opens on `EvaluatePage.Rate`. Later page changes live in this
            // state, so they survive recomposition.
            cachedPage = androidx.compose.runtime.b_2.y(EvaluatePage.Rate)
            composer.l0(cachedPage)
        }
        val currentPage = cachedPage as c0_2
        composer.p(false)
        androidx.compose.ui.window.c_2.a(
            onDismiss,
            androidx.compose.ui.window.n_2(3),
            androidx.compose.runtime.internal.h_2.d(-169053487, EvaluateScreen(onDismiss, onItemSelected, content, activity, currentPage), composer),
            composer,
            438,
            0
        )
    } else {
        // On a skip, the previous output of this group stays as it was and nothing below is
        // re-run.
        composer.U()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // This scope can be recomposed on its own later. The restart object re-invokes the
        // function with the same arguments and the original `changed` flags.
        endRestartGroup.d = EvaluateDialogRestart(onDismiss, content, onItemSelected, changed)
    }
}

fun EvaluateRateCard(
    onRateDismiss: a5.a_2?,
    onThankDismiss: a5.a_2?,
    composer: androidx.compose.runtime.l_2?,
    changed: Int,
) {
    val composer = composer as androidx.compose.runtime.q_2
    composer.c0(-362739169)
    // Each callback gets its own bit pair: 4 or 2 for `onRateDismiss`, 32 or 16 for
    // `onThankDismiss`. The mask 19 with target 18 means the body is skipped only when neither
    // callback is reported changed.
    val changed1 = changed or (if (composer.h(onRateDismiss)) 4 else 2) or (if (composer.h(onThankDismiss)) 32 else 16)
    if ((changed1 and 19) != 18 || !composer.D()) {
        composer.a0(-1805676989)
        var cachedState = composer.O()
        val empty = androidx.compose.runtime.k_2.a
        if (cachedState === empty) {
            cachedState = androidx.compose.runtime.b_2.y(null)
            composer.l0(cachedState)
        }
        // null until the user picks an option, then true (love) or false (angry)
        val thankState = cachedState as c0_2
        composer.p(false)
        // This read of `thankState` subscribes the card, so choosing an option recomposes it.
        val selected = thankState.value as Boolean?
        composer.a0(-1805674332)
        // The effect captures both callbacks. It is rebuilt whenever either one changes, so it
        // never calls a stale dismiss lambda.
        val effectInvalid = ((changed1 and 14) == 4) or ((changed1 and 112) == 32)
        var cachedEffect = composer.O()
        if (effectInvalid || cachedEffect === empty) {
            cachedEffect = RateCardEffect(thankState, onRateDismiss, onThankDismiss, null)
            composer.l0(cachedEffect)
        }
        val effect = cachedEffect as a5.n_2
        composer.p(false)
        // The effect is keyed on `selected`. It restarts on each transition, for example from null
        // to true, and is cancelled when that value changes again.
        androidx.compose.runtime.b_2.f(effect, composer, selected)
        val modifier = androidx.compose.ui.m_2.a
        val fullWidth = l0_2.e(modifier, 1.0f)
        val horizontalPadding = 12f
        // 12 of horizontal padding on each side and 60 below the card, applied before the 22
        // rounded clip.
        val clippedCard = androidx.compose.ui.draw.g.b(
            androidx.compose.foundation.layout.b_2.y(
                androidx.compose.foundation.layout.b_2.w(fullWidth, horizontalPadding, 0.0f, 2),
                0.0f, 0.0f, 0.0f, 60f, 7
            ),
            u.f.b(22f)
        )
        val cardColor = androidx.compose.ui.graphics.z_2.e(4279703069L)
        val rectangle = androidx.compose.ui.graphics.z_2.a
        val cardBackground = androidx.compose.foundation.h_2.g(clippedCard, cardColor, rectangle)
        val cardPadding = 20f
        // 20 of inner padding on all four sides, inside the coloured background.
        val paddedCard = androidx.compose.foundation.layout.b_2.x(cardBackground, cardPadding, cardPadding, cardPadding, cardPadding)
        val centerHorizontally = androidx.compose.ui.c_2.y
        val top = androidx.compose.foundation.layout.l_2.c
        val columnPolicy = androidx.compose.foundation.layout.B.a(top, centerHorizontally, composer, 48)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.l()
        val columnModifier = androidx.compose.ui.a_2.c(composer, paddedCard)
        val constructor = androidx.compose.ui.node.g.b
        // card column node
        composer.e0()
        // While inserting, a new layout node is created with `constructor`. Otherwise the node
        // from the last composition is reused and only its properties below are updated.
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g.f
        androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = androidx.compose.ui.node.g.e
        androidx.compose.runtime.b_2.E(setLocalMap, composer, localMap)
        val setCompositeKey = androidx.compose.ui.node.g.g
        // The composite key is written only on insert or when it differs from the stored one. This
        // avoids a node update on every recomposition.
        if (composer.S || composer.O() != compositeKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(compositeKey, composer, compositeKey, setCompositeKey)
        }
        val setModifier = androidx.compose.ui.node.g.d
        androidx.compose.runtime.b_2.E(setModifier, composer, columnModifier)
        val title = u3.a_2.S(composer, 2131886249)
        val white = androidx.compose.ui.graphics.u_2.d
        val titleSize = u3.a_2.B(15)
        val bold = androidx.compose.ui.text.font.w_2.v
        val fontFamily = AppFontFamilies.fontFamily
        r3_2.b(title, null, white, titleSize, null, bold, fontFamily, 0L, null, f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772928, 0,
            130450)
        val rowBase = ComposeUtils.spacerThenFillMaxWidth(modifier, 16f, composer, modifier, 1.0f)
        val rowPolicy = g0_2.a(androidx.compose.foundation.layout.l_2.g(horizontalPadding), androidx.compose.ui.c_2.p, composer, 6)
        val rowKey = composer.T.hashCode()
        val rowLocalMap = composer.l()
        val rowModifier = androidx.compose.ui.a_2.c(composer, rowBase)
        // options row node
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, rowPolicy)
        androidx.compose.runtime.b_2.E(setLocalMap, composer, rowLocalMap)
        if (composer.S || composer.O() != rowKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(rowKey, composer, rowKey, setCompositeKey)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, rowModifier)
        val loveSelected = (thankState.value as Boolean?) == true
        if (!(1.0f > 0.0)) {
            t.a_2.a("invalid weight; must be greater than zero")
        }
        // Both options use weight 1, so they split the row evenly. For example, a 300-wide row
        // with the 12 gap gives each option 144.
        val loveWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val optionRadius = 18f
        val loveClipped = androidx.compose.ui.draw.g.b(loveWeight, u.f.b(optionRadius))
        val brush = gradientBrush
        val loveBackground = androidx.compose.foundation.h_2.g(
            loveClipped.s(if (loveSelected) androidx.compose.foundation.h_2.j(modifier, 1f, brush, u.f.b(optionRadius)) else modifier),
            androidx.compose.ui.graphics.z_2.c(184549375),
            rectangle
        )
        composer.a0(-1417549099)
        val loveClick: androidx.compose.ui.p_2
        // options are clickable only until one has been chosen
        if (thankState.value == null) {
            composer.a0(-1417547625)
            var cachedLoveClick = composer.O()
            if (cachedLoveClick === empty) {
                // This action captures only `thankState`, so it is cached once and never rebuilt.
                // The love option passes 2 and the angry option passes 3.
                cachedLoveClick = TrackedClickAction(thankState, 2)
                composer.l0(cachedLoveClick)
            }
            val onLoveClick = cachedLoveClick as a5.a_2
            composer.p(false)
            loveClick = ComposeHelpers.clickableWithAlpha(7, onLoveClick, modifier, false)
        } else {
            // Once a choice exists, the option gets a plain modifier, so a second tap cannot
            // change the answer.
            loveClick = modifier
        }
        composer.p(false)
        val lovePadded = androidx.compose.foundation.layout.b_2.w(loveBackground.s(loveClick), 0.0f, cardPadding, 1)
        val lovePolicy = androidx.compose.foundation.layout.B.a(top, centerHorizontally, composer, 48)
        val loveKey = composer.T.hashCode()
        val loveLocalMap = composer.l()
        val loveModifier = androidx.compose.ui.a_2.c(composer, lovePadded)
        // love option column node
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, lovePolicy)
        androidx.compose.runtime.b_2.E(setLocalMap, composer, loveLocalMap)
        if (composer.S || composer.O() != loveKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(loveKey, composer, loveKey, setCompositeKey)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, loveModifier)
        val emojiSize = u3.a_2.B(36)
        val defaultFamily = androidx.compose.ui.text.font.l_2.a
        r3_2.b("🥰", null, 0L, emojiSize, null, null, defaultFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            3078, 0, 130998)
        val labelGap = 8f
        val loveLabel = M_2.h(modifier, labelGap, composer, 2131886250, composer)
        // The label takes the highlight colour only while this option is the chosen one; otherwise
        // it stays white.
        val loveColor = if (loveSelected) {
            androidx.compose.ui.graphics.z_2.e(4294917514L)
        } else {
            white
        }
        val labelSize = u3.a_2.B(13)
        val medium = androidx.compose.ui.text.font.w_2.p
        r3_2.b(loveLabel, null, loveColor, labelSize, null, medium, fontFamily, 0L, null, f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772544,
            0, 130450)
        // Closes the love option column. The angry column below becomes the row's second child.
        composer.p(true)
        val angrySelected = (thankState.value as Boolean?) == false
        if (!(1.0f > 0.0)) {
            t.a_2.a("invalid weight; must be greater than zero")
        }
        val angryBackground = androidx.compose.foundation.h_2.g(
            androidx.compose.ui.draw.g.b(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), u.f.b(optionRadius))
                .s(if (angrySelected) androidx.compose.foundation.h_2.j(modifier, 1f, brush, u.f.b(optionRadius)) else modifier),
            androidx.compose.ui.graphics.z_2.c(184549375),
            rectangle
        )
        composer.a0(-1417503687)
        val angryClick: androidx.compose.ui.p_2
        // Same rule as the love option: clickable only while nothing has been chosen.
        if (thankState.value == null) {
            composer.a0(-1417502213)
            var cachedAngryClick = composer.O()
            if (cachedAngryClick === empty) {
                cachedAngryClick = TrackedClickAction(thankState, 3)
                composer.l0(cachedAngryClick)
            }
            val onAngryClick = cachedAngryClick as a5.a_2
            composer.p(false)
            angryClick = ComposeHelpers.clickableWithAlpha(7, onAngryClick, modifier, false)
        } else {
            angryClick = modifier
        }
        composer.p(false)
        val angryPadded = androidx.compose.foundation.layout.b_2.w(angryBackground.s(angryClick), 0.0f, cardPadding, 1)
        val angryPolicy = androidx.compose.foundation.layout.B.a(top, centerHorizontally, composer, 48)
        val angryKey = composer.T.hashCode()
        val angryLocalMap = composer.l()
        val angryModifier = androidx.compose.ui.a_2.c(composer, angryPadded)
        // angry option column node
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, angryPolicy)
        androidx.compose.runtime.b_2.E(setLocalMap, composer, angryLocalMap)
        if (composer.S || composer.O() != angryKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(angryKey, composer, angryKey, setCompositeKey)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, angryModifier)
        r3_2.b("😠", null, 0L, u3.a_2.B(36), null, null, defaultFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 3078, 0, 130998)
        r3_2.b(M_2.h(modifier, labelGap, composer, 2131886252, composer), null, if (angrySelected) androidx.compose.ui.graphics.z_2.e(4294917514L) else white,
            u3.a_2.B(13), null, medium, fontFamily, 0L, null, f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772544, 0,
            130450)
        // Closes the three node groups still open here: the angry column, the options row and the
        // card column.
        M_2.u(composer, true, true, true)
    } else {
        composer.U()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // The trailing 0 is the only difference from `EvaluateThankCard`, which passes 1 to the
        // same restart type.
        endRestartGroup.d = EvaluateCardRestart(onRateDismiss, onThankDismiss, changed, 0)
    }
}

fun EvaluateThankCard(
    onRateDismiss: a5.a_2?,
    onThankDismiss: a5.a_2?,
    composer: androidx.compose.runtime.l_2?,
    changed: Int,
) {
    val composer = composer as androidx.compose.runtime.q_2
    composer.c0(-1058112125)
    val changed1 = changed or (if (composer.h(onRateDismiss)) 4 else 2) or (if (composer.h(onThankDismiss)) 32 else 16)
    if ((changed1 and 19) != 18 || !composer.D()) {
        val unit = kotlin.u_2.a
        composer.a0(-2066141577)
        var cachedEffect = composer.O()
        val empty = androidx.compose.runtime.k_2.a
        if (cachedEffect === empty) {
            cachedEffect = ThankCardEffect(null)
            composer.l0(cachedEffect)
        }
        val effect = cachedEffect as a5.n_2
        composer.p(false)
        // Keyed on `Unit`, so this effect starts once when the card enters composition. It is not
        // restarted by recomposition.
        androidx.compose.runtime.b_2.f(effect, composer, unit)
        val modifier = androidx.compose.ui.m_2.a
        val fullWidth = l0_2.e(modifier, 1.0f)
        val cardInset = 24f
        val clippedCard = androidx.compose.ui.draw.g.b(androidx.compose.foundation.layout.b_2.w(fullWidth, cardInset,
            0.0f, 2), u.f.b(cardInset))
        val cardColor = androidx.compose.ui.graphics.z_2.e(4279703069L)
        val rectangle = androidx.compose.ui.graphics.z_2.a
        val paddedCard = androidx.compose.foundation.layout.b_2.x(androidx.compose.foundation.h_2.g(clippedCard,
            cardColor, rectangle), cardInset, 30f, cardInset, 26f)
        val centerHorizontally = androidx.compose.ui.c_2.y
        val columnPolicy = androidx.compose.foundation.layout.B.a(androidx.compose.foundation.layout.l_2.c,
            centerHorizontally, composer, 48)
        val compositeKey = composer.T.hashCode()
        val localMap = composer.l()
        val columnModifier = androidx.compose.ui.a_2.c(composer, paddedCard)
        val constructor = androidx.compose.ui.node.g.b
        // card column node
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g.f
        androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = androidx.compose.ui.node.g.e
        androidx.compose.runtime.b_2.E(setLocalMap, composer, localMap)
        val setCompositeKey = androidx.compose.ui.node.g.g
        if (composer.S || composer.O() != compositeKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(compositeKey, composer, compositeKey, setCompositeKey)
        }
        val setModifier = androidx.compose.ui.node.g.d
        androidx.compose.runtime.b_2.E(setModifier, composer, columnModifier)
        androidx.compose.foundation.h_2.c(kotlinx.serialization.json.internal.a_2.z(2131231201, composer, 0), null, null,
            null, null, 0.0f, null, composer, 48, 124)
        val spacing = 14f
        val title = M_2.h(modifier, spacing, composer, 2131886251, composer)
        val white = androidx.compose.ui.graphics.u_2.d
        val titleSize = u3.a_2.B(18)
        val bold = androidx.compose.ui.text.font.w_2.v
        val fontFamily = AppFontFamilies.fontFamily
        r3_2.b(title, null, white, titleSize, null, bold, fontFamily, 0L, null, f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772928, 0,
            130450)
        val messageGap = 8f
        val message = M_2.h(modifier, messageGap, composer, 2131886334, composer)
        val messageColor = androidx.compose.ui.graphics.z_2.e(2583691263L)
        val messageSize = u3.a_2.B(12)
        r3_2.b(message, androidx.compose.foundation.layout.b_2.w(modifier, messageGap, 0.0f, 2), messageColor, messageSize, null, null, fontFamily, 0L, null,
            f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1576368, 0, 130480)
        val buttonBase = ComposeUtils.spacerThenFillMaxWidth(modifier, cardInset, composer, modifier, 1.0f)
        val buttonHeight = 49f
        val rateBackground = androidx.compose.foundation.h_2.g(androidx.compose.ui.draw.g.b(l0_2.g(buttonBase, buttonHeight),
            u.f.a(50)), white, rectangle)
        composer.a0(1337421923)
        // Only the first button's action depends on `onRateDismiss`. It is rebuilt just when that
        // callback is reported changed; the other button's action is unaffected.
        val rateClickInvalid = (changed1 and 14) == 4
        var cachedRateClick = composer.O()
        if (rateClickInvalid || cachedRateClick === empty) {
            cachedRateClick = CallbackClickAction(onRateDismiss, 0)
            composer.l0(cachedRateClick)
        }
        val onRateClick = cachedRateClick as a5.a_2
        composer.p(false)
        val rateButton = ComposeHelpers.clickableWithAlpha(7, onRateClick, rateBackground, false)
        val center = androidx.compose.ui.c_2.e
        val rateBoxPolicy = androidx.compose.foundation.layout.r_2.d(center, false)
        val rateKey = composer.T.hashCode()
        val rateLocalMap = composer.l()
        val rateModifier = androidx.compose.ui.a_2.c(composer, rateButton)
        // rate button box node
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, rateBoxPolicy)
        androidx.compose.runtime.b_2.E(setLocalMap, composer, rateLocalMap)
        if (composer.S || composer.O() != rateKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(rateKey, composer, rateKey, setCompositeKey)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, rateModifier)
        r3_2.b(u3.a_2.S(composer, 2131886332), null, androidx.compose.ui.graphics.z_2.e(4279045394L), u3.a_2.B(15), null,
            bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962)
        // Closes the first button box before the spacer, so the spacer becomes a sibling in the
        // card column.
        composer.p(true)
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, spacing))
        val laterBackground = androidx.compose.foundation.h_2.g(androidx.compose.ui.draw.g.b(l0_2.g(l0_2.e(modifier,
            1.0f), buttonHeight), u.f.a(50)), androidx.compose.ui.graphics.z_2.c(184549375), rectangle)
        composer.a0(1337447195)
        // Rebuilt only when `onThankDismiss` changes, independent of the first button's cache.
        val laterClickInvalid = (changed1 and 112) == 32
        var cachedLaterClick = composer.O()
        if (laterClickInvalid || cachedLaterClick === empty) {
            cachedLaterClick = CallbackClickAction(onThankDismiss, 1)
            composer.l0(cachedLaterClick)
        }
        val onLaterClick = cachedLaterClick as a5.a_2
        composer.p(false)
        val laterButton = ComposeHelpers.clickableWithAlpha(7, onLaterClick, laterBackground, false)
        val laterBoxPolicy = androidx.compose.foundation.layout.r_2.d(center, false)
        val laterKey = composer.T.hashCode()
        val laterLocalMap = composer.l()
        val laterModifier = androidx.compose.ui.a_2.c(composer, laterButton)
        // second button box node
        composer.e0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, laterBoxPolicy)
        androidx.compose.runtime.b_2.E(setLocalMap, composer, laterLocalMap)
        if (composer.S || composer.O() != laterKey) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(laterKey, composer, laterKey, setCompositeKey)
        }
        androidx.compose.runtime.b_2.E(setModifier, composer, laterModifier)
        r3_2.b(u3.a_2.S(composer, 2131886152), null, white, u3.a_2.B(15), null, androidx.compose.ui.text.font.w_2.p, fontFamily, 0L,
            null, f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130450)
        // Closes the second button box.
        composer.p(true)
        // Closes the card column opened at the top of this function.
        composer.p(true)
    } else {
        composer.U()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = EvaluateCardRestart(onRateDismiss, onThankDismiss, changed, 1)
    }
}
