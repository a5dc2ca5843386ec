/*
 * Wraps a click callback on the message detail screen with an analytics event. Kind 0 logs
 * click=return and any other kind logs click=delete, each with msg set to the category key for the
 * notification's msgType. The event is sent before onClick runs, so it is recorded even if onClick
 * throws.
 */
package com.zennoto.aivideo.photoeditor.notification;

import app.event.EventTracker;

import kotlin.Pair;

import util.ZeroArgAction;

public final class MessageDetailClickHandler implements ZeroArgAction {
    public final int $kind;
    public final NotificationProto.UserNotification notification;
    public final kotlin.jvm.functions.Function0<?> onClick;

    public MessageDetailClickHandler(NotificationProto.UserNotification notification, kotlin.jvm.functions.Function0<?> onClick, int kind) {
        this.$kind = kind;
        this.notification = notification;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // EventTracker.track receives the event name and the two pairs passed through
                // kotlin.collections.B.Q.
                EventTracker.track("message_details_click", kotlin.collections.B.Q(new Pair[]{new Pair<>("click", "return"), new Pair<>("msg", NotificationListScreenKt.categoryKeyForType(this.notification.getMsgType()))}));
                this.onClick.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                EventTracker.track("message_details_click", kotlin.collections.B.Q(new Pair[]{new Pair<>("click", "delete"), new Pair<>("msg", NotificationListScreenKt.categoryKeyForType(this.notification.getMsgType()))}));
                this.onClick.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
