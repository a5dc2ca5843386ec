/*
 * Declares the notification endpoints as Retrofit suspend calls, each POSTing a NotificationProto
 * request and resolving to a MatrixResponse of the paired response type.
 */
package com.zennoto.aivideo.photoeditor.network.api;

import com.renbetia.httpcore.api.MatrixResponse;
import com.zennoto.aivideo.photoeditor.notification.NotificationProto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationApi {
    /**
     * Read-only queries such as the list and the unread count are still POST, so their parameters
     * travel in the body, not in a query string.
     */
    @POST("/ai_api/v1/notification/list")
    Object getNotificationList(@Body NotificationProto.GetNotificationListRequest getNotificationListRequest, Continuation<? super MatrixResponse<NotificationProto.GetNotificationListResponse>> continuation);

    @POST("/ai_api/v1/notification/unread-count")
    Object getUnreadCount(@Body NotificationProto.GetUnreadCountRequest getUnreadCountRequest, Continuation<? super MatrixResponse<NotificationProto.GetUnreadCountResponse>> continuation);

    @POST("/ai_api/v1/notification/mark-read")
    Object markRead(@Body NotificationProto.MarkReadRequest markReadRequest, Continuation<? super MatrixResponse<NotificationProto.MarkReadResponse>> continuation);

    /**
     * The notifications to delete are named in the request body; the path carries no identifiers.
     */
    @POST("/ai_api/v1/notification/delete")
    Object deleteNotifications(@Body NotificationProto.DeleteNotificationsRequest deleteNotificationsRequest, Continuation<? super MatrixResponse<NotificationProto.DeleteNotificationsResponse>> continuation);
}
