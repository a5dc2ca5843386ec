/*
 * Shows the sign-in dialog and the terms-and-privacy line. SignInDialog builds change bits and may
 * skip. Otherwise it takes the email-login flag from PolicyManager.policyInfo, caches an effect
 * that calls signInDialogShow, and opens a window via c_2.a whose dismiss request reaches
 * onDismiss only when isCancellable is true. A null onEmailRegister is replaced by an empty lambda
 * before it reaches the content. TermsAndPrivacyText styles and tags the terms and privacy
 * substrings, and links a tap handler and a layout callback through one shared state object. Both
 * functions register on the scope from t() to be re-invoked with their arguments.
 */
@file:JvmName("SignInDialogKt")

package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.runtime.*

import android.content.Context
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.w_2
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import com.zennoto.aivideo.photoeditor.util.PolicyManager

/**
 * This is the same color literal as dialogColor in LogOutDialogKt.
 */
@JvmField
val signInDialogColor: Long = z_2.e(4279703069L)

@JvmField
val signInDialogShape = u.f.b(50)

fun SignInDialog(
    onDismiss: () -> Unit,
    onGoogleSignIn: () -> Unit,
    onGuestContinue: () -> Unit,
    onEmailRegister: (() -> Unit)?,
    isCancellable: Boolean,
    showEmailLogin: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    // This is a var because the default branch below can overwrite it, and the restart lambda
    // passes the updated value back in as showEmailLogin.
    var showEmailLoginValue = showEmailLogin
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.c0(-998963686)
    val dirty = changed or (if (composerImpl.h(onDismiss)) 4 else 2) or (if (composerImpl.h(onGoogleSignIn)) 32 else 16) or
            (if (composerImpl.h(onEmailRegister)) 2048 else 1024)
    // 0x413 is 1024 + 16 + 2 + 1. With changed = 0 and all three h() calls false, dirty = 2 or 16
    // or 1024 = 1042, so the body is skipped only when D() is true.
    if ((dirty and 0x413) == 1042 && composerImpl.D()) {
        composerImpl.U()
    } else {
        composerImpl.W()
        val empty = androidx.compose.runtime.k_2.a
        val dirtyWithDefaults: Int
        // When bit 1 of changed is set and A() returns false, the caller's showEmailLogin is kept
        // and the policy is not read.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.U()
            dirtyWithDefaults = dirty and 0x70000.inv()
        } else {
            // The email login flag always comes from the cached policy
            val policy: PolicyProto.QueryPolicyInfoResponse? = PolicyManager.policyInfo
            // A missing policy turns email login off.
            showEmailLoginValue = if (policy != null) policy.getIsShowEmailLogin() else false
            dirtyWithDefaults = dirty and 0x70000.inv()
        }
        composerImpl.q()
        composerImpl.a0(-1351554354)
        var effect = composerImpl.O()
        // The effect block is created only once, the first time the slot holds k_2.a, and the same
        // instance is reused afterwards.
        if (effect === empty) {
            effect = { _: Any?, _: Any? -> signInDialogShow() }
            composerImpl.l0(effect)
        }
        val effectBlock = effect as (Any?, Any?) -> Any?
        composerImpl.p(false)
        androidx.compose.runtime.b_2.f(effectBlock, composerImpl, Unit)
        // Only 0x180 is forwarded; the dismiss request honours isCancellable.
        androidx.compose.ui.window.c_2.a({ if (isCancellable) onDismiss() }, null,
                androidx.compose.runtime.internal.h_2.d(-1401263311,
                androidx.compose.foundation.text.contextmenu.internal.k_2(onDismiss, onGoogleSignIn, onEmailRegister ?: {}, 1), composerImpl),
                composerImpl, 0x180, 2)
    }
    val scope: ScopeUpdateScope? = composerImpl.t()
    if (scope != null) {
        // The restart lambda captures showEmailLoginValue, so a re-invocation passes the flag read
        // from the policy rather than the caller's original value.
        scope.d = { c: Any?, _: Any? -> SignInDialog(onDismiss, onGoogleSignIn, onGuestContinue, onEmailRegister, isCancellable, showEmailLoginValue, c as androidx.compose.runtime.Composer, androidx.compose.runtime.b_2.I(changed or 1)) }
    }
}

