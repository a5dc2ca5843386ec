/*
 * A Player listener that sets the shared MutableState to true once the player reports its first
 * rendered frame.
 */
package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class ShowFlagListener implements Player.Listener {
    public final MutableState $flagState;

    public ShowFlagListener(MutableState flagState) {
        this.$flagState = flagState;
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Only true is ever written here, so later callbacks leave the state as it is.
        $flagState.setValue(true);
    }
}
