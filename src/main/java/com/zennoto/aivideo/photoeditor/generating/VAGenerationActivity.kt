package com.zennoto.aivideo.photoeditor.generating

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.cipher.CipherBaseActivity
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.task.TaskDetailActivity
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows progress for one generation task and, once it ends, opens its result screen, the
 * generation ad or the failure details, then finishes.
 */
class VAGenerationActivity : CipherBaseActivity() {

    private val viewModel: GeneratingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUiUtils.setupEdgeToEdge(this)

        // Absent string extras become empty strings, an absent price becomes 0, and an absent
        // duration becomes 60.
        val taskId = intent.getStringExtra(KEY_TASK_ID) ?: ""
        val totalTime = intent.getIntExtra(KEY_TOTAL_TIME, 60)
        val fromSource = intent.getStringExtra(KEY_FROM_SOURCE) ?: ""
        val fromCategoryId = intent.getStringExtra(KEY_FROM_CATEGORY_ID) ?: ""
        val fromTemplateId = intent.getStringExtra(KEY_FROM_TEMPLATE_ID) ?: ""
        val finalPrice = intent.getIntExtra(KEY_FINAL_PRICE, 0)

        // All view-model fields are assigned before the progress simulation starts.
        viewModel.taskId = taskId
        // Non-positive durations fall back to 60 seconds.
        viewModel.timeoutSeconds = if (totalTime > 0) totalTime else 60
        viewModel.activity = this
        viewModel.fromSource = fromSource
        viewModel.fromCategoryId = fromCategoryId
        viewModel.fromTemplateId = fromTemplateId
        EventTracker.track("generating_page_show", mapOf("from" to fromSource, "click" to "delete", "category_id" to fromCategoryId, "template_id" to fromTemplateId))

        viewModel.startProgressSimulation()

        setContent {
            AIVideoGeneratorTheme {
                val state by viewModel.state.collectAsState()

                // While idle, queuing or running, system back presses are consumed and do nothing;
                // leaving goes through the screen's own back control.
                BackHandler(enabled = state.status == GeneratingUiStatus.RUNNING || state.status == GeneratingUiStatus.QUEUING || state.status == GeneratingUiStatus.IDLE) {
                }

                // Re-runs when the status or the next result id changes, so a new result with an
                // unchanged status still navigates again.
                LaunchedEffect(state.status, state.nextResultId) {
                    when (state.status) {
                        GeneratingUiStatus.SUCCESS -> {
                            val showAd = AdUtils.shouldShowNativeAdAfterGeneration(this@VAGenerationActivity)
                            val currentPremium = PremiumManager.isPremiumUser(this@VAGenerationActivity)
                            // Premium users never get the ad, even when ad rules allow it.
                            val shouldShowAd = showAd && !currentPremium
                            val isTypeB = AdRemoteConfig.isGenerationAdSceneTypeB(this@VAGenerationActivity)

                            if (shouldShowAd) {
                                Log.d(AdLog.TAG, "[VAGeneration] SUCCESS: ad ON, typeB=$isTypeB, status=${state.status}, taskId=${state.taskId}")
                                // An ad already released means this task goes straight to its
                                // detail screen without loading another.
                                val isReleased = state.isAdReleased
                                withContext(Dispatchers.Main) {
                                    if (isReleased) {
                                        navigateToDetail(state)
                                    } else {
                                        showGenerationAd(isTypeB, state)
                                    }
                                }
                            } else {
                                Log.d(AdLog.TAG, "[VAGeneration] SUCCESS: ad=${!showAd}, premium=$currentPremium, status=${state.status}, taskId=${state.taskId}")
                                navigateToDetail(state)
                            }
                        }
                        // Failure and timeout both open task details with success set to false.
                        GeneratingUiStatus.FAILED, GeneratingUiStatus.TIMEOUT -> {
                            navigateToTaskDetail(state)
                        }
                        else -> {}
                    }
                }

                GeneratingProgressScreen(
                    state = state,
                    price = finalPrice,
                    onBack = {
                        if (state.status == GeneratingUiStatus.RUNNING || state.status == GeneratingUiStatus.QUEUING) {
                            FCMManager.clearGenerationNotification()
                            finish()
                        } else {
                            finish()
                        }
                    },
                    onRetry = {
                        viewModel.recreateTask()
                    }
                )
            }
        }
    }

    /**
     * Clears the notification, refreshes the token state and triggers the success dialog before
     * the detail screen opens; this screen then finishes.
     */
    private fun navigateToDetail(state: GeneratingUiState) {
        FCMManager.clearGenerationNotification()
        CipherFloatingCoinsDelegate.instance.refreshTokenState()
        app.trigger.ThemeTrigger.triggerSuccessDialog(this@VAGenerationActivity)
        val intent = Intent(this@VAGenerationActivity, TaskDetailActivity::class.java).apply {
            putExtra(TaskDetailActivity.EXTRA_TASK_ID, state.taskId)
            putExtra(TaskDetailActivity.EXTRA_IS_TASK_SUCCESS, true)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Type B shows only the top ad slot; otherwise both top and bottom are used.
     */
    private fun showGenerationAd(isTypeB: Boolean, state: GeneratingUiState) {
        Log.d(AdLog.TAG, "[VAGeneration] showGenerationAd: isTypeB=$isTypeB, status=${state.status}, taskId=${state.taskId}")
        val cls = if (isTypeB) {
            AdConstant.GenerationAdType.ONLY_TOP
        } else {
            AdConstant.GenerationAdType.BOTH_TOP_AND_BOTTOM
        }
        AdManager.loadGenerationNativeAd(
            activity = this@VAGenerationActivity,
            adPosition = AdConstant.AdScenePosition.MAIN_ALL,
            adGenerationType = cls,
            onAdLoaded = { preparedAd ->
                Log.d(AdLog.TAG, "[VAGeneration] onAdLoaded, released=${state.isAdReleased}, taskId=${state.taskId}")
                if (state.isAdReleased) return@loadGenerationNativeAd
                DirectGenerationAdActivity.preloadedAd = preparedAd
                val intent = Intent(this@VAGenerationActivity, DirectGenerationAdActivity::class.java).apply {
                    putExtra(DirectGenerationAdActivity.KEY_TASK_ID, state.taskId)
                    putExtra(DirectGenerationAdActivity.KEY_IS_TASK_SUCCESS, true)
                }
                startActivity(intent)
                finish()
            },
            onAdFailed = { errorMsg ->
                Log.d(AdLog.TAG, "[VAGeneration] onAdFailed=$errorMsg, released=${state.isAdReleased}, taskId=${state.taskId}")
                if (state.isAdReleased) return@loadGenerationNativeAd
                navigateToDetail(state)
            }
        )
    }

    private fun navigateToTaskDetail(state: GeneratingUiState) {
        // Skipped when the ad was released or the state asks for home instead; this screen then
        // stays open.
        if (state.isAdReleased || state.shouldNavigateToHome) {
            Log.d(AdLog.TAG, "[VAGeneration] navigateToTaskDetail skipped, isAdReleased=${state.isAdReleased}, shouldNavigateToHome=${state.shouldNavigateToHome}")
            return
        }
        val intent = Intent(this, TaskDetailActivity::class.java).apply {
            putExtra(TaskDetailActivity.EXTRA_TASK_ID, state.taskId)
            putExtra(TaskDetailActivity.EXTRA_IS_TASK_SUCCESS, false)
        }
        startActivity(intent)
        finish()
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
