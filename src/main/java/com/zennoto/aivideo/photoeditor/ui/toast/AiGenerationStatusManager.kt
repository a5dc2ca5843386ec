package com.zennoto.aivideo.photoeditor.ui.toast

import android.view.Gravity
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.TaskStatus
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository

class AiGenerationStatusManager {
    suspend fun notifyUserTaskDoneAsync(taskId: String) {
        // A failed fetch returns silently. Only COMPLETED or FAILED tasks lead to a toast.
        val taskResult = TaskWorkRepository.getInstance().fetchTaskResult(taskId).getOrNull() ?: return
        if (taskResult.status != TaskStatus.COMPLETED && taskResult.status != TaskStatus.FAILED) return

        if (taskResult.status == TaskStatus.COMPLETED) {
            val stuff = taskResult.stuffList.firstOrNull()
            // This prefers the first item's thumb, falls back to its url when the thumb is null or
            // empty, and gives null for an empty list.
            val url = if (stuff?.thumb.isNullOrEmpty()) {
                taskResult.stuffList.firstOrNull()?.url

            } else {
                stuff?.thumb
            }

            // With no current activity, nothing is queued.
            TopToastManager.currentActivity?.let {
                TopToastManager.show(
                    TopToastData(
                        duration = 5000L,
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
                        bottomMarginDp = 115f,
                        viewProvider = ResultToastViewProvider(it, url, 0)
                    )
                )
            }
        } else if (taskResult.status == TaskStatus.FAILED) {
            // A missing url shows the failure toast
            TopToastManager.currentActivity?.let {
                TopToastManager.show(
                    TopToastData(
                        duration = 5000L,
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
                        bottomMarginDp = 115f,
                        viewProvider = ResultToastViewProvider(it, null, 0)
                    )
                )
            }
        }
    }
}
