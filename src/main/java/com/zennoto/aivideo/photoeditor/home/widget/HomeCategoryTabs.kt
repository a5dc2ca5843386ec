/*
 * Composes a horizontal row of template category tabs and holds the colors that the tab items
 * read. HomeCategoryTabsRow folds its four arguments into c_bits, then builds a list state. It
 * hands b_2.f a suspend lambda that calls scrollToSelectedTab, keyed on the selected index. It
 * adds an optional layer colored from dividerColor and scrollProgress, and finally the lazy row,
 * whose item content comes from n0_2 with the same categories, index and callback.
 * HomeCategoryItemContent in mode 0 reads selectedTextColor, unselectedTextColor, white and
 * unselectedBackground from HomeCategoryTabs, while dividerColor is read only by the row.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.F_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.unit.dp
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.discover.DiscoverLambda

object HomeCategoryTabs {
    val white = z_2.e(0xFFFFFFFF)
    val selectedTextColor = z_2.e(0xFF07070B)
    // R8's R4.a_2.j: taken as the translucent white pill of the sibling message-category tabs.
    val unselectedBackground = z_2.c(234881023)
    val unselectedTextColor = z_2.e(0xB2FFFFFF)
    /**
     * Read only by the row, where u_2.c combines it with scrollProgress for the layer.
     */
    val dividerColor = z_2.e(0xFF07070A)
}

/**
 * Row of category tabs over a backdrop whose alpha is [scrollProgress].
 */
fun HomeCategoryTabsRow(
    categories: List<AiTemplateProto.CategoryTemplate>,
    selectedCategoryIndex: Int,
    onCategorySelected: (Int) -> Unit,
    scrollProgress: Float,
    c: Composer,
    changed: Int,
) {
    val c = c as Composer
    c.c0(-479631911)
    // Unlike the item content, every flag is ORed in unconditionally: 4/2 for categories, 32/16
    // for the index, 256/128 for the callback and 2048/1024 for scrollProgress. With changed = 0
    // and all four checks false, c_bits is 0x492.
    val c_bits = changed or (if (c.h(categories)) 4 else 2) or (if (c.d(selectedCategoryIndex)) 32 else 16) or (if (c.h(onCategorySelected)) 256 else 128) or (if (c.c(scrollProgress)) 2048 else 1024)
    // 0x493 keeps bit 1 and the four lower flags. The c.U() path needs exactly 0x492 under that
    // mask plus c.D() true, so any argument whose check returned true composes the body.
    if (c_bits and 0x493 == 0x492 && c.D()) {
        c.U()
    } else {
        val listState = F_2.a(0, c, 3)
        val selectedCategoryIndex_key = selectedCategoryIndex
        c.a0(-2121904954)
        val c_changedInstance = c.f(listState)
        // Index flag test: with changed already holding 0x10 and c.d true, c_bits contains 0x30,
        // which masks to 0x30, so this is false.
        val c_changedInstance2 = (c_bits and 0x70) == 0x20
        val rememberedValue = c.O()
        val shouldExecute = c_changedInstance or c_changedInstance2
        val c_rememberEffect = if (shouldExecute || rememberedValue == androidx.compose.runtime.k_2.a) {
            // The lambda captures selectedCategoryIndex, so it is rebuilt whenever the index flag
            // is 0x20; keeping the earlier lambda would scroll toward the old index.
            val effect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { scrollToSelectedTab(listState, selectedCategoryIndex) }
            c.l0(effect)
            effect
        } else {
            rememberedValue
        }
        c.p(false)
        // selectedCategoryIndex is also passed as the key argument of b_2.f.
        androidx.compose.runtime.b_2.f(c_rememberEffect as Function2<Any?, Any?, Any?>, c, selectedCategoryIndex_key)
        val modifier = androidx.compose.foundation.layout.l0_2.e(androidx.compose.ui.m_2.a, 1f)
        val boxMeasurePolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, false)
        val keyHash = c.T.hashCode()
        val localMap = c.l()
        val materialized = androidx.compose.ui.a_2.c(c, modifier)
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
        c.a0(318205664)
        // At scrollProgress 0 or below, nothing is added for the layer; the c.a0/c.p(false) pair
        // around it runs either way.
        if (scrollProgress > 0f) {
            androidx.compose.foundation.layout.r_2.a(
                androidx.compose.foundation.h_2.g(boxScopeInstance.b(), androidx.compose.ui.graphics.u_2.c(scrollProgress, HomeCategoryTabs.dividerColor), z_2.a),
                c,
                0
            )
        }
        c.p(false)
        val listModifier = androidx.compose.foundation.layout.l0_2.e(androidx.compose.ui.m_2.a, 1f)
        val paddingValues = androidx.compose.foundation.layout.PaddingValues(16.dp, 11.dp, 16.dp, 11.dp)
        val arrangement = androidx.compose.foundation.layout.l_2.g(10f)
        val verticalAlignment = androidx.compose.ui.c_2.v
        c.a0(318223065)
        // 0x380 covers the callback flag bits, so this is true only for exactly 0x100. Categories
        // are checked again with c.h directly rather than through bit 4.
        val c_changedInstance3 = (c_bits and 0x380) == 0x100
        val c_changedInstance4 = c.h(categories)
        val c_changedInstance5 = (c_bits and 0x70) == 0x20
        val rememberedValue2 = c.O()
        val shouldRemember = c_changedInstance3 or (c_changedInstance4 or c_changedInstance5)
        val itemsContent = if (shouldRemember || rememberedValue2 == androidx.compose.runtime.k_2.a) {
            // Rebuilt when the callback, categories or index changed, so the item content never
            // keeps an old list or selection.
            val content = androidx.compose.foundation.n0_2(categories, selectedCategoryIndex, onCategorySelected, 3)
            c.l0(content)
            content
        } else {
            rememberedValue2
        }
        c.p(false)
        androidx.compose.foundation.lazy.s_2.e(listModifier, listState, paddingValues, arrangement, verticalAlignment, null, false, null, itemsContent as Function1<Any?, Unit>, c, 221574, 456)
        c.p(true)
    }
    // The original changed, not c_bits, goes to DiscoverLambda together with the same four
    // arguments; nothing is stored when c.t() returns null.
    c.t()?.d = DiscoverLambda(categories, selectedCategoryIndex, onCategorySelected, scrollProgress, changed)
}
