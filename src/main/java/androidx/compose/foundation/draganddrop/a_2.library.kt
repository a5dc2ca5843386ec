@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package androidx.compose.foundation.draganddrop

import androidx.compose.runtime.*

import D.N_2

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

import androidx.compose.runtime.V_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.y0_2
import androidx.credentials.x_2

import com.zennoto.aivideo.photoeditor.image2video.StringUtils

import g0.n_2
import g0.o_2

import h2.Q_2

import java.nio.ByteBuffer
import java.util.zip.Inflater

// Members of a_2 that copy library internals, moved out of the build (see not-built.txt).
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
         * The content's change bits move from slot 1 (0x70) to slot 2 (0x380) because g takes an
         * extra middle argument, passed as null; 0x30 marks that middle slot.
         */
        @JvmStatic
        fun f(
            modifier: Modifier,
            content: androidx.compose.runtime.internal.c_2,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam as Composer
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
            modifier: Modifier,
            content: androidx.compose.runtime.internal.c_2,
            composerParam: Composer,
            changed: Int
        ) {
            val composer = composerParam as Composer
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
                val offsetState = storedOffset as MutableState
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
            composerParam: Composer,
            changed: Int
        ): androidx.compose.foundation.text.contextmenu.internal.h_2 {
            val viewLocal = LocalView
            val composer = composerParam as Composer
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

