/*
 * Carries the arguments for one of two list composables and draws it when invoked with a Composer
 * as p0. Kind 0 draws PromoBanner with two actions, and kind 1 draws NotificationItem for one
 * notification.
 */
package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.Composer;

import util.BinaryLambda;
import util.ZeroArgAction;

public final class NotificationComposable implements BinaryLambda {
    public final int $kind;
    public final ZeroArgAction onAction;
    public final Object payload;

    /**
     * Sets kind 0, so payload holds the ZeroArgAction that invoke casts back.
     */
    public NotificationComposable(ZeroArgAction onAction, ZeroArgAction payload, int i) {
        this.$kind = 0;
        this.onAction = onAction;
        this.payload = payload;
    }

    /**
     * Sets kind 1, so payload holds the notification that invoke casts back.
     */
    public NotificationComposable(NotificationProto.UserNotification notification, ZeroArgAction onAction, int i) {
        this.$kind = 1;
        this.payload = notification;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any kind other than 1 takes the banner path. Because each constructor fixes the kind,
        // payload's type always matches its cast.
        if (this.$kind != 1) {
            Composer composer = (Composer) p0;
            int changed = androidx.compose.runtime.b_2.I(49);
            NotificationListScreenKt.PromoBanner(this.onAction, (ZeroArgAction) this.payload, composer, changed);
            return kotlin.u_2.a;
        }
        Composer composer2 = (Composer) p0;
        int changed2 = androidx.compose.runtime.b_2.I(1);
        NotificationListScreenKt.NotificationItem((NotificationProto.UserNotification) this.payload, this.onAction, composer2, changed2);
        return kotlin.u_2.a;
    }
}
