/*
 * Ends a process screen when its task reaches a final status, acting as the last collector of a
 * stream of task and status pairs. On COMPLETED it ends the process, sets progress to 1, reports
 * success and starts onGenerateSuccess. On FAILED it ends the process, publishes a
 * GenerationFailed state, reports the failure and sets the error message to the status name. It
 * ignores all other statuses.
 */
package com.zennoto.aivideo.photoeditor.generating

import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProcessStatusCollector(
    private val viewModel: ProcessViewModel
) : FlowCollector<Pair<TaskWorkData, ImgVideoProto.TaskStatus>> {
    override suspend fun emit(value: Pair<TaskWorkData, ImgVideoProto.TaskStatus>) {
        val (taskInfo, status) = value
        when (status) {
            ImgVideoProto.TaskStatus.COMPLETED -> {
                viewModel.onProcessEnd()
                viewModel.setProgress(1f)
                viewModel.reportGenerateResult(System.currentTimeMillis() - viewModel.startTimeMillis, true, "")
                // This is launched rather than called, so emit returns without waiting for the
                // success handling to finish.
                viewModel.viewModelScope.launch {
                    viewModel.onGenerateSuccess(taskInfo)
                }
            }

            ImgVideoProto.TaskStatus.FAILED -> {
                val throwable = RuntimeException(status.name)
                viewModel.onProcessEnd()
                val failedEvent = GenerationFailed(taskInfo.diamond, taskInfo.taskId)
                viewModel.state.value = failedEvent
                viewModel.reportGenerateResult(System.currentTimeMillis() - viewModel.startTimeMillis, false, throwable.message ?: "unknown")
                viewModel.errorMessage.value = status.name
            }
            else -> {}
        }
    }
}
