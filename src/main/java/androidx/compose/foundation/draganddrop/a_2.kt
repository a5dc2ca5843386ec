@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package androidx.compose.foundation.draganddrop

import androidx.compose.runtime.*

import D.N_2


import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.V_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.m_2
import androidx.compose.ui.p_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.y0_2
import androidx.credentials.x_2

import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies as AppFonts
import androidx.compose.foundation.clickable
import com.zennoto.aivideo.photoeditor.generating.ActivityCloseAction as GeneratingActionHandler
import com.zennoto.aivideo.photoeditor.generating.GeneratingComposables
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel as GeneratingViewModel
import com.zennoto.aivideo.photoeditor.generating.PermissionRequestAction as NotificationToggleHandler
import com.zennoto.aivideo.photoeditor.generating.KeyframesDurationSetter as RotationKeyframes
import com.zennoto.aivideo.photoeditor.image2video.StringUtils
import com.zennoto.aivideo.photoeditor.util.computeOffset
import com.zennoto.aivideo.photoeditor.util.borderedDecoration
import com.zennoto.aivideo.photoeditor.vip.UserVipManager as VipManager

import g0.n_2
import g0.o_2

import h2.Q_2

import java.nio.ByteBuffer
import java.util.Collections
import java.util.zip.Inflater

abstract class a_2 {

