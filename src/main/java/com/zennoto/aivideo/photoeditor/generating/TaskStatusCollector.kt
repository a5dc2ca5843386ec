/*
 * Acts on a task's final status through the view model. A completed task fills progress, marks
 * saving, maps the stuff entries to MediaItem results, reports timing and opens the detail screen,
 * then finishes the current Activity with RESULT_OK. A failed task reports timing with the status
 * name and shows the error dialog. Other statuses are ignored. categoryId, templateId and
 * mActivity are read from the view model, so they must be set first.
 */
package com.zennoto.aivideo.photoeditor.generating

import android.app.Activity
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import com.zennoto.aivideo.photoeditor.task.MediaItem
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

internal class TaskStatusCollector(
    private val viewModel: GeneratingViewModel
) : FlowCollector<Pair<TaskWorkData, ImgVideoProto.TaskStatus>> {
    override suspend fun emit(taskData: Pair<TaskWorkData, ImgVideoProto.TaskStatus>) {
        val (data, status) = taskData
        viewModel.run {
            when (status) {
                ImgVideoProto.TaskStatus.COMPLETED -> {
                    progress.floatValue = 1f
                    isSaving.value = true
                    // The cover is the first entry's url, or null when stuffList is empty, and
                    // then results is empty too.
                    val cover = data.stuffList.firstOrNull()?.url
                    val results = data.stuffList.map {
                        MediaItem(data.stuffType, it.url, cover, it.hasAudio)
                    }
                    // Elapsed time in ms: a startTime of 1000 and a current time of 6500 give
                    // 5500.
                    reportGenerateResult(System.currentTimeMillis() - data.startTime, true, "")
                    // Navigate to detail page, pop generation page
                    VATaskDetailActivity.start(
                        App.instance,
                        data.taskId,
                        categoryId,
                        templateId,
                        results,
                        false,
                        false
                    )
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                }
                ImgVideoProto.TaskStatus.FAILED -> {
                    reportGenerateResult(System.currentTimeMillis() - data.startTime, false, status.name)
                    errorMessage.value = status.name
                    showErrorDialog.value = true
                    UserVipManager.instance.refresh()
                }
                else -> {}
            }
        }
    }
}