fun TermsAndPrivacyText(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.c0(-381425286)
    // Unlike the other functions, the body is skipped only when changed is exactly 0 and D() is
    // true. Any nonzero bit forces it to run.
    if (changed == 0 && composerImpl.D()) {
        composerImpl.U()
    } else {
        // The context is only passed on to PointerTapHandler.
        val context = composerImpl.j(LocalContext) as Context
        val terms = u3.a_2.S(composerImpl, 2131886715)
        val privacy = u3.a_2.S(composerImpl, 2131886612)
        val fullText = u3.a_2.S(composerImpl, 2131886131)
        val builder = AnnotatedString.Builder()
        builder.append(fullText)
        val fontSize = 12.sp
        val fontWeight = w_2.g_2
        val white = androidx.compose.ui.graphics.u_2.d
        val textColor = androidx.compose.ui.graphics.u_2.c(0.45f, white)
        // The base style covers the whole string. The highlight styles added later lie on top of
        // it within their own ranges.
        builder.addStyle(SpanStyle(color = Color(textColor.toULong()), fontSize = fontSize, fontWeight = fontWeight), 0,
                fullText.length)
        // Highlight and tag the terms and privacy parts so taps can be resolved
        val termsStart = fullText.indexOf(terms)
        // indexOf finds only the first occurrence, and -1 leaves the text unhighlighted and
        // untagged. For example, a terms string of length 5 found at index 10 gets the 0.75 style
        // and the TERMS annotation over the range 10 to 15.
        if (termsStart >= 0) {
            builder.addStyle(SpanStyle(color = Color(androidx.compose.ui.graphics.u_2.c(0.75f, white).toULong())), termsStart, terms.length + termsStart)
            builder.addStringAnnotation("TERMS", "terms", termsStart, terms.length + termsStart)
        }
        val privacyStart = fullText.indexOf(privacy)
        // The privacy substring follows the same rule, tagged PRIVACY with the value privacy.
        if (privacyStart >= 0) {
            builder.addStyle(SpanStyle(color = Color(androidx.compose.ui.graphics.u_2.c(0.75f, white).toULong())), privacyStart, privacy.length + privacyStart)
            builder.addStringAnnotation("PRIVACY", "privacy", privacyStart, privacy.length + privacyStart)
        }
        val annotatedText = builder.toAnnotatedString()
        composerImpl.a0(1140894658)
        var layoutState = composerImpl.O()
        val empty = androidx.compose.runtime.k_2.a
        if (layoutState === empty) {
            // The state starts as null and is created once. The same object is given to
            // PointerTapHandler and written by the layout callback below.
            layoutState = androidx.compose.runtime.b_2.y(null)
            composerImpl.l0(layoutState)
        }
        val layoutResult = layoutState as MutableState<Any?>
        composerImpl.p(false)
        val lineHeight = u3.a_2.B(18)
        val fullWidth = l0_2.e(androidx.compose.ui.m_2.a, 1.0f)
        composerImpl.a0(1140903377)
        // Kotlin's Boolean or is not short-circuiting, so all four checks run on every
        // composition. The handler is rebuilt if any of them returns true.
        val invalid = composerImpl.f(annotatedText) or composerImpl.h(context) or composerImpl.f(terms) or composerImpl.f(privacy)
        var handlerValue = composerImpl.O()
        if (invalid || handlerValue === empty) {
            val newHandler = PointerTapHandler(layoutResult, annotatedText, context, terms, privacy)
            composerImpl.l0(newHandler)
            handlerValue = newHandler
        }
        val handler = handlerValue as PointerInputEventHandler
        composerImpl.p(false)
        val textModifier = fullWidth.pointerInput(Unit, handler)
        val textAlign = f0.j_2(3)
        composerImpl.a0(1140928103)
        var layoutCallback = composerImpl.O()
        if (layoutCallback === empty) {
            // Each text layout result replaces the value held by the shared state.
            layoutCallback = { result: Any? -> layoutResult.value = result }
            composerImpl.l0(layoutCallback)
        }
        val onTextLayout = layoutCallback as (Any?) -> Unit
        composerImpl.p(false)
        r3_2.c(annotatedText, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, lineHeight, 0, false, 0, 0, null, onTextLayout, null, composerImpl, 0, 1572870,
                195068)
    }
    val scope: ScopeUpdateScope? = composerImpl.t()
    if (scope != null) {
        // Re-invocation passes changed with bit 1 set, through b_2.I.
        scope.d = { c: Any?, _: Any? -> TermsAndPrivacyText(c as androidx.compose.runtime.Composer, androidx.compose.runtime.b_2.I(changed or 1)) }
    }
}
