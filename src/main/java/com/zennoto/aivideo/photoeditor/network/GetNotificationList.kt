/*
 * Requests one page of notifications of the given size on the IO dispatcher and returns it as a
 * Result, with thrown exceptions turned into a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.notification.NotificationProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getNotificationList(
    limit: Int,
    cursor: Long?
): Result<NotificationProto.GetNotificationListResponse> {
    return withContext(Dispatchers.IO) {
        try {
            val builder = NotificationProto.GetNotificationListRequest.newBuilder()
                .setPageSize(limit)
            // A null cursor leaves the field unset in the request, while any non-null value,
            // including 0, is set explicitly.
            cursor?.let { builder.setCursor(it) }
            with(AiFlowRepository) {
                api.getNotificationList(builder.build()).toResult()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
