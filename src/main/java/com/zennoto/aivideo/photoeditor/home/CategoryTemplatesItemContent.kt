/*
 * Renders one row of the category template grid inside a lazy list. For the row at rowIndex it
 * builds a layout node spaced by itemSpacing and places one TrendingCard per template in
 * rowTemplates[rowIndex]. When the row holds a single template it adds a weighted filler, and
 * after the row it emits one more element built from the base modifier with 10f. Each card's click
 * is a TemplateClickAction kept in the composer's slot and rebuilt only when one of its inputs
 * changes. The action carries the row and column indexes so it can find the card's place in
 * dataList.
 */
package com.zennoto.aivideo.photoeditor.home

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.home.widget.TrendingCard
import java.util.ArrayList
import preconditions.Preconditions

/**
 * rowTemplates is indexed by the row index given to invoke. Each entry must be both an Iterable
 * and a List of AiTemplateProto.Template, or the casts below throw.
 */
class CategoryTemplatesItemContent(
    @JvmField val itemSpacing: Float,
    @JvmField val rowTemplates: ArrayList<*>,
    @JvmField val tabs: AiTemplateProto.CategoryTemplate,
    @JvmField val dataList: List<AiTemplateProto.Template?>,
    @JvmField val currentPage: Int,
    @JvmField val context: Context,
    @JvmField val itemWeight: Float,
    @JvmField val selectedIds: MutableState<*>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, rowIndex: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0b110000 belong to rowIndex. When the caller left them at zero they are filled
        // here: 0b100000 if composer.d(rowIndex) is true, otherwise 0b010000.
        if (changed and 0b110000 == 0) {
            dirty = dirty or
                    if ((composer as Composer).d(rowIndex)) 0b100000 else 0b010000
        }
        // The row body runs unless the dirty bits masked by 0b10010001 equal exactly 0b10010000
        // and composer.D() returns true. For example, dirty 0b10010000 with D() true takes the
        // else branch and only calls composer.U().
        if ((dirty and 0b10010001 xor 0b10010000) != 0 || !(composer as Composer).D()) {
            composer as Composer
            val modifier = androidx.compose.ui.m_2.a
            val startPadded = androidx.compose.foundation.layout.b_2.w(
                l0_2.e(modifier, 1f),
                16f,
                0f,
                2
            )
            val measurePolicy = g0_2.a(
                androidx.compose.foundation.layout.l_2.g(itemSpacing),
                androidx.compose.ui.c_2.p,
                composer,
                6
            )
            // The hash, the composer.l() map and the materialized modifier are taken before the
            // node is started, because all three are written into the node below.
            val currentCompositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = androidx.compose.ui.a_2.c(composer, startPadded)
            val nodeFactory = androidx.compose.ui.node.g.b
            composer.e0()
            // composer.S picks between creating the node with nodeFactory and calling o0()
            // instead.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.f, composer, measurePolicy)
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.e, composer, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g.g
            // The hash is written only when S is set or when the value from composer.O() differs
            // from it, so an unchanged row skips this write.
            if (composer.S || composer.O() != currentCompositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.v(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            androidx.compose.runtime.b_2.E(androidx.compose.ui.node.g.d, composer, materialized)
            // Each a0 here is followed by exactly one p(false) on every path: one pair around the
            // card loop, one per card and one around the filler.
            composer.a0(-1604552849)
            (rowTemplates[rowIndex] as Iterable<*>).forEachIndexed { columnIndex, templateItem ->
                val details = templateItem as AiTemplateProto.Template
                composer.a0(-1084488752)
                // invalid is true when the rowIndex bits read 0b100000 or when any input of the
                // click action differs. Boolean or does not short-circuit, so every f, d and h
                // check runs for every card.
                var invalid = ((dirty and 0b1110000) == 0b100000) or
                        (composer.f(tabs) or composer.f(details)) or
                        composer.d(columnIndex)
                invalid = invalid or composer.h(dataList)
                invalid = invalid or composer.d(currentPage)
                invalid = invalid or composer.h(context)
                // The stored action is reused unless invalid is true or the slot holds k_2.a. In
                // either of those cases a new TemplateClickAction is built from the current values
                // and stored with l0.
                var clickAction = composer.O()
                if (invalid || clickAction == androidx.compose.runtime.k_2.a) {
                    clickAction = TemplateClickAction(
                        tabs,
                        details,
                        rowIndex,
                        columnIndex,
                        dataList,
                        currentPage,
                        context
                    )
                    composer.l0(clickAction)
                }
                composer.p(false)
                // Selection is tested against rowIndex, not the template, so every card in a row
                // shows the same selected flag. selectedIds.value must be a Set, or the cast
                // throws.
                TrendingCard(
                    androidx.compose.foundation.h_2.m(
                        modifier,
                        false,
                        null,
                        clickAction as () -> Unit,
                        15
                    ),
                    details,
                    (selectedIds.value as Set<*>).contains(rowIndex),
                    itemWeight,
                    composer,
                    0
                )
            }
            composer.p(false)
            composer.a0(-1604510921)
            // 行内只有一个模板时用占位补齐剩余宽度
            if ((rowTemplates[rowIndex] as List<*>).size == 1) {
                // The weight is the constant 1.0f, so this check never throws. The filler takes
                // the width left over by the lone card.
                val weight = 1.0f
                if (!(weight > 0.0f)) {
                    Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                androidx.compose.foundation.layout.b_2.f(
                    composer,
                    LayoutWeightElement(1.0f, true)
                )
            }
            composer.p(false)
            // p(true) pairs with the earlier e0, and the 10f element below is emitted after it.
            composer.p(true)
            androidx.compose.foundation.layout.b_2.f(
                composer,
                l0_2.g(modifier, 10f)
            )
        } else {
            (composer as Composer).U()
        }
    }
}
