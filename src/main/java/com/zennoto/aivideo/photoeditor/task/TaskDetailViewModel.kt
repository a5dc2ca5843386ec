package com.zennoto.aivideo.photoeditor.task

import androidx.compose.material3.M_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.zennoto.aivideo.photoeditor.util.sp.ConfigLazyHolderSp
import app.event.EventTracker
import app.prefs.ProtoSharedPreferences
import storage.KeyValueStore

/**
 * Compose state for the task detail screen. Composables that read these values recompose when they
 * change.
 */
class TaskDetailViewModel : ViewModel() {
    val feedbackVisible = mutableStateOf(false)
    private val taskId = mutableStateOf("")
    val categoryId = mutableStateOf("")
    private val templateId = mutableStateOf("")
    val snapshotList = SnapshotStateList<Any>()
    val step = mutableStateOf(0)
    val reportVisible = mutableStateOf(false)
    val dialogOpen = mutableStateOf(false)

    /**
     * The initial mute comes from the "video_muted" preference, and is false when the store is
     * absent. A store of another type fails the cast.
     */
    val videoMuted = mutableStateOf((ConfigLazyHolderSp.videoSp.value as KeyValueStore?)?.let {
        (it as ProtoSharedPreferences).getBoolean("video_muted", false)
    } ?: false)

    val evaluateShown = mutableStateOf(false)
    val thankShown = mutableStateOf(false)
    val rateShown = mutableStateOf(false)

    fun isFeedbackVisible(): Boolean = feedbackVisible.value
    fun getTemplateId(): String = templateId.value
    fun getTaskId(): String = taskId.value

    /**
     * While feedback is visible, only the work-details click is logged and the result-click event
     * is skipped.
     */
    fun logResultClick(click: String) {
        if (isFeedbackVisible()) {
            M_2.x("click", click, "work_details_click")
            return
        }
        // Template id "-1" maps to create_image and "-2" to create_video. Any other id, including
        // an empty one, maps to template_use.
        val from = if (getTemplateId() == "-1") "create_image" else if (getTemplateId() == "-2") "create_video" else "template_use"
        EventTracker.track("generate_result_click", mapOf("from" to from, "result" to "success", "category_id" to categoryId.value, "template_id" to getTemplateId(), "click" to click))
    }
}
