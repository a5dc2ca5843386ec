/*
 * Sets the given MutableState to true when the player reports its first rendered frame.
 */
package com.zennoto.aivideo.photoeditor.home.widget;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class ShowStateListener implements Player.Listener {
    public final MutableState $flagState;

    public ShowStateListener(MutableState flagState) {
        this.$flagState = flagState;
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Nothing in this listener resets the state to false.
        $flagState.setValue(true);
    }
}
