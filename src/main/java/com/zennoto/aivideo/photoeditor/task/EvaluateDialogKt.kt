/*
 * Builds a two-step rating flow as Compose UI. EvaluateDialog opens a full-width dialog whose body
 * is EvaluateScreen, driven by a page state that starts at EvaluatePage.Rate. EvaluateRateCard
 * asks the user to pick one of two options, logs the pick through EventTracker, and stores it in a
 * nullable Boolean state that it hands with both callbacks to evaluateRateCardDelay.
 * EvaluateThankCard shows an image, a title, a message and two full-width buttons, each of which
 * logs a click before calling its own callback. All three functions follow the same pattern: build
 * a change mask from `changed`, run the body or take the else branch, then register a
 * re-invocation of themselves with `changed or 1`.
 */
@file:JvmName("EvaluateDialogKt")
package com.zennoto.aivideo.photoeditor.task

import androidx.compose.runtime.*
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.s
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import kotlinx.coroutines.CoroutineScope
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies

// Pink gradient used for the border of the selected rating option.
val gradientBrush: Brush = androidx.compose.ui.graphics.Brush.horizontalGradient(
    listOf(
        androidx.compose.ui.graphics.Color(4294917514L),
        androidx.compose.ui.graphics.Color(4294929320L)
    )
)

/**
 * Shows the rating dialog. Null content or onItemSelected callbacks are replaced by no-op lambdas
 * before they reach EvaluateScreen, so the screen always receives callable functions.
 */
fun EvaluateDialog(
    onDismiss: () -> Unit,
    content: ((Boolean) -> Unit)?,
    onItemSelected: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    // Callers must pass a non-null composer; a null fails this cast at once.
    val composer = composer as androidx.compose.runtime.Composer
    composer.c0(299948922)
    // The mask 147 keeps bits 1, 2, 16 and 128, and h(content) adds 32 or 16. With changed = 0 the
    // masked value is 0 or 16, never 146, so the body runs. The else branch needs changed to carry
    // 128 and 2 without 1, h(content) to return false and D() to return true.
    if ((((if (composer.h(content)) 32 else 16) or changed) and 147) != 146 || !composer.D()) {
        val empty = androidx.compose.runtime.k_2.a
        val context = composer.j(LocalContext) as Context
        val activity = context as? Activity
        composer.a0(1197315294)
        // The page state is built only when the returned slot is identical to `empty`. It starts
        // at EvaluatePage.Rate and is passed to l0. Later passes get a non-empty value and reuse
        // that same MutableState, so a page switch made through it survives recomposition.
        var cachedPage = composer.O()
        if (cachedPage === empty) {
            cachedPage = androidx.compose.runtime.b_2.y(EvaluatePage.Rate)
            composer.l0(cachedPage)
        }
        @Suppress("UNCHECKED_CAST")
        val currentPage = cachedPage as MutableState<EvaluatePage>
        composer.p(false)
        // DialogProperties(usePlatformDefaultWidth = false) lifts the platform's default dialog
        // width limit, so the content sets its own width. onDismiss goes both to the dialog and to
        // EvaluateScreen.
        androidx.compose.ui.window.c_2.a(
            onDismiss,
            androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false),
            androidx.compose.runtime.internal.h_2.d(-169053487, EvaluateScreen(onDismiss, onItemSelected ?: {}, content ?: {}, activity!!, currentPage), composer),
            composer,
            438,
            0
        )
    } else {
        composer.U()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // Re-invokes with the same arguments and bit 1 forced on. Since 147 includes bit 1 and 146
        // does not, the mask test then always fails and the body runs in full.
        endRestartGroup.updateScope { c, _ -> EvaluateDialog(onDismiss, content, onItemSelected, c, changed or 1) }
    }
}

/**
 * Two-option rating card. A tap on either option logs an event and stores true or false in
 * selectedChoice. From then on both options lose their click handlers, and the chosen one gets the
 * gradient border and a tinted label. Null callbacks become no-ops before they are captured for
 * evaluateRateCardDelay.
 */
