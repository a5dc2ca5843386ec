package com.zennoto.aivideo.photoeditor.home;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.z_2;

public final class HomeLifecycleObserver implements z_2 {
    public final HomeViewModel this$0;

    public HomeLifecycleObserver(HomeViewModel homeViewModel) {
        this.this$0 = homeViewModel;
    }

    @Override
    public final void b(D_2 source, Lifecycle$Event event) {
        // Only ON_RESUME refreshes the unread count; every other event is ignored.
        if (event == Lifecycle$Event.ON_RESUME) {
            this.this$0.refreshUnreadCount();
        }
    }
}
