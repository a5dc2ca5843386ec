/*
 * Sends a positive or negative rating for the current task and, on success, raises the report
 * dialog flag and marks the task as evaluated in the task repository.
 */
package com.zennoto.aivideo.photoeditor.task

import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import kotlinx.coroutines.launch

internal fun TaskDetailViewModel.evaluateTask(isNice: Boolean, onSuccess: () -> Unit) {
    viewModelScope.launch {
        val request = ImgVideoProto.TaskEvaluateRequest.newBuilder()
            .setTaskId(taskId)
            .setIsNice(isNice)
            .build()

        val result = AiFlowRepository.evaluateTask(request)
        if (result.isSuccess) {
            // The dialog flag is set for either rating, while a failed request changes no state
            // and skips onSuccess.
            _showReportDialog.value = true
            TaskWorkRepository.getInstance().markTaskAsEvaluated(taskId)
            onSuccess.invoke()
        }
    }
}
