/*
 * Keeps an in-memory list of image and video generation tasks in a StateFlow and fills it from
 * creation calls and task-list responses sent through AiFlowRepository. Each task's start and end
 * times are also written through the DAO, keyed by the current user's id. Creation methods put a
 * new GENERATING entry at the front of the list. Fetch and update methods merge server task
 * details into the list, reusing stored times when the DAO already has the task. Most changes end
 * in triggerPollReset, which restarts a polling loop that re-requests the generating task ids
 * every pollWaitTime milliseconds until none are left.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.database.AppDatabase
import com.zennoto.aivideo.photoeditor.database.TaskWorkDao
import com.zennoto.aivideo.photoeditor.database.TaskWorkEntity
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.GenFromTemplateRequest
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.GenFromTemplateResponse
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.GenImgRequest
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.GenImgResponse
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.GenVideoRequest
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.GenVideoResponse
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.TaskListRequest
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.TaskListResponse
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.TaskResponseCode
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.TaskStatus
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so the only instance comes from the lazy companion property.
 */
class TaskWorkRepository private constructor() {

    internal val api = AiFlowRepository
    internal val dao: TaskWorkDao = AppDatabase.getInstance(App.instance).taskWorkDao()
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the scope, and with it
     * the polling loop.
     */
    private val repositoryScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    internal val _taskListCache = MutableStateFlow<List<TaskWorkData>>(emptyList())
    val taskListCache: StateFlow<List<TaskWorkData>> = _taskListCache

    internal val _hasGeneratingTasks = MutableStateFlow(false)
    val hasGeneratingTasks: StateFlow<Boolean> = _hasGeneratingTasks.asStateFlow()

