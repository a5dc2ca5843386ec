package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.runtime.Composer
import com.zennoto.aivideo.photoeditor.generating.EstimatingState
import com.zennoto.aivideo.photoeditor.generating.GenerationFailed
import com.zennoto.aivideo.photoeditor.generating.GenerationSucceeded
import com.zennoto.aivideo.photoeditor.generating.IdleState
import com.zennoto.aivideo.photoeditor.generating.PreloadingState
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel
import com.zennoto.aivideo.photoeditor.task.MediaItem

/**
 * Composable body for the image-to-image screen. It keeps the activity's generating flag in step
 * with the view model's process state.
 */
class GenerationStateObserver(
    private val viewModel: Image2ImageViewModel,
    private val activity: VAImageToImageActivity,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition is skipped only when the changed bits equal 2 (inputs unchanged) and the
        // composer allows skipping.
        if ((changed and 3) != 2 || !composer.skipping) {
            Image2ImageBackground.Render(null, composer, 0)
            when (viewModel.processState) {
                is PreloadingState, is EstimatingState -> {
                    // Preloading and estimating both count as generating for the activity.
                    activity.generating = true
                    val viewModel: ProcessViewModel = viewModel
                    androidx.compose.foundation.draganddrop.a_2.d(viewModel, composer, 0, 0)
                }
                is GenerationSucceeded -> {
                    val state = viewModel.processState as GenerationSucceeded
                    val task = state.taskInfo
                    // The first result's url is the preview for every item. It is null when
                    // stuffList is empty.
                    val preview = task.stuffList.firstOrNull()?.url
                    val items = task.stuffList.map { detail ->
                        MediaItem(
                            type = task.stuffType,
                            url = detail.url,
                            previewUrl = preview,
                            hasAudio = detail.hasAudio,
                        )
                    }
                    com.google.gson.internal.b_2.B(
                        activity,
                        task.taskId,
                        viewModel.sourceType,
                        viewModel.sourceRef,
                        items,
                    )
                    // The activity closes right after the result items are handed on.
                    activity.finish()
                }
                is GenerationFailed -> {
                    val state = viewModel.processState as GenerationFailed
                    // On failure, the refunded price and task id are passed on before the flag is
                    // cleared.
                    com.google.gson.internal.b_2.C(state.refundedPrice, activity, state.taskId)
                    activity.generating = false
                }
                is IdleState -> {
                    activity.generating = false
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
