package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.V_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.q_2;

import theme.ThemeKt;

import util.BinaryLambda;
import util.ZeroArgAction;

/**
 * Kind 0 draws the detail screen. Any other kind wraps a new kind-0 instance, built from the same
 * notification and activity, inside GenderScaffold.
 */
public final class NotificationDetailContent implements BinaryLambda {

    public final int $kind;

    public final NotificationProto.UserNotification notification;

    public final VANotificationDetailActivity activity;

    public NotificationDetailContent(NotificationProto.UserNotification notification, VANotificationDetailActivity activity, int i) {
        this.$kind = i;
        this.notification = notification;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$kind) {
            case 0:
                {
                    l_2 composer = (l_2) p0;
                    q_2 skipComposer;
                    if ((((Number) p1).intValue() & 3) == 2 && (skipComposer = (q_2) composer).D()) {
                        skipComposer.U();
                    } else {
                        VANotificationDetailActivity activity = this.activity;
                        boolean logoutVisible = (Boolean) ((NotificationViewState) activity.getViewModel().getValue()).logoutVisible.getValue();
                        q_2 composerImpl = (q_2) composer;
                        composerImpl.a0(-363304012);
                        // onBack is rebuilt when h(activity) is true or when the value read back
                        // equals k_2.a. Otherwise the value read back is used.
                        boolean hasChanged = composerImpl.h(activity);
                        Object objB = composerImpl.O();
                        V_2 key = androidx.compose.runtime.k_2.a;
                        if (hasChanged || objB == key) {
                            // Kind 2 of NotificationListCallbacks finishes this
                            // VANotificationDetailActivity.
                            objB = new NotificationListCallbacks(activity, 2);
                            composerImpl.l0(objB);
                        }
                        ZeroArgAction onBack = (ZeroArgAction) objB;
                        composerImpl.p(false);
                        composerImpl.a0(-363302290);
                        boolean activityChanged = composerImpl.h(activity);
                        NotificationProto.UserNotification notification = this.notification;
                        // Single | rather than ||, so f(notification) is evaluated even when the
                        // activity check is already true. onDelete depends on both the activity
                        // and the notification.
                        boolean invalid = activityChanged | composerImpl.f(notification);
                        Object objB2 = composerImpl.O();
                        if (invalid || objB2 == key) {
                            objB2 = new DetailActivityAction(0, activity, notification);
                            composerImpl.l0(objB2);
                        }
                        ZeroArgAction onDelete = (ZeroArgAction) objB2;
                        composerImpl.p(false);
                        kotlin.reflect.v_2.c(notification, logoutVisible, onBack, onDelete, composerImpl, 0);
                    }
                    return kotlin.u_2.a;
                }
            default:
                {
                    l_2 composer = (l_2) p0;
                    q_2 skipComposer;
                    if ((((Number) p1).intValue() & 3) == 2 && (skipComposer = (q_2) composer).D()) {
                        skipComposer.U();
                    } else {
                        // The wrapped content is a fresh kind-0 instance on every pass. Only its
                        // h_2.d key stays fixed.
                        ThemeKt.AppTheme(false, false,
                                androidx.compose.runtime.internal.h_2.d(-1235855262, new NotificationDetailContent(this.notification, this.activity, 0), composer), composer,
                                384, 3);
                    }
                    return kotlin.u_2.a;
                }
        }
    }
}
