/*
 * Returns the task list, serving the cached list unless a refresh is forced, and otherwise
 * fetching it from the API and merging each task with its database row. The merged list replaces
 * the cache, changed tasks are written back, and polling is reset afterwards.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

/**
 * 拉取任务列表 TaskListRequest
 *
 * 返回 List<TaskWorkData>，Result<List<TaskWorkData>>
 *
 * 未强制刷新且 [_taskListCache] 非空时直接返回缓存。
 * 成功后将返回的任务与数据库记录合并写入 [_taskListCache]，
 * 数据库中没有记录或状态有变化的任务会写回数据库，最后调用 [triggerPollReset]。
 *
 * @param forceRefresh 是否强制刷新列表
 * @return 失败返回异常，<br> 成功返回 [_taskListCache] 中的数据
 * @see triggerPollReset
 */
suspend fun TaskWorkRepository.fetchTaskList(forceRefresh: Boolean): Result<List<TaskWorkData>> {
    // An empty cache always leads to a network call, even without forceRefresh.
    if (!forceRefresh && _taskListCache.value.isNotEmpty()) {
        return Result.success(_taskListCache.value)
    }

    val request = ImgVideoProto.TaskListRequest.newBuilder().build()
    val response = api.getTaskList(request)
        .getOrElse { return Result.failure(it) }
    val apiTasks = response.taskList
    val dbTasks = executor.runDbRead(emptyMap()) { loadDbTasks(it) }
    val merged = apiTasks.map { taskResult ->
        val dbTask = dbTasks[taskResult.taskId]
        // 数据库中没有记录时，按已用时间推算开始时间
        val startTime = dbTask?.startTime
            ?: (System.currentTimeMillis() - (taskResult.totalTime - taskResult.remainingTime) * 1000L)
        // Response times are in seconds. For example, with totalTime 60 and remainingTime 20,
        // start is now minus 40000 ms and end is start plus 60000 ms, which is about 20 s from
        // now.
        val endTime = dbTask?.endTime
            ?: (startTime + taskResult.totalTime * 1000L)
        val workData = taskResult2TaskWorkData(
            taskResult, startTime, endTime
        ).also {
            if (dbTask == null || dbTask.status != it.status.number) {
                // The write is launched without being awaited, so the result can return before the
                // database is updated.
                executor.launchDbWrite { uid -> insertConvertedTask(uid, it, endTime, startTime) }
            }
        }
        workData
    }
    // The whole cache is replaced, so tasks missing from the response drop out of it.
    _taskListCache.value = merged
    triggerPollReset()
    return Result.success(_taskListCache.value)
}