fun EvaluateRateCard(
    onRateDismiss: (() -> Unit)?,
    onThankDismiss: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val composer = composer as androidx.compose.runtime.Composer
    composer.c0(-362739169)
    // Each callback adds one flag pair: onRateDismiss gives 4 or 2, and onThankDismiss gives 32 or
    // 16. With changed = 0 and both h() calls false the result is 18; if only onRateDismiss's
    // check is true it is 20.
    val changed1 = changed or (if (composer.h(onRateDismiss)) 4 else 2) or (if (composer.h(onThankDismiss)) 32 else 16)
    // 19 keeps bits 1, 2 and 16. Only the all-false case with bit 1 clear yields 18 and can reach
    // the else branch; 20 masks to 16, so the body runs.
    if ((changed1 and 19) != 18 || !composer.D()) {
        composer.a0(-1805676989)
        var cachedState = composer.O()
        val empty = androidx.compose.runtime.k_2.a
        if (cachedState === empty) {
            cachedState = androidx.compose.runtime.b_2.y(null)
            composer.l0(cachedState)
        }
        // null until the user picks an option, then true (love) or false (angry)
        @Suppress("UNCHECKED_CAST")
        val selectedChoice = cachedState as MutableState<Boolean?>
        composer.p(false)
        // This read of `selectedChoice` subscribes the card, so choosing an option recomposes it.
        val selected = selectedChoice.value as Boolean?
        composer.a0(-1805674332)
        // Mask 14 holds onRateDismiss's flags and mask 112 holds onThankDismiss's. A value of 4 or
        // 32 there means h() was true for that callback, and the block is rebuilt to capture the
        // new function. Example: changed1 = 34 (2 plus 32) gives 34 and 14 = 2 and 34 and 112 =
        // 32, so the block is rebuilt.
        val effectInvalid = ((changed1 and 14) == 4) or ((changed1 and 112) == 32)
        var cachedEffect = composer.O()
        if (effectInvalid || cachedEffect === empty) {
            val block: suspend CoroutineScope.() -> Unit = { evaluateRateCardDelay(selectedChoice, onRateDismiss ?: {}, onThankDismiss ?: {}) }
            cachedEffect = block
            composer.l0(cachedEffect)
        }
        val effect = cachedEffect as Function2<*, *, *>
        composer.p(false)
        // The current choice `selected` accompanies the block here, so the value passed goes from
        // null to true or false once an option is tapped.
        androidx.compose.runtime.b_2.f(effect, composer, selected)
        val modifier = androidx.compose.ui.m_2.a
        val fullWidth = l0_2.e(modifier, 1.0f)
        // 12 is used twice: as an argument when building the card modifier and as the spacing
        // passed to l_2.g for the options row. Changing it moves both.
        val horizontalPadding = 12f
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
        // 20 is shared by the card's four padding arguments and by the padding argument of each
        // option column.
        val cardPadding = 20f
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
        // The hash of T is compared with the current slot value. The key step runs when S is true
        // or the two differ; the same check repeats for every node below.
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
        // A 16 spacer below the title, then the full-width options row (ComposeUtils.layoutWithSpacing).
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, 16f))
        val rowBase = l0_2.e(modifier, 1.0f)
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
        // Compares against true, so null (nothing chosen yet) and false both leave the love option
        // unhighlighted.
        val loveSelected = (selectedChoice.value as Boolean?) == true
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Both options pass weight 1.0, so they take equal shares of the row's width.
        val loveWeight = g0_2.weight(modifier, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        // 18 is passed to u.f.b for both the clip and the selected border, so the two share one
        // corner value.
        val optionRadius = 18f
        val loveClipped = androidx.compose.ui.draw.g.b(loveWeight, u.f.b(optionRadius))
        val brush = gradientBrush
        // The gradient border from h_2.j is chained in only when loveSelected; otherwise the bare
        // modifier adds nothing. The background color argument is the same for both options.
        val loveBackground = androidx.compose.foundation.h_2.g(
            loveClipped.s(if (loveSelected) androidx.compose.foundation.h_2.j(modifier, 1f, brush, u.f.b(optionRadius)) else modifier),
            androidx.compose.ui.graphics.z_2.c(184549375),
            rectangle
        )
        composer.a0(-1417549099)
        val loveClick: androidx.compose.ui.Modifier
        // options are clickable only until one has been chosen
        if (selectedChoice.value == null) {
            composer.a0(-1417547625)
            var cachedLoveClick = composer.O()
            if (cachedLoveClick === empty) {
                // This action captures only `selectedChoice`, so it is cached once and never
                // rebuilt.
                // The love option passes 2 and the angry option passes 3.
                // As EvaluateStateAction kind 2: log the like, then record it.
                cachedLoveClick = { EventTracker.trackValue("evaluate_action_click", "click", "like"); selectedChoice.value = true }
                composer.l0(cachedLoveClick)
            }
            val onLoveClick = cachedLoveClick as () -> Unit
            composer.p(false)
            loveClick = modifier.clickableWithAlpha(onClick = onLoveClick)
        } else {
            // After a choice the plain modifier is used, so further taps on either option do
            // nothing and the choice cannot change.
            loveClick = modifier
        }
        composer.p(false)
        // Logging runs before the state write, and that write removes both click handlers on the
        // next pass, so each option can log at most one click.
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
        // The emoji use FontFamily.Default, while the titles and labels use
        // AppFontFamilies.fontFamily.
        val defaultFamily = androidx.compose.ui.text.font.FontFamily.Default
        r3_2.b("🥰", null, 0L, emojiSize, null, null, defaultFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            3078, 0, 130998)
        val labelGap = 8f
        val loveLabel = M_2.h(modifier, labelGap, composer, 2131886250, composer)
        // The selected label takes the same color literal as the first stop of gradientBrush;
        // otherwise it is white.
        val loveColor = if (loveSelected) {
            androidx.compose.ui.graphics.z_2.e(4294917514L)
        } else {
            white
        }
        val labelSize = u3.a_2.B(13)
        val medium = androidx.compose.ui.text.font.w_2.p
        r3_2.b(loveLabel, null, loveColor, labelSize, null, medium, fontFamily, 0L, null, f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772544,
            0, 130450)
        composer.p(true)
        // Compares against false, so null leaves this option unhighlighted too. Because both flags
        // read one Boolean?, at most one of them is true.
        val angrySelected = (selectedChoice.value as Boolean?) == false
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val angryBackground = androidx.compose.foundation.h_2.g(
            androidx.compose.ui.draw.g.b(g0_2.weight(modifier, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), u.f.b(optionRadius))
                .s(if (angrySelected) androidx.compose.foundation.h_2.j(modifier, 1f, brush, u.f.b(optionRadius)) else modifier),
            androidx.compose.ui.graphics.z_2.c(184549375),
            rectangle
        )
        composer.a0(-1417503687)
        val angryClick: androidx.compose.ui.Modifier
        if (selectedChoice.value == null) {
            composer.a0(-1417502213)
            var cachedAngryClick = composer.O()
            if (cachedAngryClick === empty) {
                // As EvaluateStateAction kind 3: log the dislike, then record it.
                cachedAngryClick = { EventTracker.trackValue("evaluate_action_click", "click", "dislike"); selectedChoice.value = false }
                composer.l0(cachedAngryClick)
            }
            val onAngryClick = cachedAngryClick as () -> Unit
            composer.p(false)
            angryClick = modifier.clickableWithAlpha(onClick = onAngryClick)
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
        // The label color follows angrySelected by the same rule as the love label.
        r3_2.b(M_2.h(modifier, labelGap, composer, 2131886252, composer), null, if (angrySelected) androidx.compose.ui.graphics.z_2.e(4294917514L) else white,
            u3.a_2.B(13), null, medium, fontFamily, 0L, null, f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772544, 0,
            130450)
        M_2.u(composer, true, true, true)
    } else {
        composer.U()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // As in EvaluateDialog, bit 1 is forced on. 19 includes that bit and 18 does not, so the
        // re-invocation always runs the body.
        endRestartGroup.updateScope { c, _ -> EvaluateRateCard(onRateDismiss, onThankDismiss, c, changed or 1) }
    }
}

