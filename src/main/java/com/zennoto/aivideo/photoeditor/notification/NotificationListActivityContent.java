package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.V_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.q_2;

import ui.GenderScaffold;

import util.BinaryLambda;
import util.ContentRenderer;
import util.ZeroArgAction;

/**
 * Kind 0 draws the list screen. Any other kind wraps a new kind-0 instance, built from the same
 * activity, inside GenderScaffold.
 */
public final class NotificationListActivityContent implements BinaryLambda {
    public final int $kind;
    public final VANotificationListActivity activity;

    public NotificationListActivityContent(VANotificationListActivity activity, int i) {
        this.$kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlin.u_2 unit = kotlin.u_2.a;
        VANotificationListActivity activity = this.activity;
        switch (this.$kind) {
            case 0:
                {
                    l_2 composer = (l_2) p0;
                    // A skipped pass returns right away, so the view state is never read on that
                    // pass.
                    if ((((Number) p1).intValue() & 3) == 2) {
                        q_2 skipComposer = (q_2) composer;
                        if (skipComposer.D()) {
                            skipComposer.U();
                            return unit;
                        }
                    }
                    NotificationViewState state = (NotificationViewState) activity.viewModel.getValue();
                    q_2 composerImpl = (q_2) composer;
                    composerImpl.a0(-1932758393);
                    boolean hasChanged = composerImpl.h(activity);
                    Object objB = composerImpl.O();
                    V_2 key = androidx.compose.runtime.k_2.a;
                    // Kind 3 of NotificationListCallbacks falls into its default branch, which
                    // finishes this VANotificationListActivity.
                    if (hasChanged || objB == key) {
                        objB = new NotificationListCallbacks(activity, 3);
                        composerImpl.l0(objB);
                    }
                    ZeroArgAction onBack = (ZeroArgAction) objB;
                    composerImpl.p(false);
                    composerImpl.a0(-1932756499);
                    boolean hasChanged2 = composerImpl.h(activity);
                    Object objB2 = composerImpl.O();
                    // onSelect is rebuilt only under the same conditions as onBack. It depends on
                    // the activity alone.
                    if (hasChanged2 || objB2 == key) {
                        objB2 = new ActivityRenderer(activity);
                        composerImpl.l0(objB2);
                    }
                    ContentRenderer onSelect = (ContentRenderer) objB2;
                    composerImpl.p(false);
                    NotificationListScreenKt.NotificationListScreen(state, onBack, onSelect, composerImpl, 0);
                    return unit;
                }
            default:
                {
                    l_2 composer = (l_2) p0;
                    if ((((Number) p1).intValue() & 3) == 2) {
                        q_2 skipComposer = (q_2) composer;
                        if (skipComposer.D()) {
                            skipComposer.U();
                            return unit;
                        }
                    }
                    // The h_2.d key stays fixed even though a new kind-0 instance is built on
                    // every pass.
                    GenderScaffold.show(false, false,
                            androidx.compose.runtime.internal.h_2.d(1178272962, new NotificationListActivityContent(activity, 0), composer), composer,
                            384, 3);
                    return unit;
                }
        }
    }
}
