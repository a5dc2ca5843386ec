/*
 * Starts the template detail activity with a paged template list packed into intent extras. Each
 * template is serialized to bytes, and the start index, category and paging bounds travel
 * alongside with type 2.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.ArrayList

object TemplateDetailLauncher {
fun startTemplateDetail(context: Context, pagedList: PagedTemplateList) {
    val intent = Intent(context, VATemplateDetailActivity::class.java).apply {
        putExtra("extra_type", 2)
        val bytesList = pagedList.templateList.map { it.toByteArray() }
        putExtra("extra_template_list_bytes", ArrayList(bytesList))
        putExtra("extra_init_index", pagedList.initIndex)
        putExtra("extra_category_id", pagedList.categoryId)
        putExtra("extra_category_name", pagedList.categoryName)
        putExtra("extra_min_page", pagedList.minPage)
        putExtra("extra_max_page", pagedList.maxPage)
        putExtra("extra_page_size", pagedList.pageSize)
        // A non-activity context has no task to start into, so the new-task flag is added only
        // then.
        if (context !is Activity) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
    context.startActivity(intent)
}
}
