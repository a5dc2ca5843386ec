package com.zennoto.aivideo.photoeditor.templatelist

/**
 * Paging state for one category's list: the items shown, which pages they span, and the cursor.
 */
data class TemplateSyncData(
    val categoryId: Long,
    val items: List<TemplateListItemUi>,
    val minPage: Int,
    val maxPage: Int,
    val hasNextPage: Boolean,
    val cursorId: Long
)
