/*
 * Groups a category's templates with the page range, next-page flag and cursor that describe them.
 */
package com.zennoto.aivideo.photoeditor.templatelist

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template

data class TemplateSyncData(
    val categoryId: Long,
    val items: List<Template>,
    val minPage: Int,
    val maxPage: Int,
    val hasNextPage: Boolean,
    val cursorId: Long
)
