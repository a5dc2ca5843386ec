/*
 * A keyed, titled row of StyleItem options, flagged as advanced or not.
 */
package com.zennoto.aivideo.photoeditor.image2image

data class TaskConfigRowData(
    val key: String,
    val title: String,
    val isAdvanced: Boolean,
    val items: List<StyleItem>,
)
