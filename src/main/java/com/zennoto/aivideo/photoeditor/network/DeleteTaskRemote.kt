/*
 * Deletes a task on the server; only when that call succeeds does it clear the task from the cache
 * and database and reset polling.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

/** API 删除任务 + 更新本地缓存 + 重置轮询 */
suspend fun TaskWorkRepository.deleteTaskRemote(
    taskId: String
): Result<Boolean> {
    val request = ImgVideoProto.TaskDeleteRequest.newBuilder()
        .setTaskId(taskId)
        .build()
    val result = api.deleteTask(request)
    if (result.isSuccess) {
        removeTaskFromCache(taskId)
        executor.launchDbWrite { dao.deleteById(taskId) }
        triggerPollReset()
    }
    // An API failure is returned unchanged, and success becomes true.
    return result.map { true }
}
