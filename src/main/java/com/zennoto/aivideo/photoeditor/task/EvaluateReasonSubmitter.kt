/*
 * Handles a submitted feedback reason. It logs a click event first, then maps the reason string to
 * an ImgVideoProto.Evaluate value and passes it with the photos to the view model. Setting
 * reasonState to false and showing the success toast live in a callback handed to the view model,
 * so they run only if the view model calls it.
 */
package com.zennoto.aivideo.photoeditor.task

import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import app.event.EventTracker

class EvaluateReasonSubmitter(
    val viewModel: TaskDetailViewModel,
    val reasonState: MutableState<Any?>,
) : (Any, Any, Any) -> Unit {
    /**
     * All three arguments arrive untyped and are cast on the next lines, so an argument of another
     * type throws ClassCastException.
     */
    override fun invoke(reason: Any, photos: Any, includePhotos: Any) {
        val reason = reason as String
        val photos = photos as List<android.net.Uri>
        val includePhotos = includePhotos as Boolean
        // This is the analytics label, not the submitted value: any reason other than the first
        // two, including "UNRELATED", is logged as "prompt".
        val p = when (reason) {
            "IMAGE_DISTORTED" -> "bad_quality"
            "POOR_CHARACTER" -> "consistency"
            else -> "prompt"
        }
        // has_image is 1 for a non-empty photo list and 0 for an empty one. The event is sent
        // before either early return, so it is logged even when nothing is submitted.
        EventTracker.track("feedback_submit_click", mapOf("reason" to p, "has_image" to if (photos.isNotEmpty()) 1 else 0))
        // As EvaluateStateAction kind 8: the sheet's flag goes false, then the toast shows.
        val onSubmitted = {
            reasonState.value = false
            AiGenerationStatusManager.closeLoading()
            AiGenerationStatusManager.showToast(R.drawable.ic_toast_success, R.string.toast_feedback_submitted)
        }
        // With an empty taskId nothing is submitted and onSubmitted never runs, so the sheet flag
        // stays unchanged.
        if (viewModel.taskId.isEmpty()) return
        // An unknown reason returns here without submitting, even though it was already logged as
        // "prompt".
        val reasonType = when (reason) {
            "IMAGE_DISTORTED" -> ImgVideoProto.Evaluate.ImageCharacterDistorted
            "POOR_CHARACTER" -> ImgVideoProto.Evaluate.PoorCharacterConsistency
            "UNRELATED" -> ImgVideoProto.Evaluate.UnrelatedToMyPrompt
            else -> return
        }
        viewModel.submitEvaluateReason(photos, reasonType, onSubmitted)
    }
}
