/*
 * Protobuf-lite builder with only a constructor, which hands the supplied message to the base
 * Builder class.
 */
package com.zennoto.aivideo.photoeditor.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NotificationResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
