/*
 * Holds the task detail screen's observable Compose state and logs clicks on the result screen.
 * The id getters read their backing states on each call, so events carry whatever ids were set
 * last. Feedback visibility decides which click event is sent, and back handling logs before
 * running its callback.
 */
package com.zennoto.aivideo.photoeditor.task

import androidx.compose.material3.M_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.zennoto.aivideo.photoeditor.util.sp.ConfigLazyHolderSp
import app.event.EventTracker
import app.prefs.ProtoSharedPreferences

class TaskDetailViewModel : ViewModel() {
    val feedbackVisible = mutableStateOf(false)
    val taskIdState = mutableStateOf("")
    val categoryId = mutableStateOf("")
    val templateIdState = mutableStateOf("")
    /** Opened for a failed task. */
    val dialog = mutableStateOf(false)
    internal val _isDownloading = mutableStateOf(false)
    internal val _isSharing = mutableStateOf(false)
    internal val _isSubmittingEvaluateReason = mutableStateOf(false)
    internal val _showReportDialog = mutableStateOf(false)
    val snapshotList = SnapshotStateList<MediaItem>()
    val step = mutableStateOf(0)
    val reportVisible = mutableStateOf(false)
    val dialogOpen = mutableStateOf(false)

    /**
     * Read once at construction from the stored "video_muted" flag; it is false when the
     * preferences holder is null, and later preference changes are not picked up.
     */
    val videoMuted = mutableStateOf((ConfigLazyHolderSp.lazyConfig13.value as ProtoSharedPreferences?)?.let {
        it.getBoolean("video_muted", false)
    } ?: false)

    val evaluateShown = mutableStateOf(false)
    val thankShown = mutableStateOf(false)
    val rateShown = mutableStateOf(false)

    fun isFeedbackVisible(): Boolean = feedbackVisible.value
    val templateId: String get() = templateIdState.value
    val taskId: String get() = taskIdState.value

    fun logResultClick(click: String) {
        // In feedback mode only the work_details_click event is sent, and generate_result_click is
        // skipped.
        if (isFeedbackVisible()) {
            M_2.x("click", click, "work_details_click")
            return
        }
        // templateId "-1" gives create_image, "-2" gives create_video, and any other value,
        // including an empty one, gives template_use.
        val from = if (templateId == "-1") "create_image" else if (templateId == "-2") "create_video" else "template_use"
        EventTracker.track("generate_result_click", mapOf("from" to from, "result" to "success", "category_id" to categoryId.value, "template_id" to templateId, "click" to click))
    }

    /** Back from the top bar or the system: logs "return" in feedback mode and "close" otherwise, then runs [onBack]. */
    fun onBackClick(onBack: () -> Unit) {
        logResultClick(if (isFeedbackVisible()) "return" else "close")
        onBack()
    }
}
