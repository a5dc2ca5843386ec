/*
 * Renders the image-to-video creation page and reacts to the view model's current generation state
 * on every recomposition. Idle and failed states clear the activity's generating flag, while
 * preloading and estimating set it. A failure runs a one-off effect with the refunded price and
 * task id. A success opens the task detail screen with the generated media and then closes this
 * activity.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import com.zennoto.aivideo.photoeditor.generating.EstimatingState
import com.zennoto.aivideo.photoeditor.generating.GeneratingSuccess
import com.zennoto.aivideo.photoeditor.generating.GenerationFailed
import com.zennoto.aivideo.photoeditor.generating.IdleState
import com.zennoto.aivideo.photoeditor.generating.PreloadingState
import com.zennoto.aivideo.photoeditor.task.MediaItem

class ProcessStateObserver(
    val entryKey: String,
    val viewModel: Image2VideoViewModel,
    val activity: VAImageToVideoActivity,
) {
    @Composable
    operator fun invoke() {
        CreateVideoPage(viewModel, entryKey)
        // The state is read again on each recomposition, so each change in the view model's state
        // picks a new branch here.
        when (val state = viewModel.currentState()) {
            IdleState -> {
                activity.generating = false
            }

            is GenerationFailed -> {
                val state = viewModel.currentState() as GenerationFailed
                // Keyed on the failure state, so the effect runs once per distinct failure value
                // rather than on every recomposition.
                LaunchedEffect(state) {
                    com.google.gson.internal.b_2.C(state.refundedPrice, activity, state.taskId)
                }
                activity.generating = false
            }

            PreloadingState,
            EstimatingState -> {
                // Stays true across both the preloading and the estimating phases; only the idle
                // and failed branches set it back to false.
                activity.generating = true
                androidx.compose.foundation.draganddrop.a_2.d(viewModel, currentComposer, 0, 0)
            }

            is GeneratingSuccess -> {
                val state = viewModel.currentState() as GeneratingSuccess
                val taskWorkData = state.taskInfo
                // This is null when the result list is empty, and the same first-item URL becomes
                // the thumbnail of every media item built below.
                val thumbUrl = taskWorkData.stuffList.firstOrNull()?.url
                // Keyed on the success state, so navigation happens once per result and is not
                // repeated by later recompositions.
                LaunchedEffect(state) {
                    com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity.start(
                        activity,
                        taskWorkData.taskId,
                        viewModel.categoryId,
                        viewModel.templateId,
                        taskWorkData.stuffList.map {
                            MediaItem(
                                type = taskWorkData.stuffType,
                                url = it.url,
                                thumbnail = thumbUrl,
                                hasAudio = it.hasAudio
                            )
                        },
                        false,
                        false,
                    )
                    // Finishing after the detail screen starts removes this page from the back
                    // stack, so pressing back from the details does not return to the finished
                    // generation.
                    activity.finish()
                }
            }
        }
    }
}
