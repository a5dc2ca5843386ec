/*
 * Reacts to the generation state of the activity's Template2VideoViewModel and keeps the
 * activity's isGenerating flag in step with it. While preloading or estimating, it passes the view
 * model to a further composable. A failure opens the task detail screen with the task id, a
 * failure flag and the refunded price. A success opens the same screen with the produced media and
 * then finishes this activity.
 */
package com.zennoto.aivideo.photoeditor.template2video

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import com.zennoto.aivideo.photoeditor.generating.EstimatingState
import com.zennoto.aivideo.photoeditor.generating.GeneratingSuccess
import com.zennoto.aivideo.photoeditor.generating.GenerationFailed
import com.zennoto.aivideo.photoeditor.generating.IdleState
import com.zennoto.aivideo.photoeditor.generating.PreloadingState
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.task.MediaItem

@Composable
fun TemplateVideoContent(activity: VATemplateToVideoActivity) {
    val a = activity
    val viewModel by a.viewModels<Template2VideoViewModel>()
    showTemplate2VideoScreen()
    when (viewModel.currentState()) {
        IdleState -> {
            a.isGenerating = false
        }

        PreloadingState, EstimatingState -> {
            a.isGenerating = true
            androidx.compose.foundation.draganddrop.a_2.d(viewModel, currentComposer, 0, 0)
        }

        is GenerationFailed -> {
            val failed = viewModel.currentState() as GenerationFailed
            // Keyed on the failure object, so the detail screen opens once per failure rather than
            // on every recomposition.
            LaunchedEffect(failed) {
                a.startActivity(android.content.Intent(a, VATaskDetailActivity::class.java).putExtra("extra_task_id", failed.taskId)
                    .putExtra("extra_failure", true).putExtra("extra_diamond", failed.refundedPrice))
            }
            a.isGenerating = false
        }

        is GeneratingSuccess -> {
            val stuff = (viewModel.currentState() as GeneratingSuccess).taskInfo
            // Every media item gets the first item's URL as its thumbnail; an empty list yields no
            // items and a null thumbnail.
            val temp = stuff.stuffList.firstOrNull()?.url
            LaunchedEffect(stuff) {
                VATaskDetailActivity.start(a, stuff.taskId, viewModel.categoryId, viewModel.templateId, stuff.stuffList.map {
                    MediaItem(
                        type = stuff.stuffType,
                        url = it.url,
                        thumbnail = temp,
                        hasAudio = it.hasAudio
                    )
                }, false, false)
                // The activity finishes only on success; after a failure it stays open beneath the
                // detail screen.
                a.finish()
            }
        }
    }
}
