/*
 * Shows the result of a task: start() packs a task id, category and template ids, flags and
 * parallel arrays of media fields into an Intent, and onCreate unpacks them into
 * TaskDetailViewModel state. onCreate then rebuilds the media list, tracks an event for the visit
 * and sets the Compose content to TaskDetailComposable. The view model is filled before the event
 * is tracked, because the event reads categoryId and dialog from it.
 */
package com.zennoto.aivideo.photoeditor.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.M_2
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.util.setupEdgeToEdge
import app.event.EventTracker

class VATaskDetailActivity : CipherBaseActivity() {

    /**
     * Obtained through viewModels(), so it survives configuration changes and onCreate writes into
     * the same instance again after recreation.
     */
    val viewModel: TaskDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()

        // Each missing extra falls back to an empty or false value, so a launch without start()
        // opens with no media instead of failing.
        val taskId = intent.getStringExtra(EXTRA_TASK_ID) ?: ""
        val urls = intent.getStringArrayExtra(EXTRA_URLS) ?: emptyArray()
        val types = intent.getIntArrayExtra(EXTRA_TYPES) ?: intArrayOf()
        val thumbnails = intent.getStringArrayExtra(EXTRA_THUMBNAILS) ?: emptyArray()
        val hasAudios = intent.getBooleanArrayExtra(EXTRA_HAS_AUDIOS) ?: booleanArrayOf()
        val isFromHistory = intent.getBooleanExtra(EXTRA_FROM_HISTORY, false)
        val fromCategoryId = intent.getStringExtra(EXTRA_FROM_CATEGORY_ID)
            ?: ""
        val fromTemplateId = intent.getStringExtra(EXTRA_FROM_TEMPLATE_ID)
            ?: ""

        val isEvaluate = intent.getBooleanExtra(EXTRA_IS_EVALUATE, false)

        // start() never puts EXTRA_FAILURE, so launches through it read false here; only another
        // sender of the intent can set it.
        val isFailure = intent.getBooleanExtra(EXTRA_FAILURE, false)

        // Extras land under other names: from-history goes to feedbackVisible, is-evaluate to
        // reportVisible and failure to dialog.
        viewModel.apply {
            feedbackVisible.value = isFromHistory
            taskIdState.value = taskId
            reportVisible.value = isEvaluate
            categoryId.value = fromCategoryId
            templateIdState.value = fromTemplateId
            dialog.value = isFailure
        }

        // urls sets the item count; the other arrays are read by index with defaults, and their
        // surplus entries are ignored. Example: 3 urls with types [2] and no thumbnails give types
        // 2, 1, 1 and a null thumbnail for each.
        val mediaItems = urls.mapIndexed { index, url ->
            MediaItem(
                type = types.getOrElse(index) { 1 },
                url = url,
                thumbnail = thumbnails.getOrNull(index),
                hasAudio = hasAudios.getOrElse(index) { false },
            )
        }
        // Clearing first keeps a recreated activity, which gets the same view model, from
        // appending a second copy of the items.
        viewModel.snapshotList.apply {
            clear()
            addAll(mediaItems)
        }

        val feedbackVisible = viewModel.isFeedbackVisible()
        if (feedbackVisible) {
            M_2.w("work_details_show")
        } else {
            // Only the exact strings "-1" and "-2" select the create events; every other template
            // id is reported as template_use.
            val fromType = when (viewModel.templateId) {
                "-1" -> "create_image"
                "-2" -> "create_video"
                else -> "template_use"
            }
            // result is "failed" only when dialog.value, set from EXTRA_FAILURE above, is true.
            EventTracker.track(
                "generate_result_show",
                mapOf(
                    "from" to fromType,
                    "result" to if (!viewModel.dialog.value) "success" else "failed",
                    "category_id" to viewModel.categoryId.value,
                    "template_id" to viewModel.templateId,
                )
            )
        }

        setContent {
            // isFailure is passed straight from the intent, not read back from the view model.
            TaskDetailComposable(isFailure, this, 1).invoke(currentComposer, 0)
        }
    }


    companion object {
        const val EXTRA_TASK_ID = "extra_task_id"
        const val EXTRA_URLS = "extra_urls"
        const val EXTRA_TYPES = "extra_types"
        const val EXTRA_THUMBNAILS = "extra_thumbnails"
        const val EXTRA_HAS_AUDIOS = "extra_has_audios"
        const val EXTRA_FROM_HISTORY = "extra_from_history"
        const val EXTRA_FROM_CATEGORY_ID = "extra_from_category_id"
        const val EXTRA_FROM_TEMPLATE_ID = "extra_from_template_id"
        const val EXTRA_IS_EVALUATE = "extra_is_evaluate"
        const val EXTRA_FAILURE = "extra_failure"

        const val DEFAULT_INDEX = 0

        /** Opens the result page of a task with its media items. */
        @JvmStatic
        fun start(
            context: Context, taskId: String, categoryId: String, templateId: String,
            items: List<MediaItem>, fromHistory: Boolean, isEvaluate: Boolean
        ) {
            // All four arrays come from the same items list, so their indexes line up when
            // onCreate reads them; null thumbnails travel as null entries and read back as null.
            val intent = Intent(context, VATaskDetailActivity::class.java)
                .putExtra(EXTRA_TASK_ID, taskId)
                .putExtra(EXTRA_URLS, items.map { it.url }.toTypedArray())
                .putExtra(EXTRA_TYPES, items.map { it.type }.toIntArray())
                .putExtra(EXTRA_THUMBNAILS, items.map { it.thumbnail }.toTypedArray())
                .putExtra(EXTRA_HAS_AUDIOS, items.map { it.hasAudio }.toBooleanArray())
                .putExtra(EXTRA_FROM_HISTORY, fromHistory)
                .putExtra(EXTRA_FROM_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_FROM_TEMPLATE_ID, templateId)
                .putExtra(EXTRA_IS_EVALUATE, isEvaluate)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
