package com.zennoto.aivideo.photoeditor.templatedetail;

import androidx.compose.runtime.T0_2;
import androidx.compose.runtime.c0_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.z_2;
import androidx.media3.exoplayer.E_2;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Acts only on ON_START and ON_STOP, passing true and false to the player. Other events return
 * early. The player is read from playerState at event time, so a replaced player is the one that
 * gets updated.
 */
public final class PlayerLifecycleObserver implements z_2 {

    public final c0_2 playerState;

    public PlayerLifecycleObserver(c0_2 playerState) {
        this.playerState = playerState;
    }

    @Override
    public final void b(D_2 owner, Lifecycle$Event lifecycle$Event) {
        int ordinal = lifecycle$Event.ordinal();
        T0_2 state = this.playerState;
        // ordinal 1 is ON_START, ordinal 4 is ON_STOP
        if (ordinal == 1) {
            ((E_2) ((ExoPlayer) state.getValue())).h0(true);
        } else {
            if (ordinal != 4) {
                return;
            }
            ((E_2) ((ExoPlayer) state.getValue())).h0(false);
        }
    }
}
