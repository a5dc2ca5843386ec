/*
 * Builds a delete request from notification IDs and sends it, turning exceptions into
 * Result.failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.notification.NotificationProto

suspend fun AiFlowRepository.deleteNotifications(ids: List<Long>): Result<NotificationProto.DeleteNotificationsResponse> =
    try {
        val b = NotificationProto.DeleteNotificationsRequest.newBuilder()
        // An empty ids list still sends a request, just with no IDs.
        b.addAllNotificationIds(ids)
        api.deleteNotifications(b.build()).toResult()
    } catch (e: Exception) { Result.failure(e) }
