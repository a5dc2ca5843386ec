/*
 * Takes a page index as an Integer and builds a
 * NotificationListScreenKt$NotificationListContent$1$1$2$1$1 block from pagerState and that index.
 * It then passes the block, with scope, to kotlinx.coroutines.A.x.
 */
package com.zennoto.aivideo.photoeditor.notification;

import util.ContentRenderer;

public final class NotificationPageScroller implements ContentRenderer {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.pager.PagerState pagerState;

    public NotificationPageScroller(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState pagerState) {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be an Integer: another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        int i = (Integer) obj;
        NotificationListScreenKt$NotificationListContent$1$1$2$1$1 scroll = new NotificationListScreenKt$NotificationListContent$1$1$2$1$1(this.pagerState, i, null);
        kotlinx.coroutines.A.x(this.scope, null, null, scroll, 3);
        return kotlin.u_2.a;
    }
}
