package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.runtime.c0_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.z_2;
import androidx.media3.exoplayer.E_2;
import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerLifecycleObserver implements z_2 {

    public final c0_2 playerState;

    public ExoPlayerLifecycleObserver(c0_2 state) {
        this.playerState = state;
    }

    @Override
    public final void b(D_2 lifecycleOwner, Lifecycle$Event event) {
        // Ordinal 1 is ON_START and 4 is ON_STOP in androidx Lifecycle.Event. Other events leave
        // the player alone.
        switch (event.ordinal()) {
            case 1:
                ((E_2) (ExoPlayer) this.playerState.getValue()).h0(true);
                return;
            case 4:
                ((E_2) (ExoPlayer) this.playerState.getValue()).h0(false);
                return;
            default:
                return;
        }
    }
}
