/*
 * Renders a full-screen generation progress screen with Jetpack Compose by calling the Composer
 * directly, plus two small helpers: a singleton-set wrapper and a builder for a Bundle of Google
 * ID option keys. d is the entry point. It resolves a GeneratingViewModel and shows the progress
 * percentage in a card with a rotating icon. It then shows either b (when the VIP state is true)
 * or a speed-up pill from h, followed by the notification row from e, an unlock button and a close
 * icon. Clicks go to GeneratingActionHandler objects that differ only in their last argument, to
 * VipManager, or to a NotificationToggleHandler that shares the granted state, the refreshCounter
 * state and the permission launcher built in e. Each composable here follows one pattern: a
 * changed bitmask may send it to composer.U(), every node opens with e0() and closes with p(true),
 * every a0 group closes with p(false), and the function ends by storing in scope.d a lambda that
 * calls it again with changed or 1.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package androidx.compose.foundation.draganddrop

import androidx.compose.runtime.*

import J.t_2

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.credentials.x_2

import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies as AppFonts
import androidx.compose.foundation.clickable
import com.zennoto.aivideo.photoeditor.generating.ActivityCloseAction as GeneratingActionHandler
import com.zennoto.aivideo.photoeditor.generating.GeneratingComposables
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel as GeneratingViewModel
import com.zennoto.aivideo.photoeditor.generating.PermissionRequestAction as NotificationToggleHandler
import com.zennoto.aivideo.photoeditor.generating.KeyframesDurationSetter as RotationKeyframes
import com.zennoto.aivideo.photoeditor.util.computeOffset
import com.zennoto.aivideo.photoeditor.util.borderedDecoration
import com.zennoto.aivideo.photoeditor.vip.UserVipManager as VipManager

import java.util.Collections

abstract class a_2 {

    companion object {
        /**
         * Wraps one element in an immutable set from Collections.singleton. The result always has
         * size 1, and add or remove calls on it throw UnsupportedOperationException.
         */
        @JvmStatic
        fun <T> H(element: T): Set<T> = Collections.singleton(element)

        /**
         * Builds a fresh Bundle on each call, so the caller owns it and may change it freely.
         * Every option key is written explicitly, even when its value is null or false.
         */
        @JvmStatic
        fun I(): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            )
            // putString with a null value still stores the key, so containsKey reports true for
            // the nonce. The same holds for the linked service id and the scopes list below.
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE",
                null
            )
            // All three boolean options in this bundle are false: account filtering, the verified
            // phone number request and auto-select.
            bundle.putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                false
            )
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID",
                null
            )
            bundle.putStringArrayList(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                null
            )
            bundle.putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
                false
            )
            bundle.putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED",
                false
            )
            return bundle
        }

        /**
         * Draws a pulsing frame at modifier and then calls content inside the same box. Two
         * animations from one infinite transition drive a graphics layer on the first of two
         * bordered decorations. glowAlpha runs between 0.25 and 0.5, and scale runs between 1.0
         * and 1.1.
         */
        @JvmStatic
        fun b(
            modifier: Modifier,
            content: Function3<Any?, Any?, Any?, Any?>,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam as Composer
            composer.c0(12403709)
            // The modifier check (4 or 2), the resource check (32 or 16) and changed are OR-ed
            // together and masked with 0x93. Only the result 146 (0x92), together with
            // composer.D(), takes the U() branch. Example: both checks false and changed = 128
            // gives 2|16|128 = 146, so that branch runs when D() is true. With changed = 129, bit
            // 0 is set, the result is 147, and the full body runs.
            if ((((if (composer.f(modifier)) 4 else 2) or changed or (if (composer.d(2131231175)) 32 else 16)) and 0x93) == 146 && composer.D()) {
                composer.U()
            } else {
                // Both value animations below hang off this one transition, labelled "breathing".
                // They are given the same 500, easing and RepeatMode.Reverse arguments.
                val infiniteTransition = androidx.compose.animation.core.c_2.s("breathing", composer, 0)
                val easing = androidx.compose.animation.core.x_2.a
                val tween = androidx.compose.animation.core.c_2.u<Float>(500, 0, easing, 2)
                val repeatMode = RepeatMode.Reverse
                val glowAlpha = androidx.compose.animation.core.c_2.i(
                    infiniteTransition, 0.25f, 0.5f,
                    androidx.compose.animation.core.c_2.q(tween, repeatMode, 0L, 4),
                    "glowAlpha", composer, 29112, 0
                )
                // Builds its own spec from arguments identical to tween rather than reusing that
                // object. To change the pulse timing, update both calls together.
                val scale = androidx.compose.animation.core.c_2.i(
                    infiniteTransition, 1.0f, 1.1f,
                    androidx.compose.animation.core.c_2.q(
                        androidx.compose.animation.core.c_2.u<Float>(500, 0, easing, 2), repeatMode, 0L, 4
                    ),
                    "scale", composer, 29112, 0
                )

                // Outer box node
                val measurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, false)
                // The hash of composer.T is compared against composer.O() further down. The
                // key-hash setter runs only when composer.S is true or that comparison differs.
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.g.b
                // composer.S picks between k(constructor) and o0(). This e0() is paired with the
                // p(true) at the end of this branch. Every node in this file keeps that pairing,
                // so adding or removing a child means adding or removing both calls.
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                // The setters run in a fixed order: measure policy, locals, the conditional key
                // hash, then the materialized modifier. Every node in this file repeats that
                // order.
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.g.g
                if (composer.S || composer.O() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, materialized)

                val boxScope = w_2.a
                val matchParent = boxScope.b()
                // The layer lambda is rebuilt only when composer.f reports a change for scale or
                // glowAlpha, or when composer.O() returns k_2.a. Otherwise the object from
                // composer.O() is used as is. The group is closed by p(false) right after.
                composer.a0(907147699)
                val animationChanged = composer.f(scale) or composer.f(glowAlpha)
                var layerBlock = composer.O()
                if (animationChanged || layerBlock === k_2.a) {
                    // Reads the animated values inside the layer block. At scale 1.1 and alpha
                    // 0.5, the first decoration draws 10% larger at half opacity.
                    layerBlock = { layer: androidx.compose.ui.graphics.GraphicsLayerScope ->
                        layer.scaleX = scale.value; layer.scaleY = scale.value; layer.alpha = glowAlpha.value }
                    composer.l0(layerBlock)
                }
                composer.p(false)
                val glowModifier = z_2.p(matchParent, layerBlock as Function1<Any?, Unit>)
                androidx.compose.foundation.layout.r_2.a(glowModifier.borderedDecoration(), composer, 0)
                // This second decoration gets no layer block, so scale and glowAlpha affect only
                // the first one.
                androidx.compose.foundation.layout.r_2.a(
                    boxScope.b().borderedDecoration(), composer, 0
                )
                // content runs after both decorations, with w_2.scope and the flag value 54 as its
                // other two arguments.
                content.invoke(w_2.scope, composer, 54)
                composer.p(true)
            }
            // Runs whether or not the body was skipped. The stored lambda calls b again with
            // changed or 1. Setting bit 0 makes the masked check above unable to equal 146, so a
            // restart always runs the full body.
            val scope = composer.t()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> b(modifier, content, c, androidx.compose.runtime.b_2.I(changed or 1)) }
            }
        }

        /**
         * The main progress screen. Bit 0 of defaults means no view model was passed and one must
         * be looked up. The layout is a full-screen box holding, in order: the progress card, the
         * wait texts, the VIP-dependent area, the notification row, the bottom button column and
         * the close icon.
         */
        @JvmStatic
        fun d(
            viewModel: GeneratingViewModel?,
            composerParam: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as Composer
            composer.c0(6657042)
            var model = viewModel
            val dirty: Int
            // When a view model is passed, composer.h decides between 4 and 2. When defaults bit 0
            // is set, dirty is fixed at 2.
            if ((defaults and 1) == 0) {
                dirty = if (composer.h(viewModel)) 4 else 2
            } else {
                dirty = 2
            }
            // Example: defaults = 1 gives dirty = 2. With changed = 0, (0|2) and 3 = 2, so the
            // body is skipped when composer.D() is true. Any changed value with bit 0 set makes
            // the masked value odd and forces the body.
            if (((changed or dirty) and 3) == 2 && composer.D()) {
                composer.U()
            } else {
                composer.W()
                // The default lookup runs only when defaults bit 0 is set and the first condition
                // fails. If changed has bit 0 and composer.A() is false, model keeps the passed
                // value.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                } else if ((defaults and 1) != 0) {
                    // Default view model from the current ViewModelStoreOwner
                    val owner = T0.a_2.a(composer)
                    // Throws IllegalStateException when no ViewModelStoreOwner is available, so
                    // this screen cannot fall back to a detached view model.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    // Uses the owner's default creation extras when it implements
                    // HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                    // NewInstanceFactory builds GeneratingViewModel through its no-argument
                    // constructor. ViewModelProvider keeps one instance per key in the owner's
                    // ViewModelStore, so repeated lookups under the same owner get the same
                    // object.
                    model = androidx.lifecycle.ViewModelProvider.create(owner.viewModelStore, androidx.lifecycle.ViewModelProvider.NewInstanceFactory(), extras)[GeneratingViewModel::class]
                }
                composer.q()
                // toInt truncates toward zero. Example: 0.456 × 100 = 45.6 shows 45, and 1.0 shows
                // 100. Nothing here clamps the value, so 1.25 would show 125.
                val progressPercent = (model!!.progress.floatValue * 100).toInt()
                VipManager.instance
                val vipState = androidx.compose.runtime.b_2.m(VipManager.instance.vipState, composer)
                val context = composer.j(LocalContext) as Context
                // Safe cast: activity is null when the context is not an Activity. It is passed as
                // is into the three GeneratingActionHandler instances.
                val activity = context as? Activity

                composer.a0(-400887138)
                // The three GeneratingActionHandler objects in this screen differ only in their
                // last argument: 0 here, 1 for the unlock button and 2 for the close icon. Each is
                // rebuilt only when composer.h reports a change for model or activity.
                val backChanged = composer.h(model) or composer.h(activity)
                var onBack = composer.O()
                val empty = k_2.a
                if (backChanged || onBack === empty) {
                    onBack = GeneratingActionHandler(model, activity, 0)
                    composer.l0(onBack)
                }
                composer.p(false)
                androidx.activity.compose.d_2.a(false, onBack as Function0<Unit>, composer, 0, 1)

                val modifierCompanion = m_2.a
                val fillMaxSize = l0_2.c
                composer.a0(-400876182)
                // The interaction source is created only when composer.O() returns k_2.a. Later
                // passes use the object returned there.
                val storedSource = composer.O()
                val interactionSource = (if (storedSource === empty)
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.g(composer) else storedSource)
                        as androidx.compose.foundation.interaction.MutableInteractionSource
                // The background click lambda does nothing. It is created once, when k_2.a comes
                // back, and that same object is used on later passes.
                var onBackgroundClick = M_2.f(-400874468, composer, false)
                if (onBackgroundClick === empty) {
                    onBackgroundClick = {}
                    composer.l0(onBackgroundClick)
                }
                composer.p(false)
                val screenModifier = androidx.compose.ui.draw.g.g(
                    androidx.compose.foundation.layout.b_2.A(
                        androidx.compose.foundation.h_2.l(
                            fillMaxSize, interactionSource, null, false, null,
                            onBackgroundClick as Function0<Unit>, 28
                        )
                    ),
                    kotlinx.serialization.json.internal.a_2.z(2131231302, composer, 0),
                    null, androidx.compose.ui.layout.j_2.e, 0.0f, null, 54
                )

                // Full-screen background box
                val topStart = androidx.compose.ui.c_2.a
                val screenPolicy = androidx.compose.foundation.layout.r_2.d(topStart, false)
                val screenKeyHash = java.lang.Long.hashCode(composer.T)
                val screenLocals = composer.l()
                val screenMaterialized = androidx.compose.ui.a_2.c(composer, screenModifier)
                val constructor = androidx.compose.ui.node.g.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                // constructor and these four setters are fetched once. They are reused by every
                // later node in d, including the card, the wait column, the button boxes and the
                // bottom column.
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, screenPolicy)
                val setLocals = androidx.compose.ui.node.g.e
                androidx.compose.runtime.b_2.E(setLocals, composer, screenLocals)
                val setKeyHash = androidx.compose.ui.node.g.g
                if (composer.S || composer.O() != screenKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(screenKeyHash, composer, screenKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.g.d
                androidx.compose.runtime.b_2.E(setModifier, composer, screenMaterialized)

                // Progress card
                val boxScope = w_2.a
                // Each block in the screen is placed with boxScope.a and its own computeOffset
                // pair. The pairs are (80, 424) for the card, (359, 343) for the wait texts, (444,
                // 288) for the VIP area, (516, 188) for the notification row and (640, 0) for the
                // bottom column.
                val cardModifier = boxScope.a(
                    androidx.compose.foundation.h_2.g(
                        androidx.compose.ui.draw.g.b(
                            androidx.compose.foundation.layout.b_2.h(
                                l0_2.e(modifierCompanion, 0.69f), 1.0f
                            ),
                            u.f.b(28)
                        ),
                        z_2.c(234881023), z_2.a
                    ),
                    computeOffset(80.0f, 424.0f)
                )
                val center = androidx.compose.ui.c_2.e
                // The card centres its content, so the two icons and the percentage text below are
                // stacked at its centre.
                val cardPolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                val cardKeyHash = java.lang.Long.hashCode(composer.T)
                val cardLocals = composer.l()
                val cardMaterialized = androidx.compose.ui.a_2.c(composer, cardModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, cardPolicy)
                androidx.compose.runtime.b_2.E(setLocals, composer, cardLocals)
                if (composer.S || composer.O() != cardKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(cardKeyHash, composer, cardKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(setModifier, composer, cardMaterialized)

                val rotateTransition = androidx.compose.animation.core.c_2.s("rotate", composer, 0)
                composer.a0(-1202528756)
                // The RotationKeyframes object is created once, when composer.O() returns k_2.a,
                // and is then used as the keyframes block for the rotation spec.
                var keyframes = composer.O()
                if (keyframes === empty) {
                    keyframes = RotationKeyframes()
                    composer.l0(keyframes)
                }
                composer.p(false)
                // rotation runs from 0 to 360 on its own "rotate" transition, separate from the
                // "breathing" one used in b.
                val rotation = androidx.compose.animation.core.c_2.i(
                    rotateTransition, 0.0f, 360.0f,
                    androidx.compose.animation.core.c_2.q(
                        androidx.compose.animation.core.c_2.r<Float>(keyframes as Function1<Any?, Unit>), null, 0L, 6
                    ),
                    "rotation", composer, 29112, 0
                )
                val loaderPainter = kotlinx.serialization.json.internal.a_2.z(2131231172, composer, 0)
                val iconSize = 18f
                // The loader icon has no layer, so it stays still. The process icon drawn next has
                // the same size of 18 and is the one that turns.
                androidx.compose.foundation.h_2.c(
                    loaderPainter, null, androidx.compose.foundation.layout.b_2.u(modifierCompanion, iconSize),
                    null, null, 0.0f, null, composer, 432, 120
                )
                val processPainter = kotlinx.serialization.json.internal.a_2.z(2131231173, composer, 0)
                val processModifier = androidx.compose.foundation.layout.b_2.u(modifierCompanion, iconSize)
                // The rotate block is rebuilt only when composer.f reports a change for rotation.
                // It copies rotation.value into rotationZ, which is in degrees, so a value of 90
                // draws a quarter turn.
                composer.a0(-1202502331)
                val rotationChanged = composer.f(rotation)
                var rotateBlock = composer.O()
                if (rotationChanged || rotateBlock === empty) {
                    rotateBlock = { layer: androidx.compose.ui.graphics.GraphicsLayerScope -> layer.rotationZ = rotation.value }
                    composer.l0(rotateBlock)
                }
                composer.p(false)
                androidx.compose.foundation.h_2.c(
                    processPainter, null, z_2.p(processModifier, rotateBlock as Function1<Any?, Unit>),
                    null, null, 0.0f, null, composer, 48, 120
                )
                // Example: progressPercent 45 gives "45%". The text uses size 32, semi-bold weight
                // and AppFonts.fontFamily.
                val progressText = "$progressPercent%"
                val white = u_2.d
                val progressSize = u3.a_2.B(32)
                val semiBold = androidx.compose.ui.text.font.w_2.f
                val fontFamily = AppFonts.fontFamily
                r3_2.b(
                    progressText, null, white, progressSize, null, semiBold, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1772928, 0, 130962
                )
                // Closes the card node opened with e0() above.
                composer.p(true)

                // Wait texts
                val sidePadding = 24f
                val waitModifier = boxScope.a(
                    androidx.compose.foundation.layout.b_2.w(modifierCompanion, sidePadding, 0.0f, 2),
                    computeOffset(359.0f, 343.0f)
                )
                val centerHorizontally = androidx.compose.ui.c_2.y
                // A vertical arrangement with spacing 6, centred horizontally, holding the two
                // wait strings. Its node is closed by the p(true) after the second text.
                val waitPolicy = androidx.compose.foundation.layout.B.a(
                    androidx.compose.foundation.layout.l_2.g(6f), centerHorizontally, composer, 54
                )
                val waitKeyHash = java.lang.Long.hashCode(composer.T)
                val waitLocals = composer.l()
                val waitMaterialized = androidx.compose.ui.a_2.c(composer, waitModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, waitPolicy)
                androidx.compose.runtime.b_2.E(setLocals, composer, waitLocals)
                if (composer.S || composer.O() != waitKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(waitKeyHash, composer, waitKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(setModifier, composer, waitMaterialized)
                r3_2.b(
                    u3.a_2.S(composer, 2131886352), null, white, u3.a_2.B(18), null, semiBold, fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962
                )
                r3_2.b(
                    u3.a_2.S(composer, 2131886353), null, z_2.e(2365587455L), u3.a_2.B(12), null, semiBold,
                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962
                )
                composer.p(true)

                // vipState.value is cast to Boolean, so a non-Boolean value would throw
                // ClassCastException. Each branch opens its own a0 group with a different key and
                // closes it with p(false). Both branches use the same (444, 288) placement.
                if (vipState.value as Boolean) {
                    composer.a0(-463207818)
                    b(
                        boxScope.a(
                            androidx.compose.foundation.layout.b_2.w(modifierCompanion, sidePadding, 0.0f, 2),
                            computeOffset(444.0f, 288.0f)
                        ),
                        GeneratingComposables.generatingContent as Function3<Any?, Any?, Any?, Any?>, composer, 384
                    )
                    composer.p(false)
                } else {
                    // The non-VIP branch wraps the speed-up pill in a centred box. Its closing
                    // sequence is p(true) for the box and then p(false) for this group, in that
                    // order.
                    composer.a0(-462866849)
                    val buttonBoxModifier = boxScope.a(
                        androidx.compose.foundation.layout.b_2.w(modifierCompanion, sidePadding, 0.0f, 2),
                        computeOffset(444.0f, 288.0f)
                    )
                    val buttonBoxPolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                    val buttonBoxKeyHash = java.lang.Long.hashCode(composer.T)
                    val buttonBoxLocals = composer.l()
                    val buttonBoxMaterialized = androidx.compose.ui.a_2.c(composer, buttonBoxModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, buttonBoxPolicy)
                    androidx.compose.runtime.b_2.E(setLocals, composer, buttonBoxLocals)
                    if (composer.S || composer.O() != buttonBoxKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.v(buttonBoxKeyHash, composer, buttonBoxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(setModifier, composer, buttonBoxMaterialized)
                    composer.a0(-1202444062)
                    val watchChanged = composer.h(context) or composer.h(model)
                    var onWatch = composer.O()
                    if (watchChanged || onWatch === empty) {
                        // Opens the subscription page with the SPEED_UP source first, then records
                        // the "speed_up" click on the model. The lambda is rebuilt when context or
                        // model changes.
                        onWatch = { VipManager.openSubscriptionPage(context, com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource.SPEED_UP); model.trackClick("speed_up") }
                        composer.l0(onWatch)
                    }
                    composer.p(false)
                    // isTextRender is false, so h builds its clickable gradient variant. defaults
                    // is 0, so onWatch is used instead of the no-op default.
                    h(w_2.scope, false, onWatch as Function0<Unit>, composer, 54, 0)
                    composer.p(true)
                    composer.p(false)
                }

                // The notification permission row is drawn for VIP and non-VIP users alike.
                e(
                    boxScope.a(
                        androidx.compose.foundation.layout.b_2.w(modifierCompanion, sidePadding, 0.0f, 2),
                        computeOffset(516.0f, 188.0f)
                    ),
                    composer, 0
                )

                // Bottom button column
                val edgePadding = 20f
                val bottomModifier = androidx.compose.foundation.layout.b_2.p(
                    boxScope.a(
                        androidx.compose.foundation.layout.b_2.y(modifierCompanion, edgePadding, 0.0f, edgePadding, 10f, 2),
                        computeOffset(640.0f, 0.0f)
                    )
                )
                val bottomPolicy = androidx.compose.foundation.layout.B.a(
                    androidx.compose.foundation.layout.l_2.c, centerHorizontally, composer, 48
                )
                val bottomKeyHash = java.lang.Long.hashCode(composer.T)
                val bottomLocals = composer.l()
                val bottomMaterialized = androidx.compose.ui.a_2.c(composer, bottomModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, bottomPolicy)
                androidx.compose.runtime.b_2.E(setLocals, composer, bottomLocals)
                if (composer.S || composer.O() != bottomKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(setModifier, composer, bottomMaterialized)
                // Sizes the unlock button with the 1.0f and 60f arguments. The click, the clip and
                // the gradient are layered onto it in that order below.
                val buttonSize = l0_2.g(l0_2.e(modifierCompanion, 1.0f), 60f)
                composer.a0(-1202412606)
                val unlockChanged = composer.h(model) or composer.h(activity)
                var onUnlock = composer.O()
                if (unlockChanged || onUnlock === empty) {
                    onUnlock = GeneratingActionHandler(model, activity, 1)
                    composer.l0(onUnlock)
                }
                composer.p(false)
                // The click modifier is applied before the clip to u.f.b(50). Reordering these
                // calls changes which modifier wraps which.
                val clippedButton = androidx.compose.ui.draw.g.b(
                    buttonSize.clickable(null, null, onClick = onUnlock as Function0<Unit>),
                    u.f.b(50)
                )
                // Three colour stops are spread by horizontalGradient across the button's width.
                val gradientButton = androidx.compose.foundation.h_2.f(
                    clippedButton,
                    androidx.compose.ui.graphics.Brush.horizontalGradient(
                        listOf(
                            androidx.compose.ui.graphics.Color(z_2.e(4293934220L).toULong()),
                            androidx.compose.ui.graphics.Color(z_2.e(4294860444L).toULong()),
                            androidx.compose.ui.graphics.Color(z_2.e(4294932656L).toULong())
                        )
                    ),
                    null, 6
                )
                val buttonPolicy = androidx.compose.foundation.layout.r_2.d(center, false)
                val buttonKeyHash = java.lang.Long.hashCode(composer.T)
                val buttonLocals = composer.l()
                val buttonMaterialized = androidx.compose.ui.a_2.c(composer, gradientButton)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, buttonPolicy)
                androidx.compose.runtime.b_2.E(setLocals, composer, buttonLocals)
                if (composer.S || composer.O() != buttonKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(setModifier, composer, buttonMaterialized)
                r3_2.b(
                    u3.a_2.S(composer, 2131886189), null, white, u3.a_2.B(17), null, semiBold, fontFamily, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962
                )
                composer.p(true)
                // The hint under the button shares the white base at 0.55 with the description
                // text in e, and uses size 10 with a line height of 10.
                val hintText = M_2.h(modifierCompanion, 12f, composer, 2131886190, composer)
                val hintColor = u_2.c(0.55f, white)
                val hintSize = u3.a_2.B(10)
                val hintLineHeight = u3.a_2.B(10)
                r3_2.b(
                    hintText, null, hintColor, hintSize, null, null, fontFamily, 0L, null, f0.j_2(3),
                    hintLineHeight, 0, false, 0, 0, null, null, composer, 1576320, 6, 129458
                )
                // Closes the bottom column. The close icon below is added straight to the
                // full-screen box.
                composer.p(true)

                // Close button
                val closePainter = kotlinx.serialization.json.internal.a_2.z(2131231003, composer, 0)
                val closeModifier = boxScope.a(
                    l0_2.p(androidx.compose.foundation.layout.b_2.y(modifierCompanion, edgePadding, 4f, 0.0f, 0.0f, 12), 36f),
                    topStart
                )
                composer.a0(-291930836)
                val closeChanged = composer.h(model) or composer.h(activity)
                var onClose = composer.O()
                // This handler is rebuilt under the same model-and-activity rule as onBack and
                // onUnlock.
                if (closeChanged || onClose === empty) {
                    onClose = GeneratingActionHandler(model, activity, 2)
                    composer.l0(onClose)
                }
                composer.p(false)
                androidx.compose.foundation.h_2.c(
                    closePainter, "",
                    closeModifier.clickable(null, null, onClick = onClose as Function0<Unit>),
                    null, null, 0.0f, null, composer, 48, 120
                )
                // Closes the full-screen box opened at the start of this branch. It is the last
                // node in d.
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart passes model, not viewModel, along with the same defaults. On a
                // restart where composer.A() is false, changed bit 0 sends control to U(), so the
                // model resolved earlier is reused without a new lookup.
                scope.d = { c: Composer, _: Int -> d(model, c, androidx.compose.runtime.b_2.I(changed or 1), defaults) }
            }
        }

        /**
         * A row with an icon, a weighted title and description column, and a toggle icon. The
         * toggle shows whether notifications are allowed and hands clicks to
         * NotificationToggleHandler. granted is refreshed on every ON_RESUME and on every
         * permission result.
         */
        @JvmStatic
        fun e(
            modifier: Modifier,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam as Composer
            composer.c0(-242514683)
            if (((changed or (if (composer.f(modifier)) 4 else 2)) and 3) == 2 && composer.D()) {
                composer.U()
            } else {
                val context = composer.j(LocalContext) as Context
                val lifecycleOwner = composer.j(LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
                // POST_NOTIFICATIONS is only used from API 33 up. Below that, permission is null
                // and every check falls back to
                // NotificationManagerCompat.areNotificationsEnabled().
                val permission: String? = if (Build.VERSION.SDK_INT >= 33) {
                    "android.permission.POST_NOTIFICATIONS"
                } else null

                // Whether notifications are currently allowed
                composer.a0(93934976)
                var storedGranted = composer.O()
                val empty = k_2.a
                if (storedGranted === empty) {
                    // The initial value is computed once, when composer.O() returns k_2.a.
                    // checkSelfPermission returning 0 is PackageManager.PERMISSION_GRANTED.
                    storedGranted = androidx.compose.runtime.b_2.y(
                        if (permission != null) androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0
                        else androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
                    )
                    composer.l0(storedGranted)
                }
                val granted = storedGranted as MutableState<Boolean>
                composer.p(false)

                val noInputs = arrayOfNulls<Any>(0)
                composer.a0(93938891)
                var counterFactory = composer.O()
                if (counterFactory === empty) {
                    counterFactory = { androidx.compose.runtime.b_2.y(false) }
                    composer.l0(counterFactory)
                }
                composer.p(false)
                // Despite its name, refreshCounter holds a Boolean that starts false. Only the
                // permission result callback sets it, and only to true.
                val refreshCounter = t_2.f(noInputs, counterFactory as Function0<Any?>, composer) as MutableState<Boolean>

                // Re-check the permission when returning to the screen
                composer.a0(93942068)
                // The effect lambda is rebuilt when permission, context or lifecycleOwner change.
                // Its ON_RESUME check repeats the initial test, so change both together.
                val observerChanged = composer.f(permission) or composer.h(context) or composer.h(lifecycleOwner)
                var observerEffect = composer.O()
                if (observerChanged || observerEffect === empty) {
                    observerEffect = { effect: DisposableEffectScope ->
                        // Back from settings or the permission sheet, the toggle shows the current state.
                        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
                            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) granted.value =
                                if (permission != null) androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0
                                else androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
                        }
                        lifecycleOwner.lifecycle.addObserver(observer)
                        effect.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
                    }
                    composer.l0(observerEffect)
                }
                composer.p(false)
                // The observer is added when the effect lambda runs and removed in onDispose, so
                // at most one observer from this lambda is registered on lifecycleOwner at a time.
                androidx.compose.runtime.b_2.c(lifecycleOwner, observerEffect as Function1<Any?, Any?>, composer)

                // RequestPermission takes a permission String and returns a Boolean. That Boolean
                // is copied into granted below.
                val settingsContract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
                composer.a0(93956616)
                val counterChanged = composer.f(refreshCounter)
                var onResult = composer.O()
                if (counterChanged || onResult === empty) {
                    // A result writes the granted flag directly instead of re-querying, then sets
                    // refreshCounter to true. Example: a denial yields false, so the toggle icon
                    // switches to its off drawable.
                    onResult = { isGranted: Boolean -> granted.value = isGranted; refreshCounter.value = true }
                    composer.l0(onResult)
                }
                composer.p(false)
                val launcher = androidx.activity.compose.d_2.e(settingsContract, onResult as Function1<Any?, Unit>, composer, 0)

                val rowModifier = androidx.compose.foundation.layout.b_2.v(
                    l0_2.e(
                        androidx.compose.foundation.h_2.g(
                            androidx.compose.ui.draw.g.b(modifier, u.f.b(18)), z_2.c(234881023), z_2.a
                        ),
                        1.0f
                    ),
                    14f, 12f
                )
                val centerVertically = androidx.compose.ui.c_2.v
                val rowPolicy = g0_2.a(androidx.compose.foundation.layout.l_2.a, centerVertically, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.g.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g.f
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, rowPolicy)
                val setLocals = androidx.compose.ui.node.g.e
                androidx.compose.runtime.b_2.E(setLocals, composer, rowLocals)
                val setKeyHash = androidx.compose.ui.node.g.g
                if (composer.S || composer.O() != rowKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.g.d
                androidx.compose.runtime.b_2.E(setModifier, composer, rowMaterialized)

                val iconPainter = kotlinx.serialization.json.internal.a_2.z(2131231082, composer, 0)
                val modifierCompanion = m_2.a
                androidx.compose.foundation.h_2.c(
                    iconPainter, null, l0_2.p(modifierCompanion, 36f), null, null, 0.0f, null, composer, 432, 120
                )
                val textPadding = androidx.compose.foundation.layout.b_2.y(modifierCompanion, 10f, 0.0f, 0.0f, 0.0f, 14)
                // The condition is on a literal weight. If that literal is ever changed to zero or
                // less, this throws IllegalArgumentException before the column is built.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The text column is the only weighted child of the row, with weight 1.0 and the
                // true flag. The icon and the toggle keep their own sizes.
                val weighted = g0_2.weight(textPadding, 1.0f, true)
                val textPolicy = androidx.compose.foundation.layout.B.a(
                    androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.c_2.x, composer, 0
                )
                val textKeyHash = java.lang.Long.hashCode(composer.T)
                val textLocals = composer.l()
                val textMaterialized = androidx.compose.ui.a_2.c(composer, weighted)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.b_2.E(setMeasurePolicy, composer, textPolicy)
                androidx.compose.runtime.b_2.E(setLocals, composer, textLocals)
                if (composer.S || composer.O() != textKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(textKeyHash, composer, textKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(setModifier, composer, textMaterialized)
                val title = u3.a_2.S(composer, 2131886243)
                val white = u_2.d
                val titleSize = u3.a_2.B(14)
                val titleLineHeight = u3.a_2.B(19)
                val medium = androidx.compose.ui.text.font.w_2.e
                val fontFamily = AppFonts.fontFamily
                r3_2.b(
                    title, null, white, titleSize, null, medium, fontFamily, 0L, null, null, titleLineHeight, 0,
                    false, 0, 0, null, null, composer, 1772928, 6, 129938
                )
                // The description uses the same 0.55 factor on white as the hint in d, with size
                // 12 and line height 15.
                val description = u3.a_2.S(composer, 2131886593)
                val descriptionColor = u_2.c(0.55f, white)
                val descriptionSize = u3.a_2.B(12)
                val descriptionLineHeight = u3.a_2.B(15)
                r3_2.b(
                    description, null, descriptionColor, descriptionSize, null, androidx.compose.ui.text.font.w_2.b,
                    fontFamily, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, null, composer,
                    1772928, 6, 129938
                )
                composer.p(true)

                // One of two drawables is chosen on each pass from granted.value. Any write to
                // granted, whether from resume, the permission result or the handler, swaps the
                // icon.
                val togglePainter = kotlinx.serialization.json.internal.a_2.z(
                    if (granted.value as Boolean) 2131231142 else 2131231141, composer, 0
                )
                composer.a0(-1811242260)
                // The handler is rebuilt when any of permission, context, refreshCounter or
                // launcher reports a change. It receives the same granted and refreshCounter
                // states the rest of e reads.
                val toggleChanged = composer.f(permission) or composer.h(context) or composer.f(refreshCounter) or
                        composer.h(launcher)
                var onToggle = composer.O()
                if (toggleChanged || onToggle === empty) {
                    val toggleHandler = NotificationToggleHandler(permission, context, launcher as androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>, granted, refreshCounter)
                    composer.l0(toggleHandler)
                    onToggle = toggleHandler
                }
                composer.p(false)
                androidx.compose.foundation.h_2.c(
                    togglePainter, "",
                    modifierCompanion.clickable(null, null, onClick = onToggle as Function0<Unit>),
                    null, null, 0.0f, null, composer, 48, 120
                )
                composer.p(true)
            }
            // Restarts call e with the same modifier and changed or 1. Bit 0 then makes the masked
            // check fail to equal 2, so the body runs.
            val scope = composer.t()
            if (scope != null) {
                scope.d = { c: Composer, _: Int -> e(modifier, c, androidx.compose.runtime.b_2.I(changed or 1)) }
            }
        }

        /**
         * A pill with an icon and a label, in two variants. When isTextRender is true, it has a
         * solid background and no click handling, so click is never invoked. When false, it is
         * clickable with a two-stop gradient. Bit 1 of defaults means onClick was omitted and a
         * stored no-op replaces it.
         */
        @JvmStatic
        fun h(
            scope: BoxScope,
            isTextRender: Boolean,
            onClick: Function0<Unit>?,
            composerParam: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as Composer
            composer.c0(445584992)
            // Bits 0x30 of dirty describe isTextRender. The composer.g check runs only when the
            // caller left those bits at zero.
            var dirty = if ((changed and 0x30) == 0) {
                (if (composer.g(isTextRender)) 32 else 16) or changed
            } else {
                changed
            }
            val onClickDefault = defaults and 2
            var click = onClick
            if (onClickDefault != 0) {
                // An omitted onClick sets both 128 and 256 (0x180) without checking composer.h.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            // Example: isTextRender gives 16, onClick is omitted (0x180) and changed bit 0 is
            // clear. That gives dirty = 400, and 400 and 0x91 = 144, so the body is skipped when
            // composer.D() is true.
            if ((dirty and 0x91) == 144 && composer.D()) {
                composer.U()
            } else {
                val empty = k_2.a
                // With defaults bit 1 set, the no-op lambda is created once, when k_2.a comes
                // back, and assigned to click.
                if (onClickDefault != 0) {
                    composer.a0(777132615)
                    var storedClick = composer.O()
                    if (storedClick === empty) {
                        storedClick = {}
                        composer.l0(storedClick)
                    }
                    click = storedClick as Function0<Unit>
                    composer.p(false)
                }
                composer.a0(777133953)
                val modifierCompanion = m_2.a
                val background: Modifier
                if (isTextRender) {
                    background = androidx.compose.foundation.h_2.g(modifierCompanion, z_2.e(4280688681L), u.f.b(50))
                } else {
                    composer.a0(777138545)
                    // True only when the onClick bits equal 256, which composer.h sets. Example: a
                    // default onClick leaves 0x180 there, which gives 384, so the wrapper is not
                    // rebuilt after its first creation.
                    val clickChanged = (dirty and 0x380) == 256
                    var storedHandler = composer.O()
                    if (clickChanged || storedHandler === empty) {
                        // Captures click and calls it with a safe call, so a null onClick makes a
                        // tap do nothing.
                        storedHandler = { click?.invoke(); Unit }
                        composer.l0(storedHandler)
                    }
                    composer.p(false)
                    val clickable = modifierCompanion.clickable(
                        null, null, onClick = storedHandler as Function0<Unit>
                    )
                    background = androidx.compose.foundation.h_2.f(
                        clickable,
                        androidx.compose.ui.graphics.Brush.horizontalGradient(
                            listOf(
                                androidx.compose.ui.graphics.Color(z_2.e(4294955853L).toULong()),
                                androidx.compose.ui.graphics.Color(z_2.e(4294947914L).toULong())
                            )
                        ),
                        u.f.b(50), 4
                    )
                }
                composer.p(false)
                // The background chosen above is applied after the 10f call and before the 14f and
                // 8f arguments.
                val rowModifier = androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.foundation.layout.b_2.u(modifierCompanion, 10f).then(background),
                    14f, 8f
                )
                val centerVertically = androidx.compose.ui.c_2.v
                val rowPolicy = g0_2.a(androidx.compose.foundation.layout.l_2.g(6f), centerVertically, composer, 54)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.l()
                val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.g.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, rowPolicy)
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, rowLocals)
                val setKeyHash = androidx.compose.ui.node.g.g
                if (composer.S || composer.O() != rowKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, rowMaterialized)
                val iconPainter = kotlinx.serialization.json.internal.a_2.z(2131231174, composer, 0)
                val iconModifier = l0_2.p(modifierCompanion, 16f)
                // The true variant tints the icon with one colour and draws the label in white.
                // The false variant uses a single darker colour value for both the icon tint and
                // the label.
                val tint = if (isTextRender) z_2.e(4294955853L) else z_2.e(4278650635L)
                androidx.compose.foundation.h_2.c(
                    iconPainter, "", iconModifier, null, null, 0.0f,
                    androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.ui.graphics.Color(tint.toULong())), composer, 432, 56
                )
                // The label string resource also depends on isTextRender, so each variant has its
                // own text.
                val label = u3.a_2.S(composer, if (isTextRender) 2131886615 else 2131886616)
                val medium = androidx.compose.ui.text.font.w_2.e
                val lineHeight = u3.a_2.B(17)
                r3_2.b(
                    label, null, if (isTextRender) u_2.d else z_2.e(4278650635L), 0L, null, medium,
                    AppFonts.fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    1769472, 6, 129946
                )
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                // The restart lambda captures click as resolved above, together with the same
                // defaults. With defaults bit 1 set, the default branch runs again and picks up
                // the stored no-op.
                restartScope.d = { c: Composer, _: Int -> h(scope, isTextRender, click, c, androidx.compose.runtime.b_2.I(changed or 1), defaults) }
            }
        }
    }
}
