package com.zennoto.aivideo.photoeditor.template2video

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zennoto.aivideo.photoeditor.generating.ProcessState
import com.zennoto.aivideo.photoeditor.task.MediaItem

@Composable
fun TemplateVideoContent(activity: VATemplateToVideoActivity) {
    val a = activity
    // viewModels() is scoped to the activity, so every recomposition sees the same instance.
    val viewModel by a.viewModels<Template2VideoViewModel>()
    app.util.Template2VideoScreen(viewModel)
    // isGenerating mirrors the current process state each time this composes.
    when (viewModel.processState()) {
        ProcessState.Idle -> {
            a.isGenerating = false
        }

        ProcessState.Pending, ProcessState.Processing -> {
            a.isGenerating = true
            androidx.compose.foundation.draganddrop.a_2.d(viewModel, currentComposer, 0, 0)
        }

        is ProcessState.Failed -> {
            // The cast is repeated because processState() is a call, so the earlier type check is
            // not smart-cast.
            val failed = viewModel.processState() as ProcessState.Failed
            com.google.gson.internal.b_2.C(failed.code, a, failed.message)
            a.isGenerating = false
        }

        is ProcessState.Success -> {
            val stuff = (viewModel.processState() as ProcessState.Success).data
            // The first item's url becomes originUrl for every item. It is null when the list is
            // empty.
            val temp = stuff.stuffList.firstOrNull()?.url
            com.google.gson.internal.b_2.z(a, stuff.taskId, viewModel.detailSource, viewModel.detailExtra, stuff.stuffList.map {
                MediaItem(
                    type = stuff.stuffType,
                    url = it.url,
                    originUrl = temp,
                    hasAudio = it.hasAudio
                )
            }, false, false)
            // The activity is closed once the result has been handed over.
            a.finish()
        }
    }
}
