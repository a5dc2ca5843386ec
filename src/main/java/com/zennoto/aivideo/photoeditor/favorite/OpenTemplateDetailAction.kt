/*
 * Opens the template detail screen for a tapped template. When invoked, it serializes each
 * template in the view model's current list to proto bytes and sends them through Intent extras
 * with the start index, page limit, page size and cursor.
 */
package com.zennoto.aivideo.photoeditor.favorite

import android.app.Activity
import android.content.Intent
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.templatedetail.VATemplateDetailActivity
import java.util.ArrayList

class OpenTemplateDetailAction(
    val context: android.content.Context,
    val viewModel: FavoritesViewModel,
    val initIndex: Int,
) : () -> Unit {
    /**
     * The view model's values are read at tap time rather than at construction, so the list
     * includes pages loaded after this action was created.
     */
    override fun invoke() {
        val maxPage = viewModel.maxPage
        val cursorId = viewModel.cursorId
        val templateList = viewModel.templateList
        val intent = Intent(context, VATemplateDetailActivity::class.java)
        intent.putExtra("extra_type", 3)
        // Templates are handed over as serialized proto bytes.
        val templateBytes = ArrayList<ByteArray>()
        for (template: AiTemplateProto.Template in templateList) {
            templateBytes.add(template.toByteArray())
        }
        intent.putExtra("extra_template_list_bytes", templateBytes)
        intent.putExtra("extra_init_index", initIndex)
        intent.putExtra("extra_max_page", maxPage)
        intent.putExtra("extra_page_size", viewModel.pageSize)
        intent.putExtra("extra_cursor_id", cursorId)
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity context launches into its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