    /**
     * With extraBufferCapacity, tryEmit can succeed without suspending. replay = 1 hands the
     * latest signal to a collector that subscribes after the emit.
     */
    private val pollSignal = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 5)
    /**
     * This is in milliseconds and is passed to delay before each poll request.
     */
    val pollWaitTime = 3000L

    internal val executor = TaskOperationExecutor()

    init {
        repositoryScope.launch {
            UserVipManager.instance().userInfo.collect(UserInfoCollector(this@TaskWorkRepository))
        }
        startPollingLoop()
    }

    companion object {
        /**
         * The JvmName rename keeps the property getter from clashing on the JVM with the explicit
         * getInstance() function below.
         */
        @JvmStatic @get:JvmName("getInstance2")
        val instance: TaskWorkRepository by lazy { TaskWorkRepository() }
        @JvmStatic fun getInstance() = instance
    }

    // ----------------- 公共接口方法 -----------------

    suspend fun createImageTask(request: GenImgRequest): Result<GenImgResponse> = withContext(Dispatchers.IO) {
        // A response whose code is not SUCCESS is still returned as a successful Result, but it
        // adds nothing to the cache. Image tasks are stored with stuffType 1, and the video and
        // template paths use 2.
        api.generateImg(request).onSuccess { response ->
            if (response.code == TaskResponseCode.SUCCESS) {
                addTaskToCache(response.taskId, response.totalTime, 1, response.diamond)
            }
        }
    }

    suspend fun createVideoTask(request: GenVideoRequest): Result<GenVideoResponse> = withContext(Dispatchers.IO) {
        api.generateVideo(request).onSuccess { response ->
            if (response.code == TaskResponseCode.SUCCESS) {
                addTaskToCache(response.taskId, response.totalTime, 2, response.diamond)
            }
        }
    }

    suspend fun createTemplateTask(request: GenFromTemplateRequest): Result<GenFromTemplateResponse> = withContext(Dispatchers.IO) {
        api.generateVideoFromTemplate(request).onSuccess { response ->
            if (response.code == TaskResponseCode.SUCCESS) {
                // updateTaskResult merges the server detail through coroutines it launches without
                // waiting on them. addTaskToCache then adds its own entry at the front.
                updateTaskResult(listOf(response.taskId))
                addTaskToCache(response.taskId, response.totalTime, 2, response.diamond)
            }
        }
    }

    suspend fun fetchTaskList(forceRefresh: Boolean = false): Result<List<TaskWorkData>> = withContext(Dispatchers.IO) {
        // On a cache hit, the cached list is returned without a network call. An empty cache
        // always triggers a fetch.
        if (!forceRefresh && _taskListCache.value.isNotEmpty()) {
            Result.success(_taskListCache.value)
        } else {
            fetchTaskListResponse().map { response ->
                response.taskList.forEach { applyTaskDetail(it) }
                triggerPollReset()
                _taskListCache.value
            }
        }
    }

    suspend fun deleteTask(taskId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        deleteTaskRemote(taskId)
    }

    suspend fun fetchTaskResult(taskId: String): Result<ImgVideoProto.TaskResultResponse> = withContext(Dispatchers.IO) {
        val request = TaskListRequest.newBuilder().addTaskIds(taskId).build()
        // first throws when the response lacks the task id. mapCatching turns that exception into
        // a failed Result, so the cache update is skipped.
        api.getTaskList(request).mapCatching { response ->
            response.taskList.first { it.taskId == taskId }
        }.onSuccess { updateTaskInListCache(it) }
    }

    suspend fun fetchTaskListResponse(): Result<TaskListResponse> = withContext(Dispatchers.IO) {
        val request = TaskListRequest.newBuilder().build()
        api.getTaskList(request)
    }

    suspend fun updateTaskResult(taskIds: List<String>): Result<List<TaskWorkData>> = withContext(Dispatchers.IO) {
        val request = TaskListRequest.newBuilder().apply {
            // With an empty list, no ids are set, so this sends the same request as
            // fetchTaskListResponse, and the filter below returns an empty list.
            if (taskIds.isNotEmpty()) addAllTaskIds(taskIds)
        }.build()
        // updateTaskInListCache launches its merges without waiting, so the filter below reads the
        // cache as it stands at that moment.
        api.getTaskList(request).fold(
            onSuccess = { taskListResponse ->
                updateTaskInListCache(taskListResponse.taskList)
                triggerPollReset()
                val updatedList = _taskListCache.value.filter { it.taskId in taskIds }
                Result.success(updatedList)
            },
            onFailure = { Result.failure(it) }
        )
    }

    // ----------------- 公共方法 -----------------

    fun markTaskAsEvaluated(taskId: String) {
        // A new list is built and assigned so that the StateFlow emits a changed value. An unknown
        // id leaves the cache untouched.
        val currentList = _taskListCache.value.toMutableList()
        val taskIndex = currentList.indexOfFirst { it.taskId == taskId }

        if (taskIndex != -1) {
            val originalData = currentList[taskIndex]
            val updatedData = originalData.copy(isEvaluate = true)
            currentList[taskIndex] = updatedData
            _taskListCache.value = currentList
        }
    }

    fun clearCache() {
        _taskListCache.value = emptyList()
        // This deletes the stored rows for the current user id. When no user id is available, the
        // deletion is skipped and only the memory cache is cleared.
        executor.launchDbWrite {
            dao.delete(it)
        }
        // The cache is now empty, so this sets hasGeneratingTasks to false and the polling loop
        // stops after its current wait.
        triggerPollReset()
    }

    // ----------------- 缓存操作 -----------------

    fun updateTaskInListCache(taskList: List<ImgVideoProto.TaskResultResponse>) {
        taskList.forEach { updateTaskInListCache(it) }
    }

    fun updateTaskInListCache(detail: ImgVideoProto.TaskResultResponse) {
        // This is fire-and-forget: the caller returns before the detail is merged or the poll flag
        // is recomputed.
        repositoryScope.launch {
            applyTaskDetail(detail)
            triggerPollReset()
        }
    }

    private suspend fun applyTaskDetail(detail: ImgVideoProto.TaskResultResponse) {
        withContext(Dispatchers.IO) {
            // The default is null when no user id exists, so both times are then derived from the
            // server values.
            val existingTask = executor.runDbRead(null) { userId ->
                dao.findTask(userId, detail.taskId)
            }

            val startTime = existingTask?.startTime ?: run {
                // totalTime and remainingTime are in seconds. For example, totalTime 60 and
                // remainingTime 45 give 15 elapsed seconds, so the start is now minus 15000 ms and
                // the end is that start plus 60000 ms.
                val elapsedSeconds = detail.totalTime - detail.remainingTime
                System.currentTimeMillis() - (elapsedSeconds * 1000L)
            }

            val endTime = existingTask?.endTime ?: run {
                startTime + (detail.totalTime * 1000L)
            }

            val newData = taskResult2TaskWorkData(detail, startTime, endTime)

            // update re-runs the lambda if another writer changes the list at the same moment. A
            // known task is replaced in place, and an unknown one is added at the front.
            _taskListCache.update { list ->
                val currentList = list.toMutableList()
                val taskIndex = currentList.indexOfFirst { it.taskId == detail.taskId }
                if (taskIndex != -1) {
                    currentList[taskIndex] = newData
                } else {
                    currentList.add(0, newData)
                }
                currentList
            }
            executor.launchDbWrite { userId ->
                dao.insert(TaskWorkEntity(0, newData.stuffType, endTime, startTime, newData.taskId, userId))
            }
        }
    }

    // ----------------- 私有方法 -----------------

    private fun addTaskToCache(taskId: String, totalTime: Int, stuffType: Int, diamond: Int, waitingIcon: String = "") {
        // For example, a totalTime of 30 seconds gives an end time 30000 ms after the current
        // time.
        val startTime = System.currentTimeMillis()
        val endTime = startTime + (totalTime * 1000L)
        val newTaskData = TaskWorkData(
            taskId = taskId,
            status = TaskStatus.GENERATING,
            startTime = startTime,
            endTime = endTime,
            stuffList = emptyList(),
            stuffType = stuffType,
            diamond = diamond,
            waitingIcon = waitingIcon
        )
        // The newest task goes first. The list is not checked for an existing entry with the same
        // id.
        _taskListCache.update { listOf(newTaskData) + it }
        executor.launchDbWrite { userId ->
            dao.insert(TaskWorkEntity(0, stuffType, endTime, startTime, taskId, userId))
        }
        triggerPollReset()
    }

    internal fun removeTaskFromCache(taskId: String) {
        val currentList = _taskListCache.value.toMutableList()
        // The list is reassigned only when something was removed, so a missing id causes no
        // emission.
        if (currentList.removeAll { it.taskId == taskId }) {
            _taskListCache.value = currentList
        }
    }

    private fun startPollingLoop() {
        repositoryScope.launch {
            // Each poll signal restarts the loop; it runs while tasks are still generating.
            pollSignal.collectLatest {
                // A new pollSignal cancels this body through collectLatest and starts over. Each
                // pass waits pollWaitTime before requesting, and the loop ends once
                // hasGeneratingTasks turns false.
                while (isActive && _hasGeneratingTasks.value) {
                    delay(pollWaitTime)
                    val generatingIds = _taskListCache.value
                        .filter { it.status == TaskStatus.GENERATING }
                        .map { it.taskId }
                    // This break covers a flag that still reads true while no GENERATING entries
                    // remain in the cache.
                    if (generatingIds.isEmpty()) break
                    updateTaskResult(generatingIds)
                }
            }
        }
    }

    internal fun taskResult2TaskWorkData(detail: ImgVideoProto.TaskResultResponse, startTime: Long, endTime: Long): TaskWorkData {
        return TaskWorkData(
            taskId = detail.taskId,
            status = detail.status,
            startTime = startTime,
            endTime = endTime,
            stuffList = detail.stuffList,
            stuffType = detail.stuffType,
            waitingIcon = detail.waitingIcon,
            diamond = detail.diamond,
            isEvaluate = detail.isEvaluate
        )
    }

    // ----------------- 辅助方法 -----------------

    internal fun triggerPollReset() {
        // The flag reflects the cache at the moment of the call. Merges that are still running
        // recompute it again when they finish.
        val hasGenerating = _taskListCache.value.any { it.status == TaskStatus.GENERATING }
        _hasGeneratingTasks.value = hasGenerating
        // tryEmit never suspends, so this can be called from the non-suspending methods above.
        pollSignal.tryEmit(Unit)
    }

    inner class TaskOperationExecutor {
        private fun getUserId(): String {
            UserVipManager.lazyInstance
            // This falls back to an empty string when there is no user info or no uid. The callers
            // below treat an empty string as no user.
            return UserVipManager.instance().userInfo.value?.uid?.toString() ?: ""
        }

        fun launchDbWrite(block: suspend (userId: String) -> Unit) {
            val userId = getUserId()
            // Without a user id, the write is dropped. Otherwise it runs later on repositoryScope
            // and is not awaited.
            if (userId.isNotEmpty()) {
                repositoryScope.launch { block(userId) }
            }
        }

        /**
         * The block runs in the caller's coroutine, and default is returned when there is no user
         * id.
         */
        suspend fun <T> runDbRead(default: T, block: suspend (userId: String) -> T): T {
            val userId = getUserId()
            return if (userId.isNotEmpty()) {
                block(userId)
            } else {
                default
            }
        }
    }
}
