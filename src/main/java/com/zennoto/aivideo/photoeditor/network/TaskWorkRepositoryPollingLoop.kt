/*
 * Runs while the scope is active, sleeping until the next check time and then requesting results
 * for generating tasks whose end time has passed. It clears _hasGeneratingTasks and exits once no
 * generating task remains. The cache is read again after each delay, so changes made meanwhile are
 * seen.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 核心轮询循环。
 *
 * 有生成中任务时将 [_hasGeneratingTasks] 置为 true，等待到下一次轮询时间
 * （now + pollWaitTime；若最早结束的任务结束时间与该时间相差小于 pollWaitTime，则改为该结束时间），
 * 然后对已到结束时间的生成中任务调用 [updateTaskResult]。
 *
 * 没有生成中任务时将 [_hasGeneratingTasks] 置为 false 并结束循环。
 *
 * @param scope 父级 CoroutineScope
 * @see updateTaskResult
 */
suspend fun TaskWorkRepository.runPollingLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        val generatingTasks = _taskListCache.value.filter {
            it.status == ImgVideoProto.TaskStatus.GENERATING
        }
        if (generatingTasks.isEmpty()) {
            _hasGeneratingTasks.value = false
            return
        }
        _hasGeneratingTasks.value = true

        // 计算下一次轮询时间
        val now = System.currentTimeMillis()
        var nextPollTime = now + pollWaitTime
        val minEndTime = generatingTasks
            .filter { it.endTime > now }
            .minOfOrNull { it.endTime }
        // For example, with pollWaitTime 5000 and now 0, nextPollTime is 5000. An end time of 8000
        // gives 3000 < 5000, so the loop wakes at 8000. An end time of 12000 keeps 5000.
        if (minEndTime != null && (minEndTime - nextPollTime) < pollWaitTime) {
            nextPollTime = minEndTime
        }

        // 等待到下一次轮询时间
        val waitMs = maxOf(nextPollTime - now, 0L)
        kotlinx.coroutines.delay(waitMs)

        // 查询到期的任务
        val checkNow = System.currentTimeMillis()

        val expiredIds = _taskListCache.value
            .filter { it.status == ImgVideoProto.TaskStatus.GENERATING && it.endTime <= checkNow }
            .map { it.taskId }
        if (expiredIds.isNotEmpty()) {
            updateTaskResult(expiredIds)
        }
    }
}
