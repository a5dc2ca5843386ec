package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

import util.BinaryLambda;
import util.ZeroArgAction;

/**
 * The type of content depends on $kind: a Brush for any nonzero kind and a ZeroArgAction for kind
 * 0. A mismatch fails at the cast.
 */
public final class NotificationPreviewContent implements BinaryLambda {
    public final int $kind;
    public final Object content;

    /**
     * Only the second argument sets $kind. The first one is ignored.
     */
    public NotificationPreviewContent(int i, int i2, Object obj) {
        this.$kind = i2;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        if (this.$kind != 0) {
            Composer composer = (Composer) p0;
            int changed = androidx.compose.runtime.b_2.I(1);
            NotificationListScreenKt.SkeletonItem((Brush) this.content, composer, changed);
            return kotlin.u_2.a;
        }
        Composer composer2 = (Composer) p0;
        int changed2 = androidx.compose.runtime.b_2.I(1);
        NotificationListScreenKt.EmptyNotificationState((ZeroArgAction) this.content, composer2, changed2);
        return kotlin.u_2.a;
    }
}
