package com.zennoto.aivideo.photoeditor.templatedetail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template

/**
 * Template detail pager. Started by [TemplateDetailLauncher] (extra_type 2, a page window of a
 * category list), the home banner (1, one template) and favorites (3, paged by cursor).
 */
class VATemplateDetailActivity : CipherBaseActivity() {

    /** Whether the rating intro sheet is shown over the pager. */
    @JvmField
    val reviewPromptShown = mutableStateOf(false)

    private val viewModel: TemplateDetailViewmodel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("extra_type", defaultType)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val listBytes = intent.getSerializableExtra("extra_template_list_bytes") as? ArrayList<ByteArray>
        val singleBytes = intent.getByteArrayExtra("extra_template_bytes")
        val templates = listBytes?.map { Template.parseFrom(it) }
            ?: listOfNotNull(singleBytes?.let { Template.parseFrom(it) })
        viewModel.pageSize = intent.getIntExtra("extra_page_size", viewModel.pageSize)
        if (type == 3) viewModel.myTemplateFilter = true
        viewModel.targetTemplate = PagedTemplateList(
            intent.getIntExtra("extra_init_index", 0),
            templates,
            intent.getLongExtra("extra_category_id", 0L),
            intent.getIntExtra("extra_min_page", 1),
            intent.getIntExtra("extra_max_page", 1),
            viewModel.pageSize,
            intent.getStringExtra("extra_category_name") ?: "",
        )
        if (viewModel.templates.isEmpty()) {
            viewModel.templates.addAll(templates)
            viewModel.cursorId = intent.getLongExtra("extra_cursor_id", 0L)
            viewModel.minPage = viewModel.targetTemplate!!.minPage
            viewModel.nextPageNum = viewModel.targetTemplate!!.maxPage + 1
            viewModel.hasPrevious.value = viewModel.minPage > 1
        }
        setContent { TemplateDetailContent2(this) }
    }

    companion object {
        /** extra_type when the intent has none: a page window of a category list. */
        @JvmField
        var defaultType = 2
    }
}