/**
 * Thank-you card with an image, a title, a message and two stacked full-width buttons. The first
 * button logs rate_now and calls onRateDismiss; the second logs later and calls onThankDismiss. If
 * a callback is null, its button only logs.
 */
fun EvaluateThankCard(
    onRateDismiss: (() -> Unit)?,
    onThankDismiss: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
) {
    val composer = composer as androidx.compose.runtime.Composer
    composer.c0(-1058112125)
    // Same flag pairs as EvaluateRateCard: 4 or 2 for onRateDismiss and 32 or 16 for
    // onThankDismiss. The else branch is possible only when the masked value is 18.
    val changed1 = changed or (if (composer.h(onRateDismiss)) 4 else 2) or (if (composer.h(onThankDismiss)) 32 else 16)
    if ((changed1 and 19) != 18 || !composer.D()) {
        val unit = Unit
        composer.a0(-2066141577)
        var cachedEffect = composer.O()
        val empty = androidx.compose.runtime.k_2.a
        // This block captures no parameter, so unlike the rate card there is no change test. It is
        // built only on the empty slot and reused after that.
        if (cachedEffect === empty) {
            // Logs app_store_rating_show once (EvaluateThankCardRating).
            val block: suspend CoroutineScope.() -> Unit = { evaluateThankCardRating() }
            cachedEffect = block
            composer.l0(cachedEffect)
        }
        val effect = cachedEffect as Function2<*, *, *>
        composer.p(false)
        // The constant Unit is passed with the block, so what accompanies it never changes between
        // passes.
        androidx.compose.runtime.b_2.f(effect, composer, unit)
        val modifier = androidx.compose.ui.m_2.a
        val fullWidth = l0_2.e(modifier, 1.0f)
        // 24 serves as the side inset, the value passed to u.f.b for the card, the left and right
        // padding, and the spacer height above the buttons.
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
        // 14 is reused as the gap before the title and as the spacer between the two buttons.
        val spacing = 14f
        val title = M_2.h(modifier, spacing, composer, 2131886251, composer)
        val white = androidx.compose.ui.graphics.u_2.d
        val titleSize = u3.a_2.B(18)
        val bold = androidx.compose.ui.text.font.w_2.v
        val fontFamily = AppFontFamilies.fontFamily
        r3_2.b(title, null, white, titleSize, null, bold, fontFamily, 0L, null, f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772928, 0,
            130450)
        // 8 is passed both with the message text lookup and as the message's own padding argument.
        val messageGap = 8f
        val message = M_2.h(modifier, messageGap, composer, 2131886334, composer)
        val messageColor = androidx.compose.ui.graphics.z_2.e(2583691263L)
        val messageSize = u3.a_2.B(12)
        r3_2.b(message, androidx.compose.foundation.layout.b_2.w(modifier, messageGap, 0.0f, 2), messageColor, messageSize, null, null, fontFamily, 0L, null,
            f0.j_2(3), 0L, 0, false, 0, 0, null, null, composer, 1576368, 0, 130480)
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, cardInset))
        val buttonBase = l0_2.e(modifier, 1.0f)
        // Both buttons share this height of 49 and the same u.f.a(50) shape argument.
        val buttonHeight = 49f
        val rateBackground = androidx.compose.foundation.h_2.g(androidx.compose.ui.draw.g.b(l0_2.g(buttonBase, buttonHeight),
            u.f.a(50)), white, rectangle)
        composer.a0(1337421923)
        // Only onRateDismiss's bits (mask 14) decide a rebuild, because this lambda captures only
        // that callback. A change to onThankDismiss alone leaves it cached.
        val rateClickInvalid = (changed1 and 14) == 4
        var cachedRateClick = composer.O()
        if (rateClickInvalid || cachedRateClick === empty) {
            // As TrackedClickAction kind 0: log rate_now, then run the callback.
            cachedRateClick = { EventTracker.trackValue("app_store_rating_click", "click", "rate_now"); onRateDismiss?.invoke() }
            composer.l0(cachedRateClick)
        }
        val onRateClick = cachedRateClick as () -> Unit
        composer.p(false)
        // onRateDismiss?.invoke() makes a null callback a no-op, so a tap still logs rate_now.
        val rateButton = rateBackground.clickableWithAlpha(onClick = onRateClick)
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
        composer.p(true)
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, spacing))
        // The later button passes the same background color argument as the unselected rating
        // options, while the rate button uses white.
        val laterBackground = androidx.compose.foundation.h_2.g(androidx.compose.ui.draw.g.b(l0_2.g(l0_2.e(modifier,
            1.0f), buttonHeight), u.f.a(50)), androidx.compose.ui.graphics.z_2.c(184549375), rectangle)
        composer.a0(1337447195)
        // Mask 112 selects onThankDismiss's bits. Example: changed1 = 34 (2 plus 32) rebuilds this
        // lambda, but not the rate lambda, since 34 and 14 is 2.
        val laterClickInvalid = (changed1 and 112) == 32
        var cachedLaterClick = composer.O()
        if (laterClickInvalid || cachedLaterClick === empty) {
            // As TrackedClickAction kind 1: log later, then run the callback.
            cachedLaterClick = { EventTracker.trackValue("app_store_rating_click", "click", "later"); onThankDismiss?.invoke() }
            composer.l0(cachedLaterClick)
        }
        val onLaterClick = cachedLaterClick as () -> Unit
        composer.p(false)
        val laterButton = laterBackground.clickableWithAlpha(onClick = onLaterClick)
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
        composer.p(true)
        composer.p(true)
    } else {
        composer.U()
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // A re-invocation with bit 1 set always fails the 18 test, so the full body runs.
        endRestartGroup.updateScope { c, _ -> EvaluateThankCard(onRateDismiss, onThankDismiss, c, changed or 1) }
    }
}
