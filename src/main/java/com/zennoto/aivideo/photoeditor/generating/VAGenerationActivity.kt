/*
 * Screen shown while a generation task runs. It reads task and source details from its launch
 * intent, hands them to its view model, logs a page-show event and starts the progress simulation
 * before it sets the Compose content. The content switches on the view model's error flag between
 * a header that takes the final price and a generating view, and it watches the view model state.
 * On success it opens the task detail activity with the task's media and closes itself with
 * RESULT_OK.
 */
package com.zennoto.aivideo.photoeditor.generating

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.cipher.CipherBaseActivity
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.task.MediaItem
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.util.setupEdgeToEdge

class VAGenerationActivity : CipherBaseActivity() {

    private val viewModel: GeneratingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()

        // Missing string extras become empty strings and a missing total time defaults to 60, so
        // the code below never handles null.
        val taskId = intent.getStringExtra(KEY_TASK_ID) ?: ""
        val totalTime = intent.getIntExtra(KEY_TOTAL_TIME, 60)
        val fromSource = intent.getStringExtra(KEY_FROM_SOURCE) ?: ""
        val fromCategoryId = intent.getStringExtra(KEY_FROM_CATEGORY_ID) ?: ""
        val fromTemplateId = intent.getStringExtra(KEY_FROM_TEMPLATE_ID) ?: ""
        val finalPrice = intent.getIntExtra(KEY_FINAL_PRICE, 0)

        viewModel.taskId = taskId
        // Non-positive durations fall back to 60 seconds.
        viewModel.timeoutSeconds = if (totalTime > 0) totalTime else 60
        viewModel.mActivity = this
        viewModel.setPageInfo(fromSource, fromCategoryId, fromTemplateId)
        EventTracker.track("generating_page_show", mapOf("from" to fromSource, "click" to "delete", "category_id" to fromCategoryId, "template_id" to fromTemplateId))

        viewModel.startProgressSimulation()

        setContent {
            // Decompiled shape (GenerationContentLambda): the error page on failure, else the
            // generating screen, which finds this activity's view model itself.
            if (viewModel.showErrorDialog.value) {
                GeneratingHeader(finalPrice, {})
            } else {
                androidx.compose.foundation.draganddrop.a_2.d(null, currentComposer, 0, 1)
            }
            val state = viewModel.state.value
            // Success opens the task's result page and closes this one.
            LaunchedEffect(state) {
                if (state is GeneratingSuccess) {
                    val data = state.taskInfo
                    // The first media URL is the cover for every item; with an empty stuff list
                    // the cover is null and an empty media list is passed.
                    val cover = data.stuffList.firstOrNull()?.url
                    VATaskDetailActivity.start(
                        this@VAGenerationActivity, data.taskId, viewModel.categoryId, viewModel.templateId,
                        data.stuffList.map { MediaItem(data.stuffType, it.url, cover, it.hasAudio) }, false, false
                    )
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {
        const val KEY_TASK_ID = "key_task_id"
        const val KEY_TOTAL_TIME = "key_total_time"
        const val KEY_FROM_SOURCE = "key_from_source"
        const val KEY_FROM_CATEGORY_ID = "key_from_category_id"
        const val KEY_FROM_TEMPLATE_ID = "key_from_template_id"
        private const val KEY_FINAL_PRICE = "key_final_price"
    }
}
