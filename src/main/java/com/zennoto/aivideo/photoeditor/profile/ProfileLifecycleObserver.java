package com.zennoto.aivideo.photoeditor.profile;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.z_2;

import kotlinx.coroutines.A;

/**
 * Holds the view model so that resume events can start a refresh on it.
 */
public final class ProfileLifecycleObserver implements z_2 {
    public final ProfileViewModel viewModel;

    public ProfileLifecycleObserver(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override // androidx.lifecycle.z_2
    public final void b(D_2 owner, Lifecycle$Event event) {
        // Refresh the unread count whenever the screen resumes.
        if (event == Lifecycle$Event.ON_RESUME) {
            // Every resume starts a new refresh. All other lifecycle events are ignored.
            A.x(E_2.h(this.viewModel), null, null, new ProfileViewModel$refreshUnreadCount$1(this.viewModel, null), 3);
        }
    }
}
