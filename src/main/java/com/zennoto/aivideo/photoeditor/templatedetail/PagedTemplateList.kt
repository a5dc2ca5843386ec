package com.zennoto.aivideo.photoeditor.templatedetail

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template

/**
 * The templates a list hands to the detail pager: the page window already loaded (minPage..maxPage
 * of pageSize each), the index to open at and the category they came from.
 */
data class PagedTemplateList(
    val initIndex: Int,
    val templateList: List<Template>,
    val categoryId: Long,
    val minPage: Int,
    val maxPage: Int,
    val pageSize: Int,
    val categoryName: String,
)
