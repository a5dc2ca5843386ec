/*
 * Builds a full-screen paywall through the Compose Composer API and sends each user action either
 * to a PaywallViewModel or to a caller callback. AILibSubscriptionScreen reads the products,
 * selected SKU, features, purchasing flag and vipStatus from the model. It then emits one root
 * container holding a background video or image, gradient shades, a header row, a bottom content
 * column, an optional spinner overlay and an optional result dialog. Each click lambda is rebuilt
 * only when the checks on the values it captures come out true or composer.O() hands back
 * emptyValue itself; otherwise the earlier lambda is reused. At the end the function gives the
 * scope from composer.t() a lambda that calls it again with bit 1 of changed set.
 */
package com.zennoto.aivideo.photoeditor.vip.screen

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.h_2
import androidx.compose.foundation.layout.B
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.e1_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.*
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.z0_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.templatelist.ResourceImage
import com.zennoto.aivideo.photoeditor.templatelist.VideoItem
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import com.zennoto.aivideo.photoeditor.config.RemoteConfig
import com.zennoto.aivideo.photoeditor.vip.model.PaywallTab
import com.zennoto.aivideo.photoeditor.vip.model.GemPaywallEntry as PurchaseDialogHidden
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel
import com.zennoto.aivideo.photoeditor.vip.widget.ProductCard
import com.zennoto.aivideo.photoeditor.vip.widget.SubscriptionDialog
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.asComposable

/**
 * Two-stop linear gradient used as the purchase button's background. Its first stop, 4294917514L,
 * is repeated as a separate literal in the title's second span, the restore link and both
 * spinners, so a colour change has to be made at each of those sites.
 */
val gradientBrush: Brush = Brush.linearGradient(
    listOf(Color(z_2.e(4294917514L).toULong()), Color(z_2.e(4294929320L).toULong()))
)

/**
 * RoundedCornerShape(50) is a percentage of the smaller side. On the purchase button, whose height
 * is 54, the corner radius is therefore 27 and both ends become full semicircles, whatever the
 * width.
 */
private val pillShape: RoundedCornerShape = RoundedCornerShape(50)

/**
 * Takes its Composer and a changed bit field as ordinary parameters, so any caller must supply
 * both. changed is ORed into dirty, and the rerun lambda at the end passes changed or 1. model is
 * read on every pass that is not skipped.
 */
