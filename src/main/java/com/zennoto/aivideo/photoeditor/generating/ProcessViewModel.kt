/*
 * Drives a generation screen's progress bar and status. A preload animation fills progress to 0.85
 * over about ten seconds, then an estimate phase creeps toward 0.99 over a supplied duration,
 * while a polling collector watches the repository's cached task list for one task id and turns
 * its status changes into state. The two progress phases meet through pendingEstimate,
 * pendingDuration and preloadFinished, so an estimate that arrives during preload is replayed when
 * preload ends. Call startPreloadAnimation before onEstimateDuration and startPollingIn, since it
 * resets those flags and the start time used for result tracking.
 */
package com.zennoto.aivideo.photoeditor.generating

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.Activity
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.TaskStatus
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class ProcessViewModel : ViewModel(), GeneratingCallbacks {
    /**
     * Screen state read by Compose; written by both progress phases, the polling collector,
     * setIdle and updateFailedEvent.
     */
    val state = mutableStateOf<GeneratingMarker>(IdleState)
    /**
     * Progress fraction; both simulated phases cap it, at 0.85 and 0.99 respectively.
     */
    val progress = mutableFloatStateOf(0f)

    private var preloadJob: Job? = null
    private var estimateJob: Job? = null
    private var pollingJob: Job? = null

    /**
     * onEstimateDuration stores the estimate here while preload is still running, and the preload
     * job reads it when it finishes.
     */
    private var pendingEstimate = false
    private var pendingDuration = 0L
    private var preloadFinished = false

    /**
     * Elapsed time from this drives the 6-second check in polling and the timedur value of
     * generate_result.
     */
    internal var startTimeMillis = 0L

    var fromPage = ""
    var categoryId = ""
    var templateId = ""

    val clickState = mutableStateOf("")

    /**
     * Preload runs 10000 / 50 = 200 ticks of 0.85 / 200 = 0.00425 each.
     */
    private val preloadDurationMs = 10_000L
    private val tickIntervalMs = 50L
    private val preloadEndProgress = 0.85f

    override fun onCleared() {
        cancelJobs()
    }

    private fun cancelJobs() {
        preloadJob?.cancel()
        estimateJob?.cancel()
        pollingJob?.cancel()
    }

    fun currentState(): GeneratingMarker = state.value

    fun setIdle() {
        state.value = IdleState
    }

    fun setPageInfo(from: String, categoryId: String, fromTemplateId: String) {
        this.fromPage = from
        this.categoryId = categoryId
        this.templateId = fromTemplateId
    }

    fun setProgress(value: Float) {
        progress.floatValue = value
    }

    // The estimate phase starts only once the preload animation has finished.
    fun onEstimateDuration(seconds: Long) {
        // Once the task has failed, a late estimate is dropped and progress is not restarted.
        if (currentState() is GenerationFailed) return

        pendingEstimate = true
        pendingDuration = seconds

        // Otherwise the preload job starts the estimate phase itself when it ends.
        if (preloadFinished) {
            beginEstimatePhase(seconds)
        }
    }

    private fun beginEstimatePhase(seconds: Long) {
        preloadJob?.cancel()
        // Cancelling an earlier estimate job keeps two loops from adding increments at once.
        estimateJob?.cancel()

        setProgress(preloadEndProgress)
        state.value = EstimatingState

        val durationMs = seconds * 1000L
        val totalTicks = durationMs / tickIntervalMs
        // For 30 seconds: 30000 / 50 = 600 ticks, each adding 0.14 / 600, about 0.000233, reaching
        // 0.99 at the end; zero or negative seconds give no ticks and leave progress at 0.85.
        val increment = if (totalTicks > 0) (0.99f - preloadEndProgress) / totalTicks else 0f

        estimateJob = viewModelScope.launch {
            var ticks = 0L
            // The loop stops early once anything else replaces EstimatingState, such as the
            // polling collector.
            while (isActive && ticks < totalTicks && state.value is EstimatingState) {
                delay(tickIntervalMs)
                val next = progress.floatValue + increment
                setProgress(if (next > 0.99f) 0.99f else next)
                ticks++
            }
            val current = progress.floatValue
            setProgress(if (current > 0.99f) 0.99f else current)
        }
    }

    fun startPreloadAnimation() {
        cancelJobs()
        setProgress(0f)
        pendingEstimate = false
        preloadFinished = false
        pendingDuration = 0L
        startTimeMillis = System.currentTimeMillis()
        state.value = PreloadingState

        val totalTicks = preloadDurationMs / tickIntervalMs
        val increment = preloadEndProgress / totalTicks

        preloadJob = viewModelScope.launch {
            var ticks = 0L
            // The progress check also ends the loop if progress was pushed to 0.85 or beyond from
            // outside.
            while (isActive && ticks < totalTicks && progress.floatValue < preloadEndProgress) {
                delay(tickIntervalMs)
                val next = progress.floatValue + increment
                setProgress(if (next > preloadEndProgress) preloadEndProgress else next)
                ticks++
            }
            // Forcing the end value absorbs rounding from repeated float addition.
            setProgress(preloadEndProgress)
            preloadFinished = true

            // Replays an estimate that arrived before preload finished.
            if (pendingEstimate) {
                beginEstimatePhase(pendingDuration)
            }
        }
    }

    fun startPollingIn(taskId: String) {
        val scope = viewModelScope
        pollingJob?.cancel()
        pollingJob = scope.launch {
            // Each emission of the cached list is reduced to this task's entry; lists without it
            // emit nothing.
            TaskWorkRepository.getInstance().taskListCache
                .map { list -> list.find { it.taskId == taskId } }
                .filterNotNull()
                .map { workData -> workData to workData.status }
                // Only react when the task status changes.
                .distinctUntilChanged { old, new -> old.second == new.second }
                .map { it.first }
                .collect { workData ->
                    val timeDur = System.currentTimeMillis() - startTimeMillis
                    // The state set here is replaced by the assignment at the end of the same
                    // emission.
                    if (timeDur > 6_000) {
                        state.value = GenerationMinute
                    }
                    // FAILED stops the simulated progress; COMPLETED also schedules the success
                    // state.
                    when (workData.status) {
                        TaskStatus.FAILED -> {
                            //track
                            trackResult(timeDur,false,workData.status.toString())
                            onProcessEnd()
                        }

                        TaskStatus.COMPLETED -> {
                            //track
                            trackResult(timeDur,true,"")
                            onGenerateSuccess(workData)
                        }

                        else -> {}
                    }
                    // Runs for every status, so after COMPLETED this state shows for about 500 ms
                    // until onGenerateSuccess replaces it.
                    state.value = GenerationState.from(workData)
                }
        }
    }

    // Switches to the success state after a short delay.
    internal fun onGenerateSuccess(info: TaskWorkData) {
        // This launch is not kept in a job field, so cancelJobs does not stop it; clearing the
        // view model's scope does.
        viewModelScope.launch {
            delay(500)
            state.value = GeneratingSuccess(info)
        }
    }

    // page_click
    fun trackClick(click:String){
        EventTracker.track("generating_page_click", mapOf(
            "from" to fromPage, "click" to click, "category_id" to categoryId, "template_id" to templateId
        ))
    }


    // generate_result
    fun trackResult(timeDuration:Long,isSuc:Boolean,errorReason:String){
        val result = if (isSuc) "success" else "failed"
        // timedur is in milliseconds, measured from startTimeMillis.
        EventTracker.track("generate_result", mapOf(
            "from" to fromPage, "result" to result, "failed_reason" to errorReason, "timedur" to timeDuration,
            "category_id" to categoryId, "template_id" to templateId
        ))
    }


    // The generating page (VAGenerationActivity, pollTaskStatus, TaskStatusCollector) drives the
    // same view model under the name GeneratingViewModel.
    var taskId = ""
    var timeoutSeconds = 60
    lateinit var mActivity: Activity
    val isSaving = mutableStateOf(false)
    val showErrorDialog = mutableStateOf(false)
    val errorMessage = mutableStateOf("")
    val dialogVisible = mutableStateOf(false)

    /**
     * GeneratingCallbacks hook; sends the action as a generating_page_click event.
     */
    override fun reportAction(action: String) = trackClick(action)

    fun reportClick(click: String) = trackClick(click)

    fun reportGenerateResult(timeDuration: Long, success: Boolean, failedReason: String) =
        trackResult(timeDuration, success, failedReason)

    fun updateProgressSafely(value: Float) = setProgress(value)

    fun handleSuccessResult(info: TaskWorkData) = onGenerateSuccess(info)

    /** The task reached an end: the simulated progress stops. */
    fun onProcessEnd() {
        // Polling keeps running, so later status changes still reach state.
        preloadJob?.cancel()
        estimateJob?.cancel()
    }

    fun updateFailedEvent(failed: GenerationFailed) {
        state.value = failed
    }

    fun handleExceptionResult(error: Throwable) {
        // A null message becomes an empty string.
        errorMessage.value = error.message ?: ""
        showErrorDialog.value = true
    }

    fun startProgressSimulation() {
        // Resets the start time so result durations count from here; the coroutine is not stored
        // in any job field, so cancelJobs leaves it running.
        startTimeMillis = System.currentTimeMillis()
        viewModelScope.launch { startProgressSimulation(this@ProcessViewModel) }
    }
}
