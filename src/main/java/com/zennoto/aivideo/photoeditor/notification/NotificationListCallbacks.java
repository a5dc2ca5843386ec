/*
 * Groups four small callbacks over one target object, chosen by $kind. The target must have the
 * type that the kind casts to, or invoke throws ClassCastException. Kind 0 checks a LazyListState,
 * kind 1 returns a list's size, kind 2 finishes a VANotificationDetailActivity and any other kind
 * finishes a VANotificationListActivity.
 */
package com.zennoto.aivideo.photoeditor.notification;

import java.util.List;

import util.ZeroArgAction;

public final class NotificationListCallbacks implements ZeroArgAction {
    public final int $kind;
    public final Object target;

    public NotificationListCallbacks(Object target, int kind) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    // True once the last visible item is within three items of the end
                    androidx.compose.foundation.lazy.LazyListState state = (androidx.compose.foundation.lazy.LazyListState) this.target;
                    androidx.compose.foundation.lazy.LazyListItemInfo lastVisible = kotlin.collections.CollectionsKt.lastOrNull(state.getLayoutInfo().getVisibleItemsInfo());
                    // With 20 items and a last visible index of 17, 17 >= 17 gives true. With no
                    // visible items, index 0 is used, so the result is true only when the total is
                    // 3 or less.
                    return Boolean.valueOf((lastVisible != null ? lastVisible.getIndex() : 0) >= state.getLayoutInfo().getTotalItemsCount() - 3);
                }
            case 1:
                return ((List) this.target).size();
            case 2:
                ((VANotificationDetailActivity) this.target).finish();
                return kotlin.Unit.INSTANCE;
            default:
                ((VANotificationListActivity) this.target).finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
