/*
 * Empty marker interface for user notification builders; it declares no members.
 */
package com.zennoto.aivideo.photoeditor.notification;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserNotificationOrBuilder extends MessageLiteOrBuilder {
}
