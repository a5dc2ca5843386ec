/*
 * Marks notifications read by sending their ids to the api, returning its reply as a Result.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.notification.NotificationProto

suspend fun AiFlowRepository.markNotificationsReadCall(
    ids: List<Long>,
): Result<NotificationProto.MarkReadResponse> {
    return try {
        // An empty ids list still builds and sends a request.
        val req = NotificationProto.MarkReadRequest.newBuilder()
            .addAllIds(ids)
            .build()
        api.markRead(req).toResult()
    } catch (e: Exception) { Result.failure(e) }
}
