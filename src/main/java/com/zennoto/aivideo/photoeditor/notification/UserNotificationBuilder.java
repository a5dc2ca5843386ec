/*
 * Protobuf-lite builder for one user notification record. Every mutator follows the same two
 * steps. First, copyOnWrite makes sure a built, shared message is never altered in place. Then a
 * static method on the message class writes the field into this.instance. All mutators return
 * void, so calls cannot be chained and each must be a separate statement.
 */
package com.zennoto.aivideo.photoeditor.notification;

import com.google.protobuf.GeneratedMessageLite;

public final class UserNotificationBuilder extends GeneratedMessageLite.Builder implements UserNotificationOrBuilder {
    public UserNotificationBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        NotificationProto$UserNotification.setTitle((NotificationProto$UserNotification) this.instance, str);
    }

    public final void setId(long j) {
        copyOnWrite();
        NotificationProto$UserNotification.setId((NotificationProto$UserNotification) this.instance, j);
    }

    public final void setCreateTime(long j) {
        copyOnWrite();
        NotificationProto$UserNotification.setCreateTime((NotificationProto$UserNotification) this.instance, j);
    }

    public final void setRead(boolean z) {
        copyOnWrite();
        NotificationProto$UserNotification.setRead((NotificationProto$UserNotification) this.instance, z);
    }

    /**
     * The static setter here takes the int first and the message second, unlike the argument order
     * of the other setters in this class.
     */
    public final void setType(int i) {
        copyOnWrite();
        NotificationProto$UserNotification.setType(i, (NotificationProto$UserNotification) this.instance);
    }

    /**
     * Clearing also mutates the instance, so it goes through copyOnWrite like every setter.
     */
    public final void clearExtra() {
        copyOnWrite();
        NotificationProto$UserNotification.clearExtra((NotificationProto$UserNotification) this.instance);
    }

    public final void setContent(String str) {
        copyOnWrite();
        NotificationProto$UserNotification.setContent((NotificationProto$UserNotification) this.instance, str);
    }
}
