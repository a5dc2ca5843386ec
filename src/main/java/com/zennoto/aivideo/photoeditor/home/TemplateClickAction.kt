/*
 * Handles a tap on one template card. It tracks a "home_page_click" event with the category and
 * template ids, then turns the card's row and column into a position in the flat template list. It
 * then starts the template detail screen with a PagedTemplateList built from that position, the
 * whole list, the category and the paging values.
 */
package com.zennoto.aivideo.photoeditor.home

import app.event.EventTracker
import android.content.Context
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.templatedetail.PagedTemplateList
import com.zennoto.aivideo.photoeditor.templatedetail.TemplateDetailLauncher

class TemplateClickAction(
    @JvmField val tabs: AiTemplateProto.CategoryTemplate,
    @JvmField val details: AiTemplateProto.Template,
    @JvmField val rowIndex: Int,
    @JvmField val itemIndex: Int,
    @JvmField val dataList: List<AiTemplateProto.Template?>,
    @JvmField val currentPage: Int,
    @JvmField val context: Context
) : () -> Unit {
    override fun invoke() {
        EventTracker.track(
            "home_page_click",
            mapOf(
                "click" to "template_single",
                "category_id" to tabs.categoryId,
                "template_id" to details.templateId
            )
        )

        // 每行两个模板，换算为整个列表中的位置
        val fullItemIndex = rowIndex * 2 + itemIndex
        // With two templates per row, row 3 column 1 gives 3 * 2 + 1 = 7. The first page and the
        // page size of 10 are fixed, while currentPage comes from the caller.
        val config = PagedTemplateList(
            fullItemIndex,
            @Suppress("UNCHECKED_CAST") (dataList as List<AiTemplateProto.Template>),
            tabs.categoryId,
            CATEGORY_PAGE_FIRST_PAGE,
            currentPage,
            10,
            tabs.categoryName
        )

        TemplateDetailLauncher.startTemplateDetail(context, config)
    }

    companion object {
        /**
         * First page number passed to every PagedTemplateList built here.
         */
        const val CATEGORY_PAGE_FIRST_PAGE: Int = 1
    }
}
