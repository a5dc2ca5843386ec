/*
 * Draws the notification detail screen for one notification in a given activity. Kind 0 reads the
 * logout flag from the activity's view model and remembers a back handler and a delete handler. It
 * then passes both handlers, with the notification, to NotificationDetailKt.NotificationDetail.
 * Any other kind wraps a new kind-0 instance, built with the same notification and activity, in
 * ThemeKt.AppTheme, so the theme branch is the entry point and kind 0 is its content.
 */
package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.ThemeKt;

import util.BinaryLambda;

public final class NotificationDetailContent implements BinaryLambda {

    public final int $kind;

    public final NotificationProto.UserNotification notification;

    public final VANotificationDetailActivity activity;

    public NotificationDetailContent(NotificationProto.UserNotification notification, VANotificationDetailActivity activity, int kind) {
        this.$kind = kind;
        this.notification = notification;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    Composer skipComposer;
                    // Skips only when the low two bits of p1 equal 2 and the composer reports
                    // skipping. For example, 6 & 3 is 2 and may skip, while 1 or 3 always redraws.
                    if ((((Number) p1).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        VANotificationDetailActivity activity = this.activity;
                        boolean logoutVisible = activity.getViewModel().getValue().logoutVisible.getValue();
                        Composer composerImpl = composer;
                        composerImpl.startReplaceGroup(-363304012);
                        boolean hasChanged = composerImpl.changedInstance(activity);
                        Object rememberedOnBack = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.k_2.a;
                        // The back handler is rebuilt only when changedInstance(activity) reports
                        // a new activity or the slot still holds k_2.a; otherwise the stored
                        // instance is reused. On invoke it logs click=return and then calls
                        // NotificationListCallbacks kind 2, which finishes the detail activity.
                        if (hasChanged || rememberedOnBack == empty) {
                            rememberedOnBack = new MessageDetailClickHandler(this.notification, new NotificationListCallbacks(activity, 2), 0);
                            composerImpl.updateRememberedValue(rememberedOnBack);
                        }
                        Function0 onBack = (Function0) rememberedOnBack;
                        composerImpl.endReplaceGroup();
                        composerImpl.startReplaceGroup(-363302290);
                        boolean activityChanged = composerImpl.changedInstance(activity);
                        NotificationProto.UserNotification notification = this.notification;
                        // | is used rather than || so that changed(notification) runs on every
                        // pass and keeps its recorded value in step, even when the activity has
                        // already changed.
                        boolean invalid = activityChanged | composerImpl.changed(notification);
                        Object rememberedOnDelete = composerImpl.rememberedValue();
                        if (invalid || rememberedOnDelete == empty) {
                            // On invoke this logs click=delete and then runs DetailAction kind 0
                            // with the activity and the notification.
                            rememberedOnDelete = new MessageDetailClickHandler(notification, new DetailAction(0, activity, notification), 1);
                            composerImpl.updateRememberedValue(rememberedOnDelete);
                        }
                        Function0 onDelete = (Function0) rememberedOnDelete;
                        composerImpl.endReplaceGroup();
                        NotificationDetailKt.NotificationDetail(notification, logoutVisible, onBack, onDelete, composerImpl, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    Composer skipComposer;
                    if ((((Number) p1).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        ThemeKt.AppTheme(false, false,
                                (Function2) androidx.compose.runtime.internal.h_2.d(-1235855262, new NotificationDetailContent(this.notification, this.activity, 0), composer), composer,
                                384, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
