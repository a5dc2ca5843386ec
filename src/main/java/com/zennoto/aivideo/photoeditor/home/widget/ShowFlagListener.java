package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.c0_2;
import androidx.media3.common.K_2;

public final class ShowFlagListener implements K_2 {
    public final c0_2 $flagState;

    public ShowFlagListener(c0_2 flagState) {
        this.$flagState = flagState;
    }

    @Override // androidx.media3.common.K_2
    public final void t() {
        // Every call sets the captured state to true. Nothing here sets it back.
        $flagState.setValue(true);
    }
}
