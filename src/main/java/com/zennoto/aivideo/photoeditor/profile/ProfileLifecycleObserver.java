/*
 * Lifecycle observer that holds a ProfileViewModel. It does nothing until it is registered on an
 * owner's lifecycle, and after that it reacts only to ON_RESUME. Other events, such as ON_START or
 * ON_PAUSE, pass through without any work.
 */
package com.zennoto.aivideo.photoeditor.profile;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ProfileLifecycleObserver implements LifecycleEventObserver {
    public final ProfileViewModel viewModel;

    public ProfileLifecycleObserver(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Refresh the unread count whenever the screen resumes.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.viewModel.refreshUnreadCount();
        }
    }
}
