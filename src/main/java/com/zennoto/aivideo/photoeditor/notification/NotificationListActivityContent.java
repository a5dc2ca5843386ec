/*
 * Builds the notification list screen for a VANotificationListActivity. The kind-0 body reads the
 * current NotificationViewState from the activity's view model and hands it to
 * NotificationListScreen with two remembered callbacks. One is a back handler that finishes the
 * activity, and the other is a select handler from NotificationClickHandler. Both callbacks are
 * tied to the activity instance and are rebuilt when it changes.
 */
package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.ThemeKt;

import util.BinaryLambda;

/**
 * Kind 0 draws the list screen. Any other kind wraps a new kind-0 instance, built from the same
 * activity, inside the app theme (GenderScaffold, i.e. ThemeKt.AppTheme).
 */
public final class NotificationListActivityContent implements BinaryLambda {
    public final int $kind;
    public final VANotificationListActivity activity;

    public NotificationListActivityContent(VANotificationListActivity activity, int kind) {
        this.$kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VANotificationListActivity activity = this.activity;
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // Returns early only when the low two bits of p1 equal 2 and the composer is
                    // skipping. For example, p1 = 2 or 6 can skip, while 0, 1 or 3 always draws.
                    if ((((Number) p1).intValue() & 3) == 2) {
                        Composer skipComposer = composer;
                        if (skipComposer.getSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Read on every pass that is not skipped, so each recomposition passes the
                    // view model's current state object.
                    NotificationViewState state = activity.getViewModel().getValue();
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-1932758393);
                    boolean hasChanged = composerImpl.changedInstance(activity);
                    Object rememberedOnBack = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.k_2.a;
                    // NotificationListCallbacks kind 3 casts target to VANotificationListActivity
                    // and calls finish().
                    if (hasChanged || rememberedOnBack == empty) {
                        rememberedOnBack = new NotificationListCallbacks(activity, 3);
                        composerImpl.updateRememberedValue(rememberedOnBack);
                    }
                    Function0 onBack = (Function0) rememberedOnBack;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1932756499);
                    boolean hasChanged2 = composerImpl.changedInstance(activity);
                    Object rememberedOnSelect = composerImpl.rememberedValue();
                    // Rebuilt when changedInstance(activity) reports a different activity or the
                    // slot still holds k_2.a, so a new activity gets a new click handler.
                    if (hasChanged2 || rememberedOnSelect == empty) {
                        rememberedOnSelect = new NotificationClickHandler(activity);
                        composerImpl.updateRememberedValue(rememberedOnSelect);
                    }
                    Function1 onSelect = (Function1) rememberedOnSelect;
                    composerImpl.endReplaceGroup();
                    NotificationListScreenKt.NotificationListScreen(state, onBack, onSelect, composerImpl, 0);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    if ((((Number) p1).intValue() & 3) == 2) {
                        Composer skipComposer = composer;
                        if (skipComposer.getSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Builds a fresh kind-0 instance from the same activity on each pass and hands
                    // it through h_2.d, with a fixed integer key, as the content of AppTheme.
                    ThemeKt.AppTheme(false, false,
                            (Function2) androidx.compose.runtime.internal.h_2.d(1178272962, new NotificationListActivityContent(activity, 0), composer), composer,
                            384, 3);
                    return unit;
                }
        }
    }
}
