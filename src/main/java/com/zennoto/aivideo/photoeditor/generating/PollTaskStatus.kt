/*
 * Waits for the task with the view model's taskId to reach a final status in the repository's task
 * list cache, then finishes the generation screen. Each emitted list is searched for that task,
 * emissions before it appears are dropped, repeats of the same status are skipped, and only
 * COMPLETED or FAILED get through, so each final status is handled once. Success fills the
 * progress, reports the elapsed time and hands the task on. Failure posts a failed event, reports,
 * raises an exception and refreshes the VIP data.
 */
package com.zennoto.aivideo.photoeditor.generating

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * 轮询任务状态
 * 启动TaskWorkRepository的状态流监听，并处理任务状态更新：
 * 1、成功：更新进度、报告生成结果、处理成功结果
 * 2、失败：更新失败事件、报告生成结果、处理异常
 */
suspend fun pollTaskStatus(viewModel: GeneratingViewModel) {
    (
        TaskWorkRepository.getInstance().taskListCache
            .map { tasks ->
                tasks.find { it.taskId == viewModel.taskId }
            }
            .filterNotNull()
            .map { it to it.status } // 任务实时状态流
            .distinctUntilChanged { old, new -> // 只有在状态值变化时才转发
                old.second == new.second
            }
            .filter {
                it.second == ImgVideoProto.TaskStatus.COMPLETED ||
                    it.second == ImgVideoProto.TaskStatus.FAILED
            }
    ).collect { (taskInfo, status) ->
        when (status) {
            ImgVideoProto.TaskStatus.COMPLETED -> { // 成功
                viewModel.updateProgressSafely(0.99f)
                viewModel.updateProgressSafely(1f)
                // The first argument is the milliseconds elapsed since startTimeMillis, and an
                // empty message marks success.
                viewModel.reportGenerateResult(
                    System.currentTimeMillis() - viewModel.startTimeMillis,
                    true,
                    ""
                )
                viewModel.handleSuccessResult(taskInfo)
            }
            ImgVideoProto.TaskStatus.FAILED -> { // 失败
                // The failed event carries the task's diamond value together with the view model's
                // own taskId.
                viewModel.updateFailedEvent(GenerationFailed(taskInfo.diamond, viewModel.taskId))
                viewModel.reportGenerateResult(
                    System.currentTimeMillis() - viewModel.startTimeMillis,
                    false,
                    "unknown"
                ) // 完成任务生成结果
                // The exception message is the status name, which is FAILED here.
                viewModel.handleExceptionResult(RuntimeException(status.name))
                // The server refunded the task: the balance is fetched again (TaskStatusCollector).
                UserVipManager.instance.refresh()
            }
            else -> {

            }
        }
    }
}