    companion object {
        /**
         * Converts a packed text unit to a float. The unit type sits in the packed long;
         * 4294967296 and 8589934592 are 1 shl 32 and 2 shl 32.
         */
        @JvmStatic
        fun B(
            textUnitRaw: Long,
            fontScale: Float,
            density: g0.c_2
        ): Float {
            val type = n_2.b(textUnitRaw)
            val result = when {
                o_2.a(type, 4294967296L) -> { // SP type
                    // When e0() exceeds 1.05 the sp value is rescaled against P(fontScale) and
                    // multiplied by fontScale. Otherwise the value goes through H0 and returns
                    // directly.
                    if (density.e0() > 1.05) {
                        val sp = density.P(fontScale)
                        val scale = n_2.c(textUnitRaw) / n_2.c(sp)
                        scale * fontScale
                    } else {
                        return density.H0(textUnitRaw)
                    }
                }
                // For example, 1.5em with fontScale 16 gives 24.
                o_2.a(type, 8589934592L) -> { // EM type
                    n_2.c(textUnitRaw) * fontScale
                }
                else -> Float.NaN
            }
            return result
        }

        @JvmStatic
        fun C(
            spannable: Spannable,
            textColor: Long,
            start: Int,
            end: Int
        ) {
            // 16 is the packed value of an unspecified color
            val ULong_16: Long = 16
            if (textColor != ULong_16) {
                val span = ForegroundColorSpan(z_2.E(textColor))
                // Exclusive-exclusive keeps the color from spreading to text inserted at either
                // edge of the range.
                spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * An sp size becomes a fixed pixel size and an em size a relative multiplier; other unit
         * types add no span.
         */
        @JvmStatic
        fun D(
            spannable: Spannable,
            fontSize: Long,
            density: g0.c_2,
            start: Int,
            end: Int
        ) {
            val type = n_2.b(fontSize)
            if (o_2.a(type, 4294967296L)) { // SP type
                val pixels = density.H0(fontSize)
                // `false` marks the size as pixels, not dips, since H0 has already converted it.
                val absoluteSpan = AbsoluteSizeSpan(c5.a_2.L(pixels), false)
                spannable.setSpan(absoluteSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (o_2.a(type, 8589934592L)) { // EM type
                val scale = n_2.c(fontSize)
                val relativeSpan = RelativeSizeSpan(scale)
                spannable.setSpan(relativeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun E(
            spannable: Spannable,
            localeList: b0.b_2?,
            start: Int,
            end: Int
        ) {
            // A null list adds no span; each element's `a` goes into the LocaleList in list order.
            localeList?.let { list ->
                val locales = list.map { it.a }.toTypedArray()
                val localeSpan = LocaleSpan(LocaleList(*locales))
                spannable.setSpan(localeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Writes into writer.f at an index relative to the last entry of writer.b. writer.c must
         * be at least 1, or the lookup at c − 1 is out of range.
         */
        @JvmStatic
        fun F(writer: N_2, offset: Int, value: Any?) {
            writer.f[writer.g - writer.b[writer.c - 1].b + offset] = value
        }

        /**
         * Same addressing as F for two values; the base index is computed once and both offsets
         * are added to it.
         */
        @JvmStatic
        fun G(
            writer: N_2,
            value1Offset: Int,
            value1: Any?,
            value2Offset: Int,
            value2: Any?
        ) {
            val anchorIndex = writer.g - writer.b[writer.c - 1].b
            val slots = writer.f
            slots[value1Offset + anchorIndex] = value1
            slots[anchorIndex + value2Offset] = value2
        }

        /**
         * The returned set is immutable; adding or removing throws UnsupportedOperationException.
         */
        @JvmStatic
        fun <T> H(element: T): Set<T> = Collections.singleton(element)

        /**
         * The keys are matched by exact string, so renaming one silently drops that option. Nonce,
         * linked service id and scopes are stored as null, and every flag is false.
         */
        @JvmStatic
        fun I(): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            )
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE",
                null
            )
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
         * Valid element indices are 0 until size. For example, J(3, 3) throws "index (3) must be
         * less than size (3)".
         */
        @JvmStatic
        fun J(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A negative size is only reported for a non-negative index, and as
            // IllegalArgumentException rather than IndexOutOfBoundsException.
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(StringUtils.prefixed(size, "negative size: "))
                }
                message = x_2.Q("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = x_2.Q("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Position check: size itself is allowed, so K(3, 3) passes while J(3, 3) throws.
         */
        @JvmStatic
        fun K(index: Int, size: Int) {
            var out: String
            if (index < 0 || index > size) {
                out = M(
                    "index", index, size
                )
                throw IndexOutOfBoundsException(
                    out
                )
            }
        }

        /**
         * Requires 0 ≤ start ≤ end ≤ size. The message names the first broken rule, checked in
         * order: start, then end, then their order.
         */
        @JvmStatic
        fun L(startIndex: Int, endIndex: Int, size: Int) {
            var out: String
            if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
                out = (
                        if (startIndex >= 0 && startIndex <= size) {
                            if (endIndex >= 0 && endIndex <= size) {
                                x_2.Q(
                                    "end index (%s) must not be less than start index (%s)",
                                    endIndex, startIndex
                                )
                            } else {
                                M(
                                    "end index", endIndex, size
                                )
                            }
                        } else {
                            M(
                                "start index",
                                startIndex,
                                size
                            )
                        })
                throw IndexOutOfBoundsException(
                    out
                )
            }
        }

        /**
         * Builds the message only; a negative size throws IllegalArgumentException instead of
         * returning text.
         */
        @JvmStatic
        fun M(desc: String, index: Int, size: Int): String {
            return when {
                index < 0 -> {
                    x_2.Q("%s (%s) must not be negative", desc, index)
                }
                size < 0 -> {
                    throw IllegalArgumentException(
                        StringUtils.prefixed(size, "negative size: ")
                    )
                }
                else ->
                    x_2.Q(
                        "%s (%s) must not be greater than size (%s)", desc, index, size
                    )
            }
        }

        /**
         * Only accepts androidx.compose.ui.graphics.g images; any other C_2 fails the cast with
         * ClassCastException.
         */
        @JvmStatic
        fun a(image: C_2, filterQuality: Int): androidx.compose.ui.graphics.painter.a_2 {
            val bitmap = image as androidx.compose.ui.graphics.g
            // Width goes in the high 32 bits and height in the low 32. For example, 100×50 becomes
            // (100 shl 32) or 50.
            val intSize = (bitmap.a.width.toLong() shl 32) or (bitmap.a.height.toLong() and 0xFFFFFFFFL)
            val painter = androidx.compose.ui.graphics.painter.a_2(image, intSize)
            painter.g_2 = filterQuality
            return painter
        }

        /**
         * A pulsing container: two 500 ms tweens reverse forever, alpha 0.25↔0.5 and scale
         * 1.0↔1.1, and content runs in the box scope.
         */
        @JvmStatic
        fun b(
            modifier: p_2,
            content: Function3<Any?, Any?, Any?, Any?>,
            composerParam: l_2,
            changed: Int
        ) {
            val composer = composerParam as q_2
            composer.c0(12403709)
            // Skips only when the masked change bits equal 146 (nothing reported changed) and D()
            // allows skipping.
            if ((((if (composer.f(modifier)) 4 else 2) or changed or (if (composer.d(2131231175)) 32 else 16)) and 0x93) == 146 && composer.D()) {
                composer.U()
            } else {
                val infiniteTransition = androidx.compose.animation.core.c_2.s("breathing", composer, 0)
                val easing = androidx.compose.animation.core.x_2.a
                val tween = androidx.compose.animation.core.c_2.u(500, 0, easing, 2)
                val repeatMode = RepeatMode.Reverse
                val glowAlpha = androidx.compose.animation.core.c_2.i(
                    infiniteTransition, 0.25f, 0.5f,
                    androidx.compose.animation.core.c_2.q(tween, repeatMode, 0L, 4),
                    "glowAlpha", composer, 29112, 0
                )
                val scale = androidx.compose.animation.core.c_2.i(
                    infiniteTransition, 1.0f, 1.1f,
                    androidx.compose.animation.core.c_2.q(
                        androidx.compose.animation.core.c_2.u(500, 0, easing, 2), repeatMode, 0L, 4
                    ),
                    "scale", composer, 29112, 0
                )

                // Outer box node
                val measurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, false)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.g.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.g.g
                if (composer.S || composer.O() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, materialized)

                val boxScope = w_2.a
                val matchParent = boxScope.b()
                composer.a0(907147699)
                val animationChanged = composer.f(scale) or composer.f(glowAlpha)
                var layerBlock = composer.O()
                // The layer block reads both animated values, so it is rebuilt whenever either
                // state object changes.
                if (animationChanged || layerBlock === k_2.a) {
                    layerBlock = { layer: androidx.compose.ui.graphics.GraphicsLayerScope ->
                        layer.scaleX = scale.value; layer.scaleY = scale.value; layer.alpha = glowAlpha.value }
                    composer.l0(layerBlock)
                }
                composer.p(false)
                val glowModifier = z_2.p(matchParent, layerBlock as Function1<Any?, Unit>)
                androidx.compose.foundation.layout.r_2.a(glowModifier.borderedDecoration(), composer, 0)
                androidx.compose.foundation.layout.r_2.a(
                    boxScope.b().borderedDecoration(), composer, 0
                )
                content.invoke(w_2.scope, composer, 54)
                composer.p(true)
            }
            // The restart lambda re-invokes with the original arguments, so recomposition of this
            // scope repeats the same call.
            val scope = composer.t()
            if (scope != null) {
                scope.d = { c: l_2, _: Int -> b(modifier, content, c, androidx.compose.runtime.b_2.I(changed or 1)) }
            }
        }

        /**
         * Packs the same float into both 32-bit halves. For example, 1f (bits 0x3F800000) gives
         * 0x3F8000003F800000. The mask stops a negative value's sign extension from overwriting
         * the high half.
         */
        @JvmStatic
        fun c(value: Float): Long {
            val bits = java.lang.Float.floatToRawIntBits(value).toLong()
            val packedLong = (bits shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
            return packedLong
        }

        /**
         * Generating screen. Bit 1 of defaults means viewModel was omitted, and one is then
         * obtained from the current ViewModelStoreOwner.
         */
        @JvmStatic
        fun d(
            viewModel: GeneratingViewModel?,
            composerParam: l_2,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as q_2
            composer.c0(6657042)
            var model = viewModel
            val dirty: Int
            if ((defaults and 1) == 0) {
                dirty = if (composer.h(viewModel)) 4 else 2
            } else {
                dirty = 2
            }
            if (((changed or dirty) and 3) == 2 && composer.D()) {
                composer.U()
            } else {
                composer.W()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                } else if ((defaults and 1) != 0) {
                    // Default view model from the current ViewModelStoreOwner
                    val owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current(composer, 0)
                    // With no owner there is nowhere to obtain the view model, so composition
                    // fails here.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                    model = androidx.lifecycle.ViewModelProvider.create(owner.viewModelStore, androidx.lifecycle.ViewModelProvider.NewInstanceFactory(), extras)[GeneratingViewModel::class]
                }
                composer.q()
                // Progress is truncated, not rounded. For example, 0.456 shows "45%".
                val progressPercent = (model!!.progress.floatValue * 100).toInt()
                VipManager.instance
                val vipState = androidx.compose.runtime.b_2.m(VipManager.instance.vipState, composer)
                val context = composer.j(LocalContext) as Context
                // activity is null when the context is not an Activity; the handlers below receive
                // it as is.
                val activity = context as? Activity

                composer.a0(-400887138)
                val backChanged = composer.h(model) or composer.h(activity)
                var onBack = composer.O()
                val empty = k_2.a
                // The last argument of GeneratingActionHandler (0, 1, 2) distinguishes the back,
                // unlock and close handlers. Each is rebuilt when model or activity changes.
                if (backChanged || onBack === empty) {
                    onBack = GeneratingActionHandler(model, activity, 0)
                    composer.l0(onBack)
                }
                composer.p(false)
                androidx.activity.compose.d_2.a(false, onBack as Function0<Unit>, composer, 0, 1)

                val modifierCompanion = m_2.a
                val fillMaxSize = l0_2.c
                composer.a0(-400876182)
                val storedSource = composer.O()
                val interactionSource = (if (storedSource === empty)
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.g(composer) else storedSource)
                        as androidx.compose.foundation.interaction.m_2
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
                var keyframes = composer.O()
                if (keyframes === empty) {
                    keyframes = RotationKeyframes()
                    composer.l0(keyframes)
                }
                composer.p(false)
                val rotation = androidx.compose.animation.core.c_2.i(
                    rotateTransition, 0.0f, 360.0f,
                    androidx.compose.animation.core.c_2.q(
                        androidx.compose.animation.core.c_2.r(keyframes as Function1<Any?, Unit>), null, 0L, 6
                    ),
                    "rotation", composer, 29112, 0
                )
                val loaderPainter = kotlinx.serialization.json.internal.a_2.z(2131231172, composer, 0)
                val iconSize = 18f
                androidx.compose.foundation.h_2.c(
                    loaderPainter, null, androidx.compose.foundation.layout.b_2.u(modifierCompanion, iconSize),
                    null, null, 0.0f, null, composer, 432, 120
                )
                val processPainter = kotlinx.serialization.json.internal.a_2.z(2131231173, composer, 0)
                val processModifier = androidx.compose.foundation.layout.b_2.u(modifierCompanion, iconSize)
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
                val progressText = "$progressPercent%"
                val white = u_2.d
                val progressSize = u3.a_2.B(32)
                val semiBold = androidx.compose.ui.text.font.w_2.f
                val fontFamily = AppFonts.fontFamily
                r3_2.b(
                    progressText, null, white, progressSize, null, semiBold, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1772928, 0, 130962
                )
                composer.p(true)

                // Wait texts
                val sidePadding = 24f
                val waitModifier = boxScope.a(
                    androidx.compose.foundation.layout.b_2.w(modifierCompanion, sidePadding, 0.0f, 2),
                    computeOffset(359.0f, 343.0f)
                )
                val centerHorizontally = androidx.compose.ui.c_2.y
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

                // When vipState holds true the glow button is shown; otherwise the action button h
                // with the watch callback is shown.
                if (vipState.value as Boolean) {
                    composer.a0(-463207818)
                    b(
                        boxScope.a(
                            androidx.compose.foundation.layout.b_2.w(modifierCompanion, sidePadding, 0.0f, 2),
                            computeOffset(444.0f, 288.0f)
                        ),
                        GeneratingComposables.generatingContent, composer, 384
                    )
                    composer.p(false)
                } else {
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
                        onWatch = I4.b_2(17, context, model)
                        composer.l0(onWatch)
                    }
                    composer.p(false)
                    h(w_2.scope, false, onWatch as Function0<Unit>, composer, 54, 0)
                    composer.p(true)
                    // Two closes here: p(true) ends the button box node and p(false) ends the
                    // a0(-462866849) group. Each e0() in this function pairs with one p(true) and
                    // each a0() with one p(false).
                    composer.p(false)
                }

                // The notification card is shown whatever vipState holds.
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
                val buttonSize = l0_2.g(l0_2.e(modifierCompanion, 1.0f), 60f)
                composer.a0(-1202412606)
                val unlockChanged = composer.h(model) or composer.h(activity)
                var onUnlock = composer.O()
                if (unlockChanged || onUnlock === empty) {
                    onUnlock = GeneratingActionHandler(model, activity, 1)
                    composer.l0(onUnlock)
                }
                composer.p(false)
                val clippedButton = androidx.compose.ui.draw.g.b(
                    buttonSize.clickable(null, null, onClick = onUnlock as Function0<Unit>),
                    u.f.b(50)
                )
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
                val hintText = M_2.h(modifierCompanion, 12f, composer, 2131886190, composer)
                val hintColor = u_2.c(0.55f, white)
                val hintSize = u3.a_2.B(10)
                val hintLineHeight = u3.a_2.B(10)
                r3_2.b(
                    hintText, null, hintColor, hintSize, null, null, fontFamily, 0L, null, f0.j_2(3),
                    hintLineHeight, 0, false, 0, 0, null, null, composer, 1576320, 6, 129458
                )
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
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { c: l_2, _: Int -> d(model, c, androidx.compose.runtime.b_2.I(changed or 1), defaults) }
            }
        }

        /**
         * Notification card. On API 33+ it checks the POST_NOTIFICATIONS permission (0 is
         * PERMISSION_GRANTED); below that it asks whether notifications are enabled.
         */
        @JvmStatic
        fun e(
            modifier: p_2,
            composerParam: l_2,
            changed: Int
        ) {
            val composer = composerParam as q_2
            composer.c0(-242514683)
            if (((changed or (if (composer.f(modifier)) 4 else 2)) and 3) == 2 && composer.D()) {
                composer.U()
            } else {
                val context = composer.j(LocalContext) as Context
                val lifecycleOwner = composer.j(LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
                val permission: String? = if (Build.VERSION.SDK_INT >= 33) {
                    "android.permission.POST_NOTIFICATIONS"
                } else null

                // Whether notifications are currently allowed
                composer.a0(93934976)
                var storedGranted = composer.O()
                val empty = k_2.a
                // The initial value is computed once per composition slot; later updates come from
                // the lifecycle effect and the launcher result.
                if (storedGranted === empty) {
                    storedGranted = androidx.compose.runtime.b_2.y(
                        if (permission != null) androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0
                        else androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
                    )
                    composer.l0(storedGranted)
                }
                val granted = storedGranted as c0_2<Boolean>
                composer.p(false)

                val noInputs = arrayOfNulls<Any>(0)
                composer.a0(93938891)
                var counterFactory = composer.O()
                if (counterFactory === empty) {
                    counterFactory = { androidx.compose.runtime.b_2.y(false) }
                    composer.l0(counterFactory)
                }
                composer.p(false)
                val refreshCounter = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(noInputs, counterFactory as Function0<Any>, composer, 0) as c0_2<Boolean>

                // Re-check the permission when returning to the screen
                composer.a0(93942068)
                // The observer effect is re-keyed when the permission string, context or lifecycle
                // owner changes, so the old one is disposed first.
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
                androidx.compose.runtime.b_2.c(lifecycleOwner, observerEffect as Function1<Any?, Any?>, composer)

                val settingsContract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
                composer.a0(93956616)
                val counterChanged = composer.f(refreshCounter)
                var onResult = composer.O()
                // The result handler captures refreshCounter, so it is rebuilt when that state
                // object changes.
                if (counterChanged || onResult === empty) {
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
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill lets the text column take the row width left over by the icon
                // and the toggle.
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

                // The toggle image follows granted, so it switches as soon as that state changes.
                val togglePainter = kotlinx.serialization.json.internal.a_2.z(
                    if (granted.value as Boolean) 2131231142 else 2131231141, composer, 0
                )
                composer.a0(-1811242260)
                val toggleChanged = composer.f(permission) or composer.h(context) or composer.f(refreshCounter) or
                        composer.h(launcher)
                var onToggle = composer.O()
                if (toggleChanged || onToggle === empty) {
                    val toggleHandler = NotificationToggleHandler(permission, context, launcher, granted, refreshCounter)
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
            val scope = composer.t()
            if (scope != null) {
                scope.d = { c: l_2, _: Int -> e(modifier, c, androidx.compose.runtime.b_2.I(changed or 1)) }
            }
        }

        /**
         * The content's change bits move from slot 1 (0x70) to slot 2 (0x380) because g takes an
         * extra middle argument, passed as null; 0x30 marks that middle slot.
         */
        @JvmStatic
        fun f(
            modifier: p_2,
            content: androidx.compose.runtime.internal.c_2,
            composerParam: l_2,
            changed: Int
        ) {
            val composer = composerParam as q_2
            composer.c0(2064964257)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                g(modifier, content, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = androidx.compose.foundation.text.contextmenu.internal.i_2(modifier, content, changed, 0)
            }
        }

        /**
         * Holds the last offset in a state that starts null, so the provider yields null until
         * content updates it.
         */
        @JvmStatic
        fun g(
            modifier: p_2,
            content: androidx.compose.runtime.internal.c_2,
            composerParam: l_2,
            changed: Int
        ) {
            val composer = composerParam as q_2
            composer.c0(771959668)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(null)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                // Last pointer position, used to place the context menu
                var storedOffset = composer.O()
                val empty = k_2.a
                if (storedOffset === empty) {
                    val policy = V_2.c
                    val offsetHolder = k0_2(null, policy)
                    composer.l0(offsetHolder)
                    storedOffset = offsetHolder
                }
                val offsetState = storedOffset as c0_2
                var offsetProvider = composer.O()
                if (offsetProvider === empty) {
                    offsetProvider = androidx.compose.foundation.lazy.o_2(offsetState, 2)
                    composer.l0(offsetProvider)
                }
                // The state from z is exposed through the provider, and the content lambda
                // receives offsetState to update it.
                val contextMenuState = z(offsetProvider as Function0<Any?>, composer, 0)
                androidx.compose.runtime.b_2.a(
                    androidx.compose.foundation.text.contextmenu.provider.g.b.a(contextMenuState),
                    androidx.compose.runtime.internal.h_2.d(
                        -291176396,
                        androidx.compose.foundation.text.contextmenu.internal.k_2(modifier, offsetState, content, 0),
                        composer
                    ),
                    composer, 56
                )
            } else {
                composer.U()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = androidx.compose.foundation.text.contextmenu.internal.i_2(modifier, content, changed, 1)
            }
        }

        /**
         * Action button. With isTextRender true it has a solid background and no click handler;
         * otherwise it is a clickable gradient pill.
         */
        @JvmStatic
        fun h(
            scope: v_2,
            isTextRender: Boolean,
            onClick: Function0<Unit>?,
            composerParam: l_2,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as q_2
            composer.c0(445584992)
            var dirty = if ((changed and 0x30) == 0) {
                (if (composer.g(isTextRender)) 32 else 16) or changed
            } else {
                changed
            }
            val onClickDefault = defaults and 2
            var click = onClick
            // Bit 2 of defaults means onClick was omitted; its change bits are forced to 0x180 and
            // a remembered no-argument lambda is used instead.
            if (onClickDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((dirty and 0x91) == 144 && composer.D()) {
                composer.U()
            } else {
                val empty = k_2.a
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
                val background: p_2
                if (isTextRender) {
                    background = androidx.compose.foundation.h_2.g(modifierCompanion, z_2.e(4280688681L), u.f.b(50))
                } else {
                    composer.a0(777138545)
                    // Change bits 256 in slot 0x380 mean onClick was reported changed, so the
                    // click wrapper is rebuilt.
                    val clickChanged = (dirty and 0x380) == 256
                    var storedHandler = composer.O()
                    if (clickChanged || storedHandler === empty) {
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
                val rowModifier = androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.foundation.layout.b_2.u(modifierCompanion, 10f).s(background),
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
                val tint = if (isTextRender) z_2.e(4294955853L) else z_2.e(4278650635L)
                androidx.compose.foundation.h_2.c(
                    iconPainter, "", iconModifier, null, null, 0.0f,
                    androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.ui.graphics.Color(tint.toULong())), composer, 432, 56
                )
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
                // The restart receives click after default substitution, together with the
                // original defaults.
                restartScope.d = { c: l_2, _: Int -> h(scope, isTextRender, click, c, androidx.compose.runtime.b_2.I(changed or 1), defaults) }
            }
        }

        /**
         * Writes the low widthToBits bytes of w into out as two bytes per input byte, filling from
         * the end back to off. For example, widthToBits 2 fills out[off..off+3], with w's lowest
         * byte landing in out[off+2..off+3].
         */
        @JvmStatic
        fun i(w: Long, out: ByteArray, off: Int, widthToBits: Int) {
            var w = w
            var off = off
            val nbChars = widthToBits * 2
            off += nbChars
            var i = 0
            while (i < widthToBits) {
                // Only the lowest byte of w indexes the table; w is then shifted right by 8 for
                // the next, more significant byte.
                val idx = (255 and w.toInt().toLong()).toInt()
                val v = kotlin.text.g.a[idx]
                // Each table entry holds two bytes: its low 8 bits go to the later slot and its
                // high bits to the earlier one.
                out[off - 1] = (v and 255).toByte()
                off -= 2
                out[off] = (v shr 8).toByte()
                w = w shr 8
                i++
            }
        }

        /**
         * Clamps v to [min, max], checking min first. For example, (15, 0, 10) gives 10.
         */
        @JvmStatic
        fun j(v: Int, min: Int, max: Int): Int {
            if (v < min) return min
            return if (v > max) max else v
        }

        /**
         * Scroll extent for the visible window; 0 when there are no children, no items or no edge
         * child.
         */
        @JvmStatic
        fun k(
            state: Q_2,
            orientationHelper: K0.f,
            firstVisibleChild: View?,
            lastVisibleChild: View?,
            layoutManager: h2.F_2,
            canUseFastLogic: Boolean
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0) {
                return 0
            }

            if (firstVisibleChild == null || lastVisibleChild == null) {
                return 0
            }

            // Without the fast path the extent is the number of adapter positions spanned. For
            // example, children at positions 3 and 7 give 5.
            if (!canUseFastLogic) {
                val firstPos = h2.F_2.H(firstVisibleChild)
                val lastPos = h2.F_2.H(lastVisibleChild)
                val childRange = Math.abs(firstPos - lastPos) + 1
                return childRange
            }

            // Otherwise it is the span b(last) − e(first), but never more than l().
            val visibleAreaSize = orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild)
            val childSize = orientationHelper.l()
            return Math.min(childSize, visibleAreaSize)
        }

        /**
         * Scroll offset estimated as the items before the window times the average item size, plus
         * k() − e(first).
         */
        @JvmStatic
        fun l(
            state: Q_2,
            orientationHelper: K0.f,
            firstVisibleChild: View?,
            lastVisibleChild: View?,
            layoutManager: h2.F_2,
            canUseFastLogic: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0) return 0
            if (firstVisibleChild == null || lastVisibleChild == null) return 0

            val minPosition = Math.min(h2.F_2.H(firstVisibleChild), h2.F_2.H(lastVisibleChild))
            val maxPosition = Math.max(h2.F_2.H(firstVisibleChild), h2.F_2.H(lastVisibleChild))

            // With a reversed layout, "before" counts from the end. For example, 50 items with the
            // max visible position 39 give 10.
            val itemsBefore = if (reverseLayout) {
                Math.max(0, state.b() - maxPosition - 1)
            } else {
                Math.max(0, minPosition)
            }

            // Without the fast path the offset is an item count, not a pixel value.
            if (!canUseFastLogic) return itemsBefore

            val laidOutArea = Math.abs(
                orientationHelper.b(lastVisibleChild) - orientationHelper.e(
                    firstVisibleChild
                )
            )
            val itemRange = Math.abs(h2.F_2.H(firstVisibleChild) - h2.F_2.H(lastVisibleChild)) + 1

            // Example: a span of 500 over 5 items gives 100 per item. With 10 items before and k()
            // − e(first) = 30, the result is 1030.
            val avgSizePerRow = laidOutArea.toFloat() / itemRange
            return Math.round(itemsBefore * avgSizePerRow + (orientationHelper.k() - orientationHelper.e(firstVisibleChild)))
        }

        /**
         * Scroll range estimated as the average visible item size times the item count.
         */
        @JvmStatic
        fun m(
            state: Q_2,
            orientationHelper: K0.f,
            firstVisibleChild: View?,
            lastVisibleChild: View?,
            layoutManager: h2.F_2,
            canUseFastLogic: Boolean
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0) return 0
            if (firstVisibleChild == null || lastVisibleChild == null) return 0

            // Without the fast path the range is just the item count, matching the item units of k
            // and l.
            if (!canUseFastLogic) return state.b()

            val laidOutArea = orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild)
            val itemRange =
                Math.abs(h2.F_2.H(firstVisibleChild) - h2.F_2.H(lastVisibleChild)) + 1

            val avgSizePerRow = laidOutArea.toFloat() / itemRange

            // Example: 500 over 5 items gives 100 each; 40 items give 4000. The result is
            // truncated, not rounded.
            return (avgSizePerRow * state.b()).toInt()
        }

        @JvmStatic
        fun n(context: Context): coil.i_2 {
            val coilContext = coil.f(context)

            val memoryCache = kotlin.g.b(coil.e_2(coilContext, 0))
            val diskCache = kotlin.g.b(coil.e_2(coilContext, 1))
            val callFactory = kotlin.g.b(J.m_2(16))

            val empty = emptyList<Any?>()
            val components = coil.b_2(empty, empty, empty, empty, empty)

            val logger = coilContext.c
            val applicationContext = coilContext.a
            val defaults = coilContext.b
            return coil.i_2(applicationContext, defaults, memoryCache, diskCache, callFactory, components, logger)
        }

        /**
         * Packs constraints with height taking priority. The larger the height bound, the smaller
         * the cap left for width: below 8191 width may reach 262142; below 32767, 65534; below
         * 65535, 32766; otherwise 8190.
         */
        @JvmStatic
        fun q(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            var largestAllowed = 262142
            // Height values are first limited to 262142, except an unbounded max height
            // (Int.MAX_VALUE), which stays unbounded.
            val minH = Math.min(minHeight, 262142)

            val maxH = if (maxHeight == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxHeight, 262142)
            }

            // When max height is unbounded, the tier is chosen by the min height instead.
            val largest = if (maxH == Int.MAX_VALUE) minH else maxH

            if (largest >= 8191) {
                if (largest < 32767) {
                    largestAllowed = 65534
                } else if (largest < 65535) {
                    largestAllowed = 32766
                } else {
                    // A height of 262143 or more is handed to g0.b_2.l before the narrowest width
                    // cap applies.
                    if (largest >= 262143) {
                        g0.b_2.l(largest)
                    }
                    largestAllowed = 8190
                }
            }

            // Both width bounds are clipped to the tier cap, but Int.MAX_VALUE still means an
            // unbounded max width. For example, max height 10000 clips width 100000 to 65534.
            val maxW = if (maxWidth != Int.MAX_VALUE) Math.min(largestAllowed, maxWidth) else Int.MAX_VALUE
            return g0.b_2.a(Math.min(largestAllowed, minWidth), maxW, minH, maxH)
        }

        /**
         * Mirror of q with width taking priority: the width bounds pick the tier and the height
         * bounds are clipped to its cap.
         */
        @JvmStatic
        fun r(
            minWidth: Int,
            maxWidth: Int,
            minHeight: Int,
            maxHeight: Int
        ): Long {
            var largestAllowed = 262142
            val minW = Math.min(minWidth, 262142)

            val maxW = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }

            // When max width is unbounded, the tier comes from the min width.
            val largest = if (maxW == Int.MAX_VALUE) minW else maxW

            if (largest >= 8191) {
                if (largest < 32767) {
                    largestAllowed = 65534
                } else if (largest < 65535) {
                    largestAllowed = 32766
                } else {
                    if (largest >= 262143) {
                        g0.b_2.l(largest)
                    }
                    largestAllowed = 8190
                }
            }

            // For example, a max width of 40000 leaves heights capped at 32766.
            val maxH = if (maxHeight != Int.MAX_VALUE) Math.min(largestAllowed, maxHeight) else Int.MAX_VALUE
            return g0.b_2.a(minW, maxW, Math.min(largestAllowed, minHeight), maxH)
        }

        /**
         * Returns a Kotlin-style qualified name, or null for anonymous and local classes.
         */
        @JvmStatic
        fun s(classReference: kotlin.jvm.internal.b_2): String? {
            val jClass = classReference.a
            if (jClass.isAnonymousClass || jClass.isLocalClass) return null
            val kotlinNames = kotlin.jvm.internal.b_2.c
            // Primitive component types are looked up in the name map and suffixed with "Array".
            // Any other array, including object arrays, reports "kotlin.Array".
            if (jClass.isArray) {
                val componentType = jClass.componentType
                var name: String? = null
                if (componentType.isPrimitive) {
                    val primitive = kotlinNames.get(componentType.name) as String?
                    if (primitive != null) {
                        name = primitive + "Array"
                    }
                }
                return name ?: "kotlin.Array"
            }
            // A non-array class uses its mapped Kotlin name if one exists, else its Java canonical
            // name.
            val primitive = kotlinNames.get(jClass.name) as String?
            return primitive ?: jClass.canonicalName
        }

        /**
         * A missing or non-bundle entry passes the key to x_2.I.
         */
        @JvmStatic
        fun u(key: String, bundle: Bundle): Bundle {
            val extra = bundle.getBundle(key)
            if (extra == null) {
                x_2.I(key)
            }
            return extra
        }

        @JvmStatic
        fun v(key: String, bundle: Bundle): ArrayList<*> {
            val elementClass = u3.a_2.w(Bundle::class)
            // From API 34 the class-checked getter is used; older releases use the untyped getter,
            // which the file-level DEPRECATION suppression covers.
            val extra = if (Build.VERSION.SDK_INT >= 34) {
                androidx.core.os.a_2.b(bundle, key, elementClass)
            } else {
                bundle.getParcelableArrayList<Bundle>(key)
            }
            if (extra == null) {
                x_2.I(key)
            }
            return extra
        }

        /**
         * True for every finite value. getExponent returns 1024 for NaN and the infinities, and
         * −1023 for zero and subnormals.
         */
        @JvmStatic
        fun w(value: Double): Boolean {
            val exponent: Int = Math.getExponent(value)
            return exponent <= 1023
        }

        /**
         * True for any Unicode punctuation category (P*). Symbols such as '+' (Sm) or '$' (Sc) are
         * excluded. Taking an Int code point covers supplementary characters.
         */
        @JvmStatic
        fun x(ch: Int): Boolean {
            val type = Character.getType(ch)
            return type == Character.DASH_PUNCTUATION.toInt() // Pd
                    || type == Character.CONNECTOR_PUNCTUATION.toInt() // Pc
                    || type == Character.OTHER_PUNCTUATION.toInt() // Po
                    || type == Character.START_PUNCTUATION.toInt() // Ps
                    || type == Character.END_PUNCTUATION.toInt() // Pe
                    || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() // Pi
                    || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() // Pf
        }

        /**
         * Parses a buffer of length-prefixed boxes into a list of meshes. Any unsupported version,
         * unknown payload type, box that runs past the data, oversized count or out-of-range index
         * returns null for the whole call, so callers never get a partial list.
         */
        @JvmStatic
        fun y(data: Z0.q_2): ArrayList<q1.e_2>? {
            var vectorData = data
            // Only version 0 without flags is supported.
            if (data.t() != 0) return null

            // Skips the 7 bytes between the version-and-flags word and the 32-bit payload type
            // read next.
            data.G(7)
            val type = data.g()

            if (type == 1684433976) { // "dfl8": deflate-compressed payload
                vectorData = Z0.q_2()
                // `true` selects raw deflate with no zlib header or checksum, so the payload must
                // carry bare deflate data.
                val inflater = Inflater(true)
                val inflated = try {
                    Z0.x_2.A(data, vectorData, inflater)
                } finally {
                    // end() releases the inflater's native memory; doing it in finally also covers
                    // an inflate that throws.
                    inflater.end()
                }
                // A failed inflate rejects the whole payload rather than parsing whatever was
                // decompressed.
                if (!inflated) return null
            } else if (type != 1918990112) { // "raw ": uncompressed payload
                return null
            }

            val meshes = ArrayList<q1.e_2>()
            // From here on every read goes through vectorData, which after inflation is the new
            // decompressed buffer, not the original data.
            var position = vectorData.b
            val limit = vectorData.c
            while (position < limit) {
                // The box size counts from the box's own start, including the size field itself.
                // For example, size 20 read at position 8 ends the box at 28.
                val boxEnd = vectorData.g() + position
                // A size of zero or less would never advance the loop, and an end past the limit
                // would read beyond the buffer; both reject the payload.
                if (boxEnd <= position || boxEnd > limit) {
                    return null
                }
                // Boxes of any other type are skipped whole by the seek to boxEnd below.
                if (vectorData.g() == 1835365224) { // "mesh"
                    val vertexCount = vectorData.g()
                    val mesh: q1.e_2? = run parseMesh@{
                        // Counts come straight from the input, so they are capped before any array
                        // is sized from them.
                        if (vertexCount > 10000) return@parseMesh null
                        val vertices = FloatArray(vertexCount)
                        for (index in 0 until vertexCount) {
                            vertices[index] = java.lang.Float.intBitsToFloat(vectorData.g())
                        }
                        val coordinateCount = vectorData.g()
                        // Second cap, on coordinates; coordinates holds five floats per
                        // coordinate.
                        if (coordinateCount > 32000) return@parseMesh null
                        val log2 = Math.log(2.0)
                        // Each index delta gets ceil(log2(2 × vertexCount)) bits, enough for a
                        // zig-zag signed value. For example, 100 vertices give log2(200) ≈ 7.64,
                        // so 8 bits.
                        val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                        val bytes = vectorData.a
                        val bitArray = P1.g(bytes, bytes.size)
                        // The bit reader wraps the same byte array and starts at vectorData's
                        // current byte offset, so bit-packed data begins right after the
                        // coordinate count.
                        bitArray.q(vectorData.b * 8)
                        // Each coordinate has 5 components, each an index into vertices.
                        // Components 0–2 later become a position and 3–4 a texture coordinate.
                        val coordinates = FloatArray(coordinateCount * 5)
                        // Each of the five components keeps its own running previous index, and
                        // all five start at 0.
                        val previousIndices = IntArray(5)
                        var coordinateIndex = 0
                        for (coordinate in 0 until coordinateCount) {
                            for (component in 0 until 5) {
                                val previous = previousIndices[component]
                                // Zig-zag maps encoded 0, 1, 2, 3, 4 to deltas 0, −1, 1, −2, 2.
                                // For example, encoded 5 gives (2 xor −1) = −3 added to the
                                // previous index.
                                val encoded = bitArray.i(vertexIndexBits)
                                // Zig-zag decoded delta from the previous index
                                val vertexIndex = ((encoded shr 1) xor -(encoded and 1)) + previous
                                if (vertexIndex >= vertexCount || vertexIndex < 0) {
                                    return@parseMesh null
                                }
                                coordinates[coordinateIndex] = vertices[vertexIndex]
                                previousIndices[component] = vertexIndex
                                coordinateIndex++
                            }
                        }
                        // Rounds the bit position up to a multiple of 8, so the sub-mesh headers
                        // start on a byte boundary. For example, bit 13 becomes 16.
                        bitArray.q((bitArray.g() + 7) and 7.inv())
                        val subMeshCount = bitArray.i(32)
                        val subMeshes = arrayOfNulls<L1.g>(subMeshCount)
                        for (subMesh in 0 until subMeshCount) {
                            val textureId = bitArray.i(8)
                            val drawMode = bitArray.i(8)
                            val subVertexCount = bitArray.i(32)
                            // Caps the per-sub-mesh vertex count before two arrays are sized from
                            // it.
                            if (subVertexCount > 128000) {
                                return@parseMesh null
                            }
                            // Sub-mesh indices point into coordinates, so their width is
                            // ceil(log2(2 × coordinateCount)) bits.
                            val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                            val subVertices = FloatArray(subVertexCount * 3)
                            val textureCoordinates = FloatArray(subVertexCount * 2)
                            var index = 0
                            for (vertex in 0 until subVertexCount) {
                                val encoded = bitArray.i(coordinateIndexBits)
                                // The running index starts at 0 for each sub-mesh and accumulates
                                // across its vertices, so each value is a delta from the previous
                                // vertex.
                                index = ((encoded shr 1) xor -(encoded and 1)) + index
                                if (index < 0 || index >= coordinateCount) {
                                    return@parseMesh null
                                }
                                // Splits each 5-float coordinate: the first three go to
                                // subVertices (3 per vertex) and the last two to
                                // textureCoordinates (2 per vertex).
                                val vertexOffset = vertex * 3
                                val coordinateOffset = index * 5
                                subVertices[vertexOffset] = coordinates[coordinateOffset]
                                subVertices[vertexOffset + 1] = coordinates[coordinateOffset + 1]
                                subVertices[vertexOffset + 2] = coordinates[coordinateOffset + 2]
                                val textureOffset = vertex * 2
                                textureCoordinates[textureOffset] = coordinates[coordinateOffset + 3]
                                textureCoordinates[textureOffset + 1] = coordinates[coordinateOffset + 4]
                            }
                            subMeshes[subMesh] = L1.g(textureId, drawMode, subVertices, textureCoordinates)
                        }
                        q1.e_2(subMeshes as Array<L1.g>)
                    }
                    if (mesh == null) {
                        return null
                    }
                    meshes.add(mesh)
                }
                // The bit reader never advances vectorData, so the position is moved to boxEnd
                // explicitly. Any bytes the mesh parse did not consume are skipped.
                vectorData.F(boxEnd)
                position = boxEnd
            }
            return meshes
        }

        @JvmStatic
        fun z(
            pointerOffsets: Function0<Any?>,
            composerParam: l_2,
            changed: Int
        ): androidx.compose.foundation.text.contextmenu.internal.h_2 {
            val viewLocal = LocalView
            val composer = composerParam as q_2
            val view = composer.j(viewLocal) as View
            val viewChanged = composer.f(view)
            var storedState = composer.O()
            val empty = k_2.a
            // The state is recreated whenever LocalView yields a different view, which also
            // re-keys the effect below.
            if (viewChanged || storedState === empty) {
                storedState = androidx.compose.foundation.text.contextmenu.internal.h_2(view, null, pointerOffsets)
                composer.l0(storedState)
            }
            val contextMenuState = storedState as androidx.compose.foundation.text.contextmenu.internal.h_2
            // Close the context menu when the text component leaves composition.
            val stateChanged = composer.h(contextMenuState)
            var disposeEffect = composer.O()
            if (stateChanged || disposeEffect === empty) {
                disposeEffect = androidx.compose.foundation.text.contextmenu.internal.b_2(contextMenuState, 3)
                composer.l0(disposeEffect)
            }
            androidx.compose.runtime.b_2.c(contextMenuState, disposeEffect as Function1<Any?, Any?>, composer)
            return contextMenuState
        }
    }

    abstract fun A(uri: Uri): com.google.common.util.concurrent.N_2

    /**
     * Before delegating, the condition passed to Z0.b_2.d requires the data to start at position 0
     * in an array-backed buffer with array offset 0. That lets p index the backing array from 0. A
     * null data buffer throws at `!!`.
     */
    open fun o(inputBuffer: A1.a_2): androidx.media3.common.F_2 {
        val inputBufferContent: ByteBuffer = inputBuffer.e!!
        Z0.b_2.d(
            inputBufferContent.position() == 0
                    && inputBufferContent.hasArray()
                    && inputBufferContent.arrayOffset() == 0
        )
        return p(inputBuffer, inputBufferContent)
    }

    abstract fun p(inputBuffer: A1.a_2, inputBufferContent: ByteBuffer): androidx.media3.common.F_2

    abstract fun t(): com.google.common.util.concurrent.N_2
}
