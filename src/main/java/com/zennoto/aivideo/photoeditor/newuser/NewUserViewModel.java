package com.zennoto.aivideo.photoeditor.newuser;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.lifecycle.ViewModel;

public final class NewUserViewModel extends ViewModel {
    /**
     * Starts at 0L. Nothing in this class changes it.
     */
    public final MutableLongState longState = SnapshotLongStateKt.mutableLongStateOf(0L);

    /** When the disclaimer page was shown (wall-clock ms); kept in longState. */
    public long getDisclaimerShowTimeMillis() {
        return longState.getLongValue();
    }

    public void setDisclaimerShowTimeMillis(long value) {
        longState.setLongValue(value);
    }

    /** The onboarding (disclaimer) page entered composition: record it and report the page view. */
    public void onOnboardingShown() {
        DisclaimerPageTrackingKt.trackDisclaimerPageShown(this);
    }
}
