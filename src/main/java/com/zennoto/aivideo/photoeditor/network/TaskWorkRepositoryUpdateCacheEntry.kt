/*
 * Replaces the cached entry whose taskId matches the response, or appends one if none matches.
 * Both branches assign a new list.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto

// 用转换后的任务替换缓存中相同 taskId 的条目，没有则追加到末尾
private fun TaskWorkRepository.updateCacheEntry(
    converted: TaskWorkData, tResultResp: ImgVideoProto.TaskResultResponse
) {
    val current = _taskListCache.value.toMutableList()
    val index = current.indexOfFirst { x -> x.taskId == tResultResp.taskId }
    if (index != -1) {
        current[index] = converted
        _taskListCache.value = current
    } else {
        _taskListCache.value = current + listOf(converted)
    }
}
