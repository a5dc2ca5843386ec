/*
 * Asks the server for the unread notification count, building the request here with no fields set,
 * so callers pass nothing.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.notification.NotificationProto.GetUnreadCountRequest
import com.zennoto.aivideo.photoeditor.notification.NotificationProto.GetUnreadCountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取未读通知数量
 */
suspend fun AiFlowRepository.getUnreadCount(): Result<GetUnreadCountResponse> {
    // Work moves to the IO dispatcher, and any Exception becomes a failed Result.
    return withContext(Dispatchers.IO) {
        try {
            val request = GetUnreadCountRequest.newBuilder().build()
            val response = api.getUnreadCount(request)
            toResult(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
