/*
 * Maps the image-to-image view model's current generation state onto the activity during
 * composition. Preloading and estimating set the activity's generating flag and pass the view
 * model, as a ProcessViewModel, to a_2.d along with the current composer. Idle and failure clear
 * that flag. Success and failure run their one-time work inside a LaunchedEffect keyed on the
 * state object, so recomposing with the same state does not repeat that work.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import com.zennoto.aivideo.photoeditor.generating.EstimatingState
import com.zennoto.aivideo.photoeditor.generating.GenerationFailed
import com.zennoto.aivideo.photoeditor.generating.GeneratingSuccess
import com.zennoto.aivideo.photoeditor.generating.IdleState
import com.zennoto.aivideo.photoeditor.generating.PreloadingState
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel
import com.zennoto.aivideo.photoeditor.task.MediaItem

@Composable
fun GenerationStateObserver(
    viewModel: Image2ImageViewModel,
    activity: VAImageToImageActivity,
) {
    run {
        // Compose skips this when viewModel and activity are unchanged.
        run {
            when (viewModel.currentState()) {
                is PreloadingState, is EstimatingState -> {
                    activity.generating = true
                    val viewModel: ProcessViewModel = viewModel
                    androidx.compose.foundation.draganddrop.a_2.d(viewModel, currentComposer, 0, 0)
                }
                is GeneratingSuccess -> {
                    // The success branch leaves activity.generating untouched, and the activity is
                    // finished only after the detail screen has been started.
                    val state = viewModel.currentState() as GeneratingSuccess
                    val task = state.taskInfo
                    // Every item uses the first entry's url as its thumbnail. For entries with
                    // urls u1 and u2, both MediaItems get thumbnail u1. An empty list gives a null
                    // preview and no items.
                    val preview = task.stuffList.firstOrNull()?.url
                    val items = task.stuffList.map { detail ->
                        MediaItem(
                            type = task.stuffType,
                            url = detail.url,
                            thumbnail = preview,
                            hasAudio = detail.hasAudio,
                        )
                    }
                    // Because the effect is keyed on the success state, navigation and finish run
                    // once for each distinct state, however often this recomposes.
                    LaunchedEffect(state) {
                        com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity.start(
                            activity,
                            task.taskId,
                            viewModel.categoryId,
                            viewModel.templateId,
                            items,
                            false,
                            false,
                        )
                        activity.finish()
                    }
                }
                is GenerationFailed -> {
                    val state = viewModel.currentState() as GenerationFailed
                    // On failure, the refunded price and task id are passed on once for this state,
                    // after the flag is cleared.
                    LaunchedEffect(state) {
                        com.google.gson.internal.b_2.C(state.refundedPrice, activity, state.taskId)
                    }
                    // This is set on every composition while the state is failed, separately from
                    // the effect above.
                    activity.generating = false
                }
                is IdleState -> {
                    activity.generating = false
                }
            }
        }
    }
}
