/*
 * Fills the home screen's lazy list in a fixed order. It adds a banner item from
 * HomeTabsItemContent, then a sticky category header keyed "category_tabs" from
 * HomeStickyHeaderContent. Last come the selected category's templates, one item per row, each
 * drawn by CategoryTemplatesItemContent. The row content gets both the grouped rows and the flat
 * template list, so a click position in a row can be mapped back to the flat list.
 */
package com.zennoto.aivideo.photoeditor.home

import android.content.Context
import androidx.collection.C_2
import androidx.compose.foundation.lazy.x_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto

class HomeLazyColumnContent(
    @JvmField val tabs: AiTemplateProto.CategoryTemplate?,
    @JvmField val tabTemplatesMap: Map<Long?, List<AiTemplateProto.Template?>?>,
    @JvmField val banners: List<AiTemplateProto.Template?>?,
    @JvmField val autoPlayState: State<Boolean?>,
    @JvmField val categories: List<AiTemplateProto.CategoryTemplate?>?,
    @JvmField val selectedTabIndex: Int,
    @JvmField val onTabSelected: ((Int) -> Unit)?,
    @JvmField val tabElevation: State<Float?>,
    @JvmField val itemSpacing: Float,
    @JvmField val currentPage: Int,
    @JvmField val context: Context,
    @JvmField val itemWeight: Float,
    @JvmField val selectedIds: MutableState<*>
) : (x_2) -> Unit {
    override fun invoke(lazyListScope: x_2) {
        // 顶部 banner
        x_2.c(
            lazyListScope,
            androidx.compose.runtime.internal.c_2(628294460, HomeTabsItemContent(banners, autoPlayState), true),
            2
        )

        val stickyHeaderContent = androidx.compose.runtime.internal.c_2(
            338913968,
            HomeStickyHeaderContent(categories, selectedTabIndex, onTabSelected, tabElevation),
            true
        )
        // 吸顶分类标签：先记录 header 所在位置，再以固定 key 添加 item
        val intervalContent = lazyListScope as androidx.compose.foundation.lazy.l_2
        // The header index list is created on first use and stored back on the interval content,
        // so any later header appends to the same list.
        var headerIndexes = intervalContent.c
        if (headerIndexes == null) {
            headerIndexes = C_2()
            intervalContent.c = headerIndexes
        }
        val intervals = intervalContent.b
        // The header's position is the interval count before it is added. For example, with one
        // interval already present, 1 is recorded and also handed to k_2 together with the header
        // content.
        headerIndexes.b(intervals.size)
        val headerIndex = intervals.size
        intervalContent.t(
            "category_tabs",
            androidx.compose.runtime.internal.c_2(
                -1588696110,
                androidx.compose.foundation.lazy.k_2(stickyHeaderContent, headerIndex),
                true
            )
        )

        // When tabs is null, nothing is added after the header.
        tabs?.let { currentTab ->
            val preferredTemplates = tabTemplatesMap[currentTab.categoryId]
            // Templates stored in tabTemplatesMap for this categoryId take priority over the tab's
            // own templateListList. The !! throws if both are null.
            val templates = (preferredTemplates ?: currentTab.templateListList)!!
            // 按行分组
            val rows = kotlin.collections.p_2.g0(templates)
            // There is one lazy item per row, so the count is the number of rows, not the number
            // of templates.
            val currentItemCount = rows.size
            val itemKey = HomeCategoryActionRenderer(currentTab, 2)
            val spacing = itemSpacing
            val page = currentPage
            val ctx = context
            // The same templates list that was grouped into rows is passed as the flat dataList,
            // which keeps row positions and flat positions in step.
            x_2.a(
                lazyListScope,
                currentItemCount,
                itemKey,
                androidx.compose.runtime.internal.c_2(
                    -680357032,
                    CategoryTemplatesItemContent(spacing, rows, currentTab, templates, page, ctx, itemWeight, selectedIds),
                    true
                ),
                4
            )
        }
    }
}
