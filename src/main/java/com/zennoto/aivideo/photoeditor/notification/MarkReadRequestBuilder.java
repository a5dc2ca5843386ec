/*
 * Protobuf-lite builder for the mark-read request. addAllIds runs copyOnWrite and then passes the
 * iterable unchanged to the message's static addAllIds.
 */
package com.zennoto.aivideo.photoeditor.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarkReadRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MarkReadRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void addAllIds(Iterable iterable) {
        copyOnWrite();
        NotificationProto$MarkReadRequest.addAllIds((NotificationProto$MarkReadRequest) this.instance, iterable);
    }
}
