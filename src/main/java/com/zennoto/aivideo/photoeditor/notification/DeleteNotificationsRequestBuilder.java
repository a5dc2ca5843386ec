/*
 * Protobuf lite builder whose one addition appends a batch of ids to the
 * DeleteNotificationsRequest it wraps.
 */
package com.zennoto.aivideo.photoeditor.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeleteNotificationsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DeleteNotificationsRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void addAllNotificationIds(Iterable iterable) {
        // copyOnWrite gives the builder its own copy of the message first, so ids added here never
        // change a message already returned by build().
        copyOnWrite();
        NotificationProto$DeleteNotificationsRequest.addAllIdsTo((NotificationProto$DeleteNotificationsRequest) this.instance, iterable);
    }
}