@Suppress("UNCHECKED_CAST")
fun AILibSubscriptionScreen(
    tab: PaywallTab,
    onClose: () -> Unit,
    onShowTerms: () -> Unit,
    onShowPrivacy: () -> Unit,
    model: PaywallViewModel,
    composerIn: Composer,
    changed: Int
) {
    val composer = composerIn as Composer
    composer.c0(721098324)
    // dirty packs two bits for each of onClose (32 or 16), onShowTerms (256 or 128), onShowPrivacy
    // (2048 or 1024) and model (16384 or 8192). The higher bit is taken when composer.h returns
    // true for that argument. For example, with changed = 0 and only onShowTerms's check true,
    // dirty = 16 + 256 + 1024 + 8192 = 9488.
    val dirty = changed or (if (composer.h(onClose)) 32 else 16) or (if (composer.h(onShowTerms)) 256 else 128) or
            (if (composer.h(onShowPrivacy)) 2048 else 1024) or (if (composer.h(model)) 16384 else 8192)
    // The mask 0x2491 keeps bit 1 plus the four lower bits 16, 128, 1024 and 8192, and the result
    // equals 9360 only when bit 1 is clear and all four lower bits are set. The body is then
    // skipped through composer.U() if composer.D() also holds. With the example 9488, the masked
    // value is 9232, so the body runs.
    if ((dirty and 0x2491) == 9360 && composer.D()) {
        composer.U()
    } else {
        composer.W()
        if ((changed and 1) != 0 && !composer.A()) {
            composer.U()
        }
        composer.q()
        // activity stays null unless the Context from LocalContext is itself an Activity. In that
        // case the purchase button's click lambda does nothing, because it calls purchaseVip only
        // inside activity?.let.
        val context = composer.j(androidx.compose.ui.platform.LocalContext) as Context
        val activity: Activity? = if (context is Activity) {
            context
        } else {
            null
        }
        // Read once and used twice. When it is true, the background video or image and the
        // purchasing overlay are both left out, while the rest of the layout is still emitted.
        val inInspectionMode = composer.j(z0_2.a) as Boolean
        val vipProducts = model.vipProducts
        // gemProducts is used only when vipProducts is empty, so the spinner appears only when
        // both lists are empty. Cards are built from whichever list was chosen, but selection is
        // still compared against selectedVipSkuId.
        val products = if (vipProducts.isEmpty()) model.gemProducts else vipProducts
        val selectedSkuId = model.selectedVipSkuId
        val vipFeatures = model.vipFeatures
        val features = if (!vipFeatures.isEmpty()) vipFeatures else vipFeatures
        // The block that calls aiLibSubscriptionPageShow(model) is rebuilt and passed to
        // composer.l0 only when composer.h(model) is true or composer.O() returned the emptyValue
        // object itself. Every click lambda below uses this same read-compare-rebuild sequence
        // inside its own composer.a0 key and closing composer.s().
        composer.a0(-713509928)
        val modelChanged = composer.h(model)
        var loadEffect = composer.O()
        val emptyValue: Any = k_2.a
        if (modelChanged || loadEffect === emptyValue) {
            val block: suspend CoroutineScope.() -> Unit = { aiLibSubscriptionPageShow(model) }
            loadEffect = block
            composer.l0(loadEffect)
        }
        val loadBlock = loadEffect as suspend CoroutineScope.() -> Unit
        composer.s()
        // The block is passed to b_2.f with Unit as its last argument, after its caching group has
        // been closed by composer.s().
        androidx.compose.runtime.b_2.f(loadBlock as Function2<*, *, *>, composer, Unit)

        // Root box
        val modifier: Modifier = m_2.a
        // The root fill passes 4278650635L to h_2.h. The bottom gradients end on that same literal
        // and the solid filler under the bottom shade repeats it, so all of them finish on the
        // root's colour.
        val rootSize: Modifier = l0_2.d(modifier)
        val rootModifier: Modifier = h_2.h(z_2.e(4278650635L), rootSize)
        val topStart: Alignment = androidx.compose.ui.c_2.a
        val rootPolicy: MeasurePolicy = r_2.d(topStart, false)
        val rootHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val rootLocals: CompositionLocalMap = composer.y()
        val rootMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, rootModifier)
        val rootFactory = androidx.compose.ui.node.g.a()
        // The same sequence repeats for every container below: measure policy, hash from
        // b_2.s(composer), locals from composer.y(), materialized modifier, then composer.e0(),
        // then composer.k(factory) or composer.o0() depending on composer.C(). Each e0 is closed
        // by a later composer.r() in reverse order. The root's r comes only after the dialog, so
        // everything in between is its content.
        composer.e0()
        if (composer.C()) {
            composer.k(rootFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, rootPolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, rootLocals)
        val rootSetHash = androidx.compose.ui.node.g.b()
        // a_2.v runs when composer.C() is true or the value from composer.O() differs from
        // rootHash. Every later container applies the same test to its own hash.
        if (composer.C() || composer.O() != rootHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(rootHash, composer, rootHash, rootSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, rootMaterialized)
        // boxScope.a(modifier, alignment) places a child within the root: topCenter for the top
        // shade and the header, bottomCenter for the bottom shade, the content shade and the
        // content column.
        val boxScope = w_2.a

        // Background video, skipped in inspection mode
        composer.a0(1893612763)
        if (!inInspectionMode) {
            // A null URL falls back to ResourceImage(2131820550). Any non-null value goes to
            // VideoItem with 0 and false.
            val videoUrl = RemoteConfig.getPaywallVideoUrl()
            if (videoUrl != null) {
                composer.a0(-1427442236)
                (@Composable { VideoItem(videoUrl, 0, false) } as (Composer, Int) -> Unit)(composer, 0)
                composer.s()
            } else {
                composer.a0(-1427357482)
                (@Composable { ResourceImage(2131820550) } as (Composer, Int) -> Unit)(composer, 0)
                composer.s()
            }
        }
        composer.s()

        // Top shade
        val topShade: Modifier = h_2.f(
            l0_2.f(l0_2.g(modifier, 105f)),
            Brush.verticalGradient(listOf(Color(z_2.e(2986805003L).toULong()), Color(z_2.c(1711736587).toULong()), Color(z_2.c(460555).toULong()))),
            null, 6
        )
        // The top shade is 105 high and has a three-stop vertical gradient passed through h_2.f
        // with 6 as its last argument. It is aligned to topCenter and emitted after the
        // background, inside the same root.
        val topCenter: Alignment = androidx.compose.ui.c_2.b
        androidx.compose.foundation.layout.b_2.f(composer, boxScope.a(topShade, topCenter))

        // Bottom shade column
        val bottomShadeSize: Modifier = l0_2.c(l0_2.f(modifier), 0.7f)
        val bottomCenter: Alignment = androidx.compose.ui.c_2.i
        val bottomShadeModifier: Modifier = boxScope.a(bottomShadeSize, bottomCenter)
        val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.l_2.c
        val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.c_2.x
        // This column, sized by l0_2.c with 0.7f, stacks a 100-high gradient that ends at
        // 4278650635L above a filler with that same value. The gradient therefore meets the fill
        // on an identical colour. Swapping the two children would place the gradient below the
        // filler.
        val shadePolicy: MeasurePolicy = B.a(top, start, composer, 0)
        val shadeHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val shadeLocals: CompositionLocalMap = composer.y()
        val shadeMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, bottomShadeModifier)
        val shadeFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(shadeFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, shadePolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, shadeLocals)
        val shadeSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != shadeHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(shadeHash, composer, shadeHash, shadeSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, shadeMaterialized)
        androidx.compose.foundation.layout.b_2.f(
            composer,
            h_2.f(
                l0_2.f(l0_2.g(modifier, 100f)),
                Brush.verticalGradient(listOf(Color(z_2.c(460555).toULong()), Color(z_2.e(4278650635L).toULong()))),
                null,
                6
            )
        )
        val shadeFill: Modifier = l0_2.d(modifier)
        androidx.compose.foundation.layout.b_2.f(composer, h_2.h(z_2.e(4278650635L), shadeFill))
        composer.r()

        // A second bottom-aligned shade covering a 0.55f fraction, with stops at 0.0, 0.3 and 1.0,
        // whose last stop repeats 4278650635L. It is given directly to r_2.a instead of going
        // through the e0/r container sequence.
        val contentShadeSize: Modifier = l0_2.c(l0_2.f(boxScope.a(modifier, bottomCenter)), 0.55f)
        val colorStops = arrayOf(
            Pair(0.0f, Color(z_2.c(460555).toULong())),
            Pair(0.3f, Color(z_2.e(3423012619L).toULong())),
            Pair(1.0f, Color(z_2.e(4278650635L).toULong()))
        )
        r_2.a(h_2.f(contentShadeSize, Brush.verticalGradient(*colorStops), null, 6), composer, 0)

        // Header row
        val headerWidth: Modifier = l0_2.f(androidx.compose.foundation.layout.b_2.A(boxScope.a(modifier, topCenter)))
        // 20f is the header and content padding, but also the close icon size, the feature icon
        // size and the height of the spacers after the notice and after the purchase button.
        // Changing it moves all of these together.
        val horizontalPadding = 20f
        val headerModifier: Modifier = l0_2.g(androidx.compose.foundation.layout.b_2.w(headerWidth, horizontalPadding, 0.0f, 2), 44f)
        val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.c_2.v
        // The children of this row are, in order: close button, weight spacer, title, weight
        // spacer, restore link. Both spacers take weight 1.0f and split the leftover width
        // equally. The title therefore sits midway between the close button and the restore link,
        // which is not the screen centre when those two differ in width.
        val headerPolicy: MeasurePolicy = g0_2.a(androidx.compose.foundation.layout.l_2.a, centerVertically, composer, 48)
        val headerHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val headerLocals: CompositionLocalMap = composer.y()
        val headerMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, headerModifier)
        val headerFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(headerFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, headerPolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, headerLocals)
        val headerSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != headerHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(headerHash, composer, headerHash, headerSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, headerMaterialized)

        // Close button
        val closeClip: Modifier = androidx.compose.ui.draw.g.b(l0_2.p(modifier, 36f), RoundedCornerShape(50))
        // The close button is sized 36 and clipped with RoundedCornerShape(50), which gives a
        // radius of 18 and so a circle. The background 234881023 and the click handler are applied
        // after the clip.
        val closeBackground: Modifier = h_2.h(z_2.c(234881023), closeClip)
        composer.a0(1269857690)
        // 0x70 keeps the bits 16, 32 and 64, and the test is true only when 32 alone is present.
        // For example, dirty with 32 set and 16 clear rebuilds the lambda, but 48 (changed already
        // carrying 16) does not, and the cached lambda is reused.
        val closeChanged = (dirty and 0x70) == 32
        var closeClick = composer.O()
        if (closeChanged || closeClick === emptyValue) {
            closeClick = { onClose() }
            composer.l0(closeClick)
        }
        val onCloseClick = closeClick as () -> Unit
        composer.s()
        val closeModifier: Modifier = closeBackground.clickableWithAlpha(onClick = onCloseClick)
        val center: Alignment = androidx.compose.ui.c_2.e
        val closePolicy: MeasurePolicy = r_2.d(center, false)
        val closeHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val closeLocals: CompositionLocalMap = composer.y()
        val closeMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, closeModifier)
        val closeFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(closeFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, closePolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, closeLocals)
        val closeSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != closeHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(closeHash, composer, closeHash, closeSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, closeMaterialized)
        val closeIcon: androidx.compose.ui.graphics.painter.Painter = kotlinx.serialization.json.internal.a_2.z(2131231098, composer, 0)
        val white = z_2.o()
        // The icon is drawn at horizontalPadding (20) inside the 36-size circle, with the colour
        // value from z_2.o().
        e1_2.a(closeIcon, "Close", l0_2.p(modifier, horizontalPadding), white, composer, 3504, 0)
        composer.r()
        // Weight spacer before the title. Its partner after the title must keep the same weight,
        // or the title moves off the midpoint.
        androidx.compose.foundation.layout.b_2.f(composer, g0_2.weight(modifier, 1.0f, true))

        // Title
        composer.a0(1269872245)
        // The title is one AnnotatedString with two spans: the first string plus a space in the
        // z_2.o() colour, then the second string in the 4294917514L accent. The outer composer.a0
        // group encloses both inner groups.
        val titleBuilder = AnnotatedString.Builder()
        composer.a0(1269873396)
        val whiteStyle = titleBuilder.pushStyle(
            SpanStyle(color = Color(z_2.o().toULong()))
        )
        // pop(whiteStyle) runs in finally, so the first span is closed even if the lookup or
        // append throws. Without it the accent span would be nested inside the white one.
        try {
            titleBuilder.append(u3.a_2.S(composer, 2131886123))
            titleBuilder.append(" ")
        } finally {
            titleBuilder.pop(whiteStyle)
        }
        composer.s()
        composer.a0(1269879388)
        val accentStyle = titleBuilder.pushStyle(
            SpanStyle(color = Color(z_2.e(4294917514L).toULong()))
        )
        try {
            titleBuilder.append(u3.a_2.S(composer, 2131886696))
        } finally {
            titleBuilder.pop(accentStyle)
        }
        composer.s()
        val title: androidx.compose.ui.text.AnnotatedString = titleBuilder.toAnnotatedString()
        composer.s()
        // 20 and 30 go through u3.a_2.B and are passed to r3_2.c as size and line height,
        // alongside FontWeight.Bold and AppFontFamilies.fontFamily.
        val titleSize = u3.a_2.B(20)
        val titleLineHeight = u3.a_2.B(30)
        r3_2.c(
            title, null, 0L, titleSize, null, FontWeight.Bold, AppFontFamilies.fontFamily, 0L, null, null,
            titleLineHeight, 0, false, 0, 0, null, null, null, composer, 1772544, 6, 261014
        )
        androidx.compose.foundation.layout.b_2.f(composer, g0_2.weight(modifier, 1.0f, true))

        // Restore link
        val restoreText = u3.a_2.S(composer, 2131886697)
        val restoreColor = z_2.e(4294917514L)
        val restoreSize = u3.a_2.B(12)
        val restoreLineHeight = u3.a_2.B(18)
        val restoreWeight: FontWeight = FontWeight.Medium
        val restoreFont: FontFamily = AppFontFamilies.fontFamily
        composer.a0(1269902988)
        // The restore lambda captures only model, so it is rebuilt only when composer.h(model) is
        // true or the cache returned emptyValue. Tapping it calls model.restorePurchase().
        val restoreModelChanged = composer.h(model)
        var restoreClick = composer.O()
        if (restoreModelChanged || restoreClick === emptyValue) {
            restoreClick = { model.restorePurchase() }
            composer.l0(restoreClick)
        }
        val onRestoreClick = restoreClick as () -> Unit
        composer.s()
        r3_2.b(
            restoreText, modifier.clickableWithAlpha(onClick = onRestoreClick), restoreColor, restoreSize,
            null, restoreWeight, restoreFont, 0L, null, null, restoreLineHeight, 0, false, 0, 0, null, null, composer,
            1772928, 6, 129936
        )
        composer.r()

        // Content column
        val contentModifier: Modifier = androidx.compose.foundation.layout.b_2.w(
            androidx.compose.foundation.layout.b_2.p(l0_2.f(boxScope.a(modifier, bottomCenter))), horizontalPadding, 0.0f, 2
        )
        // The content column holds, in order: a weight filler, the features, the products, the
        // notice, the purchase button and the footer. It is bottom-aligned in the root and padded
        // by 20f horizontally.
        val contentPolicy: MeasurePolicy = B.a(top, androidx.compose.ui.c_2.y, composer, 48)
        val contentHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val contentLocals: CompositionLocalMap = composer.y()
        val contentMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, contentModifier)
        val contentFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(contentFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, contentPolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, contentLocals)
        val contentSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != contentHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(contentHash, composer, contentHash, contentSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, contentMaterialized)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // This filler is the column's first child and takes weight 1.0f, so all later items come
        // after whatever space it claims.
        androidx.compose.foundation.layout.b_2.f(composer, g0_2.weight(m_2.a, 1.0f, true))

        // Feature list
        val featuresModifier: Modifier = l0_2.f(modifier)
        // 12f is the gap between feature rows, the gap between icon and text in each row, the gap
        // between product cards and the fourth padding argument of the footer.
        val itemSpacing = 12f
        val featuresPolicy: MeasurePolicy = B.a(androidx.compose.foundation.layout.l_2.g(itemSpacing), start, composer, 6)
        val featuresHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val featuresLocals: CompositionLocalMap = composer.y()
        val featuresMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, featuresModifier)
        val featuresFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(featuresFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, featuresPolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, featuresLocals)
        val featuresSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != featuresHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(featuresHash, composer, featuresHash, featuresSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, featuresMaterialized)
        composer.a0(-1901844818)
        // One row per feature, in list order. An empty features list leaves the container with no
        // rows.
        for (feature in features) {
            val featureRowPolicy: MeasurePolicy = g0_2.a(androidx.compose.foundation.layout.l_2.g(itemSpacing), centerVertically, composer, 54)
            val featureRowHash = androidx.compose.runtime.b_2.s(composer).hashCode()
            val featureRowLocals: CompositionLocalMap = composer.y()
            val featureRowMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, modifier)
            val featureRowFactory = androidx.compose.ui.node.g.a()
            composer.e0()
            if (composer.C()) {
                composer.k(featureRowFactory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, featureRowPolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, featureRowLocals)
            val featureRowSetHash = androidx.compose.ui.node.g.b()
            if (composer.C() || composer.O() != featureRowHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(featureRowHash, composer, featureRowHash, featureRowSetHash)
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, featureRowMaterialized)
            // Each row draws feature.style.iconRes at size 20, then the text from
            // feature.style.showTitleRes at size 13 with line height 19.5.
            h_2.c(
                kotlinx.serialization.json.internal.a_2.z(feature.style.iconRes, composer, 0), null,
                l0_2.p(modifier, horizontalPadding), null, null, 0.0f, null, composer, 432, 120
            )
            val featureTitle = u3.a_2.S(composer, feature.style.showTitleRes)
            val featureColor = z_2.o()
            val featureSize = u3.a_2.B(13)
            val featureLineHeight = u3.a_2.A(19.5)
            r3_2.b(
                featureTitle, null, featureColor, featureSize, null, FontWeight.Normal, AppFontFamilies.fontFamily,
                0L, null, null, featureLineHeight, 0, false, 0, 0, null, null, composer, 1772928, 6, 129938
            )
            composer.r()
        }
        composer.s()
        composer.r()

        // Product list, or a spinner while products load
        val productsModifier: Modifier = h_2.w(l0_2.i(l0_2.f(modifier), 242f, 0.0f, 2), h_2.s(composer))
        // The product area gets 242f as an argument to l0_2.i and is wrapped by h_2.w together
        // with h_2.s(composer).
        val productsPolicy: MeasurePolicy = B.a(androidx.compose.foundation.layout.l_2.g(itemSpacing), start, composer, 6)
        val productsHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val productsLocals: CompositionLocalMap = composer.y()
        val productsMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, productsModifier)
        val productsFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(productsFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, productsPolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, productsLocals)
        val productsSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != productsHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(productsHash, composer, productsHash, productsSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, productsMaterialized)
        val sectionSpacing = 32f
        // The 32f spacer above the list lies inside the product container, while the matching 32f
        // spacer below it is emitted after that container closes, in the content column.
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, sectionSpacing))
        // This branch runs only when both vipProducts and gemProducts are empty. A centred spinner
        // in the accent colour replaces the cards.
        if (products.isEmpty()) {
            composer.a0(1173559742)
            val spinnerModifier: Modifier = l0_2.d(modifier)
            val spinnerPolicy: MeasurePolicy = r_2.d(center, false)
            val spinnerHash = androidx.compose.runtime.b_2.s(composer).hashCode()
            val spinnerLocals: CompositionLocalMap = composer.y()
            val spinnerMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, spinnerModifier)
            val spinnerFactory = androidx.compose.ui.node.g.a()
            composer.e0()
            if (composer.C()) {
                composer.k(spinnerFactory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, spinnerPolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, spinnerLocals)
            val spinnerSetHash = androidx.compose.ui.node.g.b()
            if (composer.C() || composer.O() != spinnerHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(spinnerHash, composer, spinnerHash, spinnerSetHash)
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, spinnerMaterialized)
            spinner.asComposable<(Long, Composer, Int) -> Unit>()(z_2.e(4294917514L), composer, 0)
            composer.r()
            composer.s()
        } else {
            composer.a0(1173785391)
            for (product in products) {
                // A card is marked selected when its skuId equals selectedVipSkuId. If none
                // matches, no card is selected. If several share that skuId, each one is marked
                // selected.
                val selected = product.skuId == selectedSkuId
                composer.a0(1070520754)
                // The select lambda captures both model and product. It is rebuilt when either
                // check is true or the cache returned emptyValue, and it calls
                // model.selectProduct(product).
                val productChanged = composer.h(model) or composer.h(product)
                var selectClick = composer.O()
                if (productChanged || selectClick === emptyValue) {
                    selectClick = { model.selectProduct(product) }
                    composer.l0(selectClick)
                }
                val onSelectClick = selectClick as () -> Unit
                composer.s()
                val card: @Composable () -> Unit = { ProductCard(product, selected, onSelectClick) }
                (card as (Composer, Int) -> Unit)(composer, 0)
            }
            composer.s()
        }
        composer.r()
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, sectionSpacing))

        // Subscription notice
        val noticeText = u3.a_2.S(composer, 2131886153)
        val noticeColor = z_2.o()
        val noticeSize = u3.a_2.B(12)
        val noticeLineHeight = u3.a_2.B(14)
        r3_2.b(
            noticeText, null, noticeColor, noticeSize, null, FontWeight.Normal, AppFontFamilies.fontFamily, 0L, null,
            TextAlign.Center, noticeLineHeight, 0, false, 0, 0, null, null, composer, 1772928, 6, 129426
        )
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, horizontalPadding))

        // Purchase button
        val purchaseOuterModifier: Modifier = AppUiUtils.buttonEffect(modifier)
        // AppUiUtils.buttonEffect wraps the outer container here and is applied again inside the
        // inner button modifier.
        val purchaseOuterPolicy: MeasurePolicy = r_2.d(topStart, false)
        val purchaseOuterHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val purchaseOuterLocals: CompositionLocalMap = composer.y()
        val purchaseOuterMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, purchaseOuterModifier)
        val purchaseOuterFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(purchaseOuterFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, purchaseOuterPolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, purchaseOuterLocals)
        val purchaseOuterSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != purchaseOuterHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(purchaseOuterHash, composer, purchaseOuterHash, purchaseOuterSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, purchaseOuterMaterialized)
        // The button is 54 high across the full width, clipped by the shared pillShape.
        val purchaseClip: Modifier = androidx.compose.ui.draw.g.b(l0_2.g(l0_2.f(modifier), 54f), pillShape)
        composer.a0(-1901760549)
        // The purchase lambda captures activity and model. It calls model.purchaseVip only for a
        // non-null activity, so a non-Activity context leaves taps with no effect.
        val purchaseChanged = composer.h(activity) or composer.h(model)
        var purchaseClick = composer.O()
        if (purchaseChanged || purchaseClick === emptyValue) {
            purchaseClick = { activity?.let { model.purchaseVip(it) } }
            composer.l0(purchaseClick)
        }
        val onPurchaseClick = purchaseClick as () -> Unit
        composer.s()
        // The modifier chain runs in this order: clip, clickableWithAlpha,
        // AppUiUtils.buttonEffect, then h_2.f with gradientBrush.
        val purchaseModifier: Modifier = h_2.f(
            AppUiUtils.buttonEffect(purchaseClip.clickableWithAlpha(onClick = onPurchaseClick)),
            gradientBrush, null, 6
        )
        val purchasePolicy: MeasurePolicy = r_2.d(center, false)
        val purchaseHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val purchaseLocals: CompositionLocalMap = composer.y()
        val purchaseMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, purchaseModifier)
        val purchaseFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(purchaseFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, purchasePolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, purchaseLocals)
        val purchaseSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != purchaseHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(purchaseHash, composer, purchaseHash, purchaseSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, purchaseMaterialized)
        // The label is bold, at size 17 with line height 22.5, in the z_2.o() colour.
        val purchaseText = u3.a_2.S(composer, 2131886691)
        val purchaseColor = z_2.o()
        val purchaseSize = u3.a_2.B(17)
        val purchaseLineHeight = u3.a_2.A(22.5)
        r3_2.b(
            purchaseText, null, purchaseColor, purchaseSize, null, FontWeight.Bold, AppFontFamilies.fontFamily, 0L,
            null, null, purchaseLineHeight, 0, false, 0, 0, null, null, composer, 1772928, 6, 129938
        )
        composer.r()
        composer.r()
        androidx.compose.foundation.layout.b_2.f(composer, l0_2.g(modifier, horizontalPadding))

        // Privacy and terms links
        val footerModifier: Modifier = androidx.compose.foundation.layout.b_2.y(l0_2.f(modifier), 0.0f, 0.0f, 0.0f, itemSpacing, 7)
        // The footer box centres the links row. itemSpacing is the fourth argument to b_2.y, with
        // 7 as its last argument.
        val footerPolicy: MeasurePolicy = r_2.d(center, false)
        val footerHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val footerLocals: CompositionLocalMap = composer.y()
        val footerMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, footerModifier)
        val footerFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(footerFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, footerPolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, footerLocals)
        val footerSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != footerHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(footerHash, composer, footerHash, footerSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, footerMaterialized)
        // The privacy link and then the terms link sit in a row with a 24f gap, centred
        // vertically.
        val linksPolicy: MeasurePolicy = g0_2.a(androidx.compose.foundation.layout.l_2.g(24f), centerVertically, composer, 54)
        val linksHash = androidx.compose.runtime.b_2.s(composer).hashCode()
        val linksLocals: CompositionLocalMap = composer.y()
        val linksMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, modifier)
        val linksFactory = androidx.compose.ui.node.g.a()
        composer.e0()
        if (composer.C()) {
            composer.k(linksFactory)
        } else {
            composer.o0()
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, linksPolicy)
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, linksLocals)
        val linksSetHash = androidx.compose.ui.node.g.b()
        if (composer.C() || composer.O() != linksHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(linksHash, composer, linksHash, linksSetHash)
        }
        androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, linksMaterialized)
        val privacyText = u3.a_2.S(composer, 2131886612)
        // The colour is u_2.c applied to 0.5f and z_2.o(). The terms link repeats the same call,
        // so the two links match only while both calls stay identical.
        val privacyColor = u_2.c(0.5f, z_2.o())
        val privacySize = u3.a_2.B(11)
        val privacyLineHeight = u3.a_2.A(16.5)
        val linkWeight: FontWeight = androidx.compose.ui.text.font.w_2.i
        val privacyFont: FontFamily = AppFontFamilies.fontFamily
        val privacyStyle = TextStyle()
        composer.a0(1070601726)
        // 0x1c00 keeps the bits 1024, 2048 and 4096, and the test is true only for 2048 alone, the
        // bit set when composer.h(onShowPrivacy) is true.
        val privacyChanged = (dirty and 0x1c00) == 2048
        var privacyClick = composer.O()
        if (privacyChanged || privacyClick === emptyValue) {
            privacyClick = { onShowPrivacy() }
            composer.l0(privacyClick)
        }
        val onPrivacyClick = privacyClick as () -> Unit
        composer.s()
        r3_2.b(
            privacyText, modifier.clickableWithAlpha(onClick = onPrivacyClick), privacyColor, privacySize,
            null, linkWeight, privacyFont, 0L, null, null, privacyLineHeight, 0, false, 0, 0, null, privacyStyle, composer,
            1772928, 1572870, 64400
        )
        val termsText = u3.a_2.S(composer, 2131886715)
        val termsColor = u_2.c(0.5f, z_2.o())
        val termsSize = u3.a_2.B(11)
        val termsLineHeight = u3.a_2.A(16.5)
        val termsFont: FontFamily = AppFontFamilies.fontFamily
        val termsStyle = TextStyle()
        composer.a0(1070619164)
        // 0x380 keeps the bits 128, 256 and 512, and the test is true only for 256 alone, the bit
        // set when composer.h(onShowTerms) is true.
        val termsChanged = (dirty and 0x380) == 256
        var termsClick = composer.O()
        if (termsChanged || termsClick === emptyValue) {
            termsClick = { onShowTerms() }
            composer.l0(termsClick)
        }
        val onTermsClick = termsClick as () -> Unit
        composer.s()
        r3_2.b(
            termsText, modifier.clickableWithAlpha(onClick = onTermsClick), termsColor, termsSize,
            null, linkWeight, termsFont, 0L, null, null, termsLineHeight, 0, false, 0, 0, null, termsStyle, composer,
            1772928, 1572870, 64400
        )
        // These three closes end, in order, the links row, the footer box and the content column.
        composer.r()
        composer.r()
        composer.r()

        // Loading overlay
        composer.a0(1893905711)
        // The overlay needs model.vipPurchasing to be true and inspection mode to be off. It fills
        // the root and centres a spinner in the accent colour. It is emitted after the content
        // column.
        if (model.vipPurchasing && !inInspectionMode) {
            val overlayModifier: Modifier = l0_2.d(modifier)
            val overlayPolicy: MeasurePolicy = r_2.d(center, false)
            val overlayHash = androidx.compose.runtime.b_2.s(composer).hashCode()
            val overlayLocals: CompositionLocalMap = composer.y()
            val overlayMaterialized: Modifier = androidx.compose.ui.a_2.c(composer, overlayModifier)
            val overlayFactory = androidx.compose.ui.node.g.a()
            composer.e0()
            if (composer.C()) {
                composer.k(overlayFactory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.c(), composer, overlayPolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e(), composer, overlayLocals)
            val overlaySetHash = androidx.compose.ui.node.g.b()
            if (composer.C() || composer.O() != overlayHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(overlayHash, composer, overlayHash, overlaySetHash)
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d(), composer, overlayMaterialized)
            spinner.asComposable<(Long, Composer, Int) -> Unit>()(z_2.e(4294917514L), composer, 0)
            composer.r()
        }
        composer.s()

        // Purchase result dialog
        composer.a0(1893913838)
        // Any vipStatus that is not a PurchaseDialogHidden, the alias of GemPaywallEntry, shows
        // SubscriptionDialog. Dismissing it calls model.dismissDialog().
        val dialogState = model.vipStatus
        if (dialogState !is PurchaseDialogHidden) {
            val currentDialog = dialogState
            composer.a0(1893919642)
            val dialogModelChanged = composer.h(model)
            var dismissClick = composer.O()
            if (dialogModelChanged || dismissClick === emptyValue) {
                dismissClick = { model.dismissDialog() }
                composer.l0(dismissClick)
            }
            val onDismiss = dismissClick as () -> Unit
            composer.s()
            val dialog: @Composable () -> Unit = { SubscriptionDialog(currentDialog, onDismiss) }
            (dialog as (Composer, Int) -> Unit)(composer, 6)
        }
        composer.s()
        composer.r()
    }
    // When composer.t() returns a scope, it gets a lambda that reruns this function with changed
    // or 1. Bit 1 then survives the mask test at the top, so that rerun always executes the body
    // instead of skipping it.
    val scope: ScopeUpdateScope? = composer.t()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            AILibSubscriptionScreen(tab, onClose, onShowTerms, onShowPrivacy, model, nextComposer, changed or 1)
        }
    }
}

/** The paywall's loading spinner in the accent colour (packed). */
private val spinner: @Composable (Long) -> Unit = { color ->
    androidx.compose.material3.CircularProgressIndicator(color = Color(color.toULong()))
}
