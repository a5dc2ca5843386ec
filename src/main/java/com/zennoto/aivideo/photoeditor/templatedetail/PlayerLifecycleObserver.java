/*
 * Lifecycle observer that sets playWhenReady on the ExoPlayer held in playerState: true when its
 * owner starts, false when it stops. Every other event is left untouched.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {

    public final MutableState playerState;

    public PlayerLifecycleObserver(MutableState playerState) {
        this.playerState = playerState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event lifecycle$Event) {
        // Events are matched by ordinal, so this depends on the Lifecycle.Event declaration order.
        // For example, ON_RESUME and ON_PAUSE hit the early return below.
        int ordinal = lifecycle$Event.ordinal();
        State state = this.playerState;
        // ordinal 1 is ON_START, ordinal 4 is ON_STOP
        if (ordinal == 1) {
            (((ExoPlayer) state.getValue())).setPlayWhenReady(true);
        } else {
            if (ordinal != 4) {
                return;
            }
            (((ExoPlayer) state.getValue())).setPlayWhenReady(false);
        }
    }
}
