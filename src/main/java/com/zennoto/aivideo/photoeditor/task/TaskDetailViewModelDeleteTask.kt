/*
 * Deletes the current task through the shared task repository on the view model's coroutine scope,
 * then closes the loading indicator and shows a success or failure toast.
 */
package com.zennoto.aivideo.photoeditor.task

import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import kotlinx.coroutines.launch

internal fun TaskDetailViewModel.deleteTask(onSuccess: () -> Unit) {
    viewModelScope.launch {
        // With an empty task id no request is made, and no toast, closeLoading or onSuccess
        // follows.
        if (taskId.isEmpty()) return@launch
        val result = TaskWorkRepository.getInstance().deleteTask(taskId)
        if (result.isSuccess) {
            AiGenerationStatusManager.closeLoading()
            AiGenerationStatusManager.showToast(R.drawable.ic_toast_success, R.string.toast_task_deleted)
            onSuccess.invoke()
        }
        // exceptionOrNull is non-null exactly when isSuccess was false, so only one of the two
        // branches runs for a given result.
        result.exceptionOrNull()?.let {
            AiGenerationStatusManager.closeLoading()
            AiGenerationStatusManager.showToast(R.drawable.ic_toast_failed, R.string.toast_task_deleted_failed)
        }
    }
}
