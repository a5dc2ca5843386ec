/*
 * Handles a tap on a template card: it logs a click event with the category and template ids, then
 * opens the detail screen with the view model's list and paging state, positioned at the tapped
 * index.
 */
package com.zennoto.aivideo.photoeditor.templatelist

import android.content.Context
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.templatedetail.PagedTemplateList
import com.zennoto.aivideo.photoeditor.templatedetail.TemplateDetailLauncher
import app.event.EventTracker

/** Tracks the template-card click and opens the template detail screen. */
class TemplateClickHandler(val viewModel: TemplateListViewModel, val context: Context) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Arguments arrive untyped, so these casts throw if the caller passes anything but a
        // numeric index and a Template.
        val index = (p1 as Number).toInt()
        val template = p2 as AiTemplateProto.Template
        EventTracker.track(
            "template_list_click",
            mapOf(
                Pair("category_id", viewModel.categoryId.toString()),
                Pair("click", "template_card"),
                Pair("template_id", template.templateId.toString()),
            ),
        )
        // Carries the full list with the view model's current page number and page size.
        val paged = PagedTemplateList(
            index,
            viewModel.templates,
            viewModel.categoryId,
            1,
            viewModel.pageNum,
            viewModel.pageSize,
            viewModel.categoryName.value,
        )
        TemplateDetailLauncher.startTemplateDetail(context, paged)
        // Returns Unit because the function type declares an Any? result.
        return Unit
    }
}
