/*
 * Builds the notification list request on the protobuf-lite builder pattern. Each setter first
 * calls copyOnWrite, so a message that was already built is never changed in place. It then writes
 * the cursor or page size through a static setter on the message class.
 */
package com.zennoto.aivideo.photoeditor.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GetNotificationListRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GetNotificationListRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setCursor(long j) {
        copyOnWrite();
        NotificationProto$GetNotificationListRequest.setCursor((NotificationProto$GetNotificationListRequest) this.instance, j);
    }

    /**
     * The int goes straight to the message with no range check here, so a zero or negative page
     * size is stored as given.
     */
    public final void setPageSize(int i) {
        copyOnWrite();
        NotificationProto$GetNotificationListRequest.setPageSize((NotificationProto$GetNotificationListRequest) this.instance, i);
    }
}
