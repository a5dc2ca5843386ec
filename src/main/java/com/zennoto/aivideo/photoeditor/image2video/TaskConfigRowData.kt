package com.zennoto.aivideo.photoeditor.image2video

/**
 * Data class for each row in the task configuration list.
 */
data class TaskConfigRowData(
    val key: String,
    val title: String,
    val isAdvanced: Boolean,
    val items: List<TutorialPageItem>,
)
