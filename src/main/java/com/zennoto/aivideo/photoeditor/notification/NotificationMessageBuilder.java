/*
 * Protobuf lite builder that adds no methods of its own; all building goes through the inherited
 * GeneratedMessageLite.Builder API.
 */
package com.zennoto.aivideo.photoeditor.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public NotificationMessageBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
