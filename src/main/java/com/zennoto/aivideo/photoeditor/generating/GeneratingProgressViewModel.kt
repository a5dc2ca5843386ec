/*
 * Holds the generating screen's state in Compose state holders that the UI reads, plus the source,
 * category and template ids that reportGenerateResult sends with a generate_result event through
 * EventTracker.
 */
package com.zennoto.aivideo.photoeditor.generating

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.event.EventTracker

class GeneratingProgressViewModel : ViewModel() {
    lateinit var activity: VAGenerationActivity
    var taskId: String = ""
    /**
     * Like fromCategoryId and fromTemplateId, this must be assigned before reportGenerateResult
     * runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var fromSource: String

    lateinit var fromCategoryId: String


    lateinit var fromTemplateId: String

    var timeoutSeconds: Int = 60

    // UI状态
    val progress = mutableFloatStateOf(0f)
    val isGenerating = mutableStateOf(false)
    val isSaving = mutableStateOf(false)
    val showErrorDialog = mutableStateOf(false)
    val errorMessage = mutableStateOf("")

    /**
     * timeDuration is sent unchanged under timedur, and success becomes the string success or
     * failed.
     */
    fun reportGenerateResult(timeDuration: Long, success: Boolean, failedReason: String) {
        val result = if (success) "success" else "failed"
        EventTracker.track(
            "generate_result",
            mapOf(
                "from" to fromSource,
                "result" to result,
                "failed_reason" to failedReason,
                "timedur" to timeDuration,
                "category_id" to fromCategoryId,
                "template_id" to fromTemplateId
            )
        )
    }
}
