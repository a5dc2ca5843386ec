/*
 * Watches a lifecycle for a HomeViewModel and ignores every event except ON_RESUME. On ON_RESUME
 * it asks the view model to refresh its unread count.
 */
package com.zennoto.aivideo.photoeditor.home;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HomeLifecycleObserver implements LifecycleEventObserver {
    public final HomeViewModel this$0;

    public HomeLifecycleObserver(HomeViewModel homeViewModel) {
        this.this$0 = homeViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.this$0.refreshUnreadCount();
        }
    }
}
