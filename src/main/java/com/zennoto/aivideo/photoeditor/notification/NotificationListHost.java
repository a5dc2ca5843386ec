/*
 * Captures every argument of NotificationListScreenKt.NotificationListContent, including its
 * changed flags, so the same call can be made again later with a Composer. Invoke ignores p1 and
 * replays the call with the stored values. The list, loading and hasMore values are therefore
 * shown as they were captured, not as any newer state.
 */
package com.zennoto.aivideo.photoeditor.notification;

import androidx.compose.runtime.Composer;

import java.util.List;

import util.BinaryLambda;
import util.ContentRenderer;
import util.ZeroArgAction;

public final class NotificationListHost implements BinaryLambda {

    public final List items;
    public final boolean loading;
    public final boolean hasMore;
    public final ZeroArgAction onRefresh;
    public final ContentRenderer onSelect;
    public final ZeroArgAction onMarkAll;
    public final ZeroArgAction onDelete;
    public final ZeroArgAction onLoadMore;
    public final int changed;

    public NotificationListHost(List items, boolean loading, boolean hasMore, ZeroArgAction onRefresh, ContentRenderer onSelect, ZeroArgAction onMarkAll, ZeroArgAction onDelete, ZeroArgAction onLoadMore, int changed) {
        this.items = items;
        this.loading = loading;
        this.hasMore = hasMore;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onMarkAll = onMarkAll;
        this.onDelete = onDelete;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 is set on the stored flags before they go through b_2.I. For example, a stored 6
        // becomes 7, while 7 stays 7.
        int flags = androidx.compose.runtime.b_2.I(this.changed | 1);
        NotificationListScreenKt.NotificationListContent(this.items, this.loading, this.hasMore, this.onRefresh, this.onSelect, this.onMarkAll, this.onDelete, this.onLoadMore, composer, flags);
        return kotlin.u_2.a;
    }
}
