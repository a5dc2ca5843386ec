/*
 * Supplies the per-item body for three lazy rows through one four-argument function object: invoke
 * casts the scope, index, Composer and flags, then dispatches on mode, 0 to a template category
 * tab, 1 to a message category pill and anything else to a detected-face thumbnail. The shared
 * fields mean different things per mode. items holds CategoryTemplate values, MessageCategory enum
 * entries or DetectedFace values. callback is an (Int) -> Unit for modes 0 and 1, and a
 * MutableState holding a Set of selected indices otherwise. Each renderer folds argument checks
 * into changed before composing, and rebuilds its click action only when those flags change or
 * c.O() returns k_2.a.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.z_2
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.fivestar.RatingSelectAction
import com.zennoto.aivideo.photoeditor.notification.MessageCategory
import com.zennoto.aivideo.photoeditor.template2video.DetectedFace
import com.zennoto.aivideo.photoeditor.template2video.ToggleSelectionAction

/**
 * Item content for the lazy rows of template categories (mode 0), message categories (mode 1)
 * and detected faces (any other mode).
 *
 * Lambda shape: (lazyItem: d_2, itemIdx: Int, c: Composer, changed: Int) -> Unit
 */
class HomeCategoryItemContent(
    val items: List<*>,
    val selectedIndex: Int,
    val callback: Any,
    val mode: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    // mode 1: MessageFilter item content
    constructor(
        selectedCategoryIndex: Int,
        onCategorySelect: (Int) -> Unit,
        categories: kotlin.enums.EnumEntries<*>,
    ) : this(categories, selectedCategoryIndex, onCategorySelect, 1)

    /**
     * p2 and p4 may be any Number and are narrowed with toInt; a p1 that is not a LazyItemScope or
     * a p3 that is not a Composer throws ClassCastException before any rendering starts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (mode) {
            0 -> renderCategory(p1 as androidx.compose.foundation.lazy.LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            1 -> renderMessageCategory(p1 as androidx.compose.foundation.lazy.LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            else -> renderDetectedFace(p1 as androidx.compose.foundation.lazy.LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
    }

    // body: CategoryTab item: text(cat.name) with rounded-pill bg
    private fun renderCategory(
        lazyItemScope: androidx.compose.foundation.lazy.LazyItemScope,
        itemIndex: Int,
        c: Composer,
        changed: Int,
    ): Any {
        c as Composer
        var changed = changed
        // Bits 0x6 hold the flag for lazyItemScope. It is computed from c.f only when the caller
        // left both bits clear, setting 4 on a true result and 2 otherwise, so a flag the caller
        // supplied is never overwritten.
        if (changed and 0x6 == 0) {
            changed = changed or (if (c.f(lazyItemScope)) 4 else 2)
        }
        // Same scheme for itemIndex in bits 0x30: 32 when c.d(itemIndex) is true, 16 otherwise.
        // After this step, changed and 0x30 is never zero.
        if (changed and 0x30 == 0) {
            changed = changed or (if (c.d(itemIndex)) 32 else 16)
        }
        // The second argument to c.R is false only when changed and 0x93 equals 146, that is bits
        // 0x80, 0x10 and 0x2 set and bit 1 clear. For example changed = 0x92 gives false, while
        // 0xA2 masks to 0x82 and gives true.
        if (c.R(changed and 1, changed and 0x93 != 146)) {
            // In mode 0, items must be a List of CategoryTemplate and itemIndex must be inside its
            // bounds; otherwise the get or the cast throws.
            val cat = items[itemIndex] as AiTemplateProto.CategoryTemplate
            c.a0(1053086405)
            // Selection is plain equality with selectedIndex, so a negative or out-of-range
            // selectedIndex leaves every tab in the unselected colors.
            val isCategorySelected = itemIndex == selectedIndex
            val name = cat.categoryName
            val textColor = if (isCategorySelected) HomeCategoryTabs.selectedTextColor else HomeCategoryTabs.unselectedTextColor
            val textSize = u3.a_2.B(13)
            val fontWeight = androidx.compose.ui.text.font.w_2.p
            val fontFamily = AppFontFamilies.fontFamily
            // The same u.f.a(50) value goes to both g.b and h_2.g so the two shapes agree, while
            // the color switches between HomeCategoryTabs.white and unselectedBackground.
            val modifier = androidx.compose.foundation.h_2.g(
                androidx.compose.ui.draw.g.b(androidx.compose.ui.m_2.a, u.f.a(50)),
                if (isCategorySelected) HomeCategoryTabs.white else HomeCategoryTabs.unselectedBackground,
                u.f.a(50)
            )
            c.a0(1003817987)
            // In mode 0, callback must be an (Int) -> Unit; any other type throws here the first
            // time an item is composed.
            val onSelect = callback as (Int) -> Unit
            val c_f = c.f(onSelect)
            // True when c.f reports a change, or when the index flag is exactly 0x20. With only
            // 0x10 set, the mask gives 0x10 and the xor gives 0x20, which is not above 0x20, so
            // the result is false. When 0x40 accompanies 0x10, 0x50 xor 0x30 = 0x60, and the
            // result falls back to calling c.d(itemIndex).
            val c_changedInstance = (((changed and 0x70) xor 0x30) > 0x20 && c.d(itemIndex) || (changed and 0x30) == 0x20) or c_f
            var rememberedValue = c.O()
            // The action is rebuilt when the index or callback changed, or when c.O() returns
            // k_2.a, so a kept IntArgInvokeAction never carries an old itemIndex.
            if (c_changedInstance || rememberedValue == androidx.compose.runtime.k_2.a) {
                rememberedValue = IntArgInvokeAction(onSelect, itemIndex)
                c.l0(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            // This c.p(false) follows c.a0(1003817987); the one after the text call follows
            // c.a0(1053086405), keeping the calls paired in reverse order.
            c.p(false)
            r3_2.b(
                name,
                androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.h_2.m(modifier, false, null, onClick, 15), 18f, 8f),
                textColor,
                textSize,
                null,
                fontWeight,
                fontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                c,
                1772544,
                0,
                130960
            )
            c.p(false)
        } else {
            // Taken when c.R returns false; nothing else is called on this path.
            c.U()
        }
        return Unit
    }

    // body: MessageFilter item: text(category label) in a pill, white when selected, translucent otherwise
    private fun renderMessageCategory(
        lazyItemScope: androidx.compose.foundation.lazy.LazyItemScope,
        itemIndex: Int,
        c: Composer,
        changed: Int,
    ): Any {
        c as Composer
        var changed = changed
        // Only the itemIndex flag is computed in this mode; bits 0x6 stay as the caller passed
        // them.
        if (changed and 0x30 == 0) {
            changed = changed or (if (c.d(itemIndex)) 32 else 16)
        }
        // The c.U() path needs changed and 0x91 to equal 144 (bits 0x80 and 0x10 set, bit 1 clear)
        // and c.D() to return true. c.D() is not called when the mask test fails; for example
        // changed = 0x30 masks to 0x10.
        if (changed and 0x91 == 144 && c.D()) {
            c.U()
        } else {
            val isCategorySelected = itemIndex == selectedIndex
            // Selected pills use u_2.d and unselected ones z_2.c(234881023); the same u.f.b(50f)
            // value goes to both g.b and h_2.g.
            val modifier = androidx.compose.foundation.h_2.g(
                androidx.compose.ui.draw.g.b(androidx.compose.ui.m_2.a, u.f.b(50f)),
                if (isCategorySelected) androidx.compose.ui.graphics.u_2.d else z_2.c(234881023),
                u.f.b(50f)
            )
            c.a0(-402227554)
            val onSelect = callback as (Int) -> Unit
            // Here the index counts as changed only when changed and 0x70 is exactly 0x20. So 0x60
            // gives false, and only c.f(onSelect) can then force a rebuild.
            val c_changedInstance = (changed and 0x70 == 0x20) or c.f(onSelect)
            var rememberedValue = c.O()
            if (c_changedInstance || rememberedValue == androidx.compose.runtime.k_2.a) {
                // In mode 1, callback must also be an (Int) -> Unit. It is wrapped into
                // RatingSelectAction with the index and 3, not into IntArgInvokeAction as in mode
                // 0.
                rememberedValue = RatingSelectAction(onSelect as (Any?) -> Any?, itemIndex, 3)
                c.l0(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            c.p(false)
            val modifier_1 = androidx.compose.foundation.layout.b_2.v(modifier.clickableWithAlpha(onClick = onClick), 20f, 8f)
            val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.e, false)
            val keyHash = c.T.hashCode()
            val localMap = c.l()
            val materialized = androidx.compose.ui.a_2.c(c, modifier_1)
            val factory = androidx.compose.ui.node.g.b
            c.e0()
            // c.k(factory) runs only when c.S is true, and c.o0() runs otherwise. The b_2.E calls
            // that follow then receive the measure policy, localMap and materialized modifier in
            // that order.
            if (c.S) {
                c.k(factory)
            } else {
                c.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, c, boxMeasurePolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, c, localMap)
            val setKeyHash = androidx.compose.ui.node.g.g
            // a_2.v receives keyHash when c.S is true or when c.O() no longer equals keyHash.
            if (c.S || c.O() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(keyHash, c, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, c, materialized)
            // items is cast to EnumEntries here, which the secondary constructor provides;
            // building mode 1 through the primary constructor with any other List throws at this
            // cast.
            val category = (items as kotlin.enums.EnumEntries<*>)[itemIndex] as MessageCategory
            val labelRes = u3.a_2.S(c, category.labelRes)
            val color = if (isCategorySelected) z_2.e(0xFF07070B) else androidx.compose.ui.graphics.u_2.c(0.7f, androidx.compose.ui.graphics.u_2.d)
            r3_2.b(labelRes, null, color, u3.a_2.B(13), null, androidx.compose.ui.text.font.w_2.p, AppFontFamilies.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 1772544, 0, 130962)
            // This c.p(true) follows the c.e0() call above, while the branch's c.p(false) follows
            // c.a0(-402227554).
            c.p(true)
        }
        return Unit
    }

    // body: 80dp rounded thumbnail; shows the bitmap when present and not recycled, with a check icon on top when selected
    private fun renderDetectedFace(
        lazyItemScope: androidx.compose.foundation.lazy.LazyItemScope,
        itemIndex: Int,
        c: Composer,
        changed: Int,
    ): Any {
        c as Composer
        var changed = changed
        if (changed and 0x6 == 0) {
            changed = changed or (if (c.f(lazyItemScope)) 4 else 2)
        }
        if (changed and 0x30 == 0) {
            changed = changed or (if (c.d(itemIndex)) 32 else 16)
        }
        if (c.R(changed and 1, changed and 0x93 != 146)) {
            // In this mode, items must hold DetectedFace values.
            val face = items[itemIndex] as DetectedFace
            c.a0(38406338)
            // callback must be a MutableState whose value is a Set. Membership is tested with the
            // boxed itemIndex, so the set has to contain Int indices, not faces.
            val selection = callback as androidx.compose.runtime.MutableState<*>
            val isItemSelected = (selection.value as Set<Any?>).contains(itemIndex)
            // The slot uses 80f through l0_2.p, 16f as the third b_2.y argument and u.f.b(20f) for
            // the shape, with the fixed color 0xFF1A1A1A whether or not a bitmap is drawn.
            val modifier = androidx.compose.foundation.h_2.g(
                androidx.compose.ui.draw.g.b(l0_2.p(androidx.compose.foundation.layout.b_2.y(androidx.compose.ui.m_2.a, 0f, 0f, 16f, 0f, 11), 80f), u.f.b(20f)),
                z_2.e(0xFF1A1A1A),
                z_2.a
            )
            c.a0(-1107128214)
            val c_changedInstance = c.g(isItemSelected)
            // The index test follows the same 0x70/0x30 scheme as mode 0 and is joined with
            // c.g(isItemSelected), so a change in selection alone also rebuilds the action.
            val c_changedInstance2 = (((changed and 0x70) xor 0x30) > 0x20 && c.d(itemIndex) || (changed and 0x30) == 0x20) or c_changedInstance
            // In this mode selectedIndex is handed to ToggleSelectionAction as maxSelectionCount
            // and checked through c.d, so a new value rebuilds the action.
            val maxSelectionCount = selectedIndex
            val shouldRemember = c_changedInstance2 or c.d(maxSelectionCount)
            var rememberedValue = c.O()
            if (shouldRemember || rememberedValue == androidx.compose.runtime.k_2.a) {
                // ToggleSelectionAction captures isItemSelected when it is built, which is why
                // that value is part of the rebuild condition.
                rememberedValue = ToggleSelectionAction(isItemSelected, itemIndex, maxSelectionCount, selection)
                c.l0(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            c.p(false)
            val modifier_1 = androidx.compose.foundation.h_2.m(modifier, false, null, onClick, 15)
            val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.e, false)
            val keyHash = c.T.hashCode()
            val localMap = c.l()
            val materialized = androidx.compose.ui.a_2.c(c, modifier_1)
            val factory = androidx.compose.ui.node.g.b
            c.e0()
            if (c.S) {
                c.k(factory)
            } else {
                c.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, c, boxMeasurePolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, c, localMap)
            val setKeyHash = androidx.compose.ui.node.g.g
            if (c.S || c.O() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(keyHash, c, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, c, materialized)
            val boxScopeInstance = androidx.compose.foundation.layout.w_2.a
            // Null or recycled bitmaps are skipped, since drawing a recycled Android Bitmap
            // throws. In that case only the colored slot, and the check icon when selected,
            // appear.
            val bitmap = face.faceBitmap?.takeIf { !it.isRecycled }
            c.a0(263918330)
            if (bitmap != null) {
                // c.a0(993429152) and its c.p(false) both sit inside the null check, so they are
                // called together or not at all.
                c.a0(993429152)
                // asImageBitmap runs again only when c.f reports a different bitmap or c.O()
                // returns k_2.a, so one Bitmap is wrapped once.
                val bitmapChanged = c.f(bitmap)
                var imageBitmap = c.O()
                if (bitmapChanged || imageBitmap == androidx.compose.runtime.k_2.a) {
                    imageBitmap = bitmap.asImageBitmap()
                    c.l0(imageBitmap)
                }
                val image = imageBitmap as androidx.compose.ui.graphics.ImageBitmap
                c.p(false)
                androidx.compose.foundation.h_2.d(image, androidx.compose.foundation.layout.l0_2.c, androidx.compose.ui.layout.ContentScale.Crop, c, 25008)
            }
            c.p(false)
            c.a0(263940674)
            // The icon is composed only for selected faces, placed through the box scope at
            // Alignment.TopEnd with 8f passed to b_2.u.
            if (isItemSelected) {
                androidx.compose.foundation.h_2.c(
                    kotlinx.serialization.json.internal.a_2.z(2131231116, c, 0),
                    null,
                    androidx.compose.foundation.layout.b_2.u(boxScopeInstance.a(androidx.compose.ui.m_2.a, androidx.compose.ui.Alignment.TopEnd), 8f),
                    null,
                    null,
                    0f,
                    null,
                    c,
                    48,
                    120
                )
            }
            M_2.u(c, false, true, false)
        } else {
            c.U()
        }
        return Unit
    }
}
