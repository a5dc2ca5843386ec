/*
 * Pauses and resumes an ExoPlayer stored in a Compose MutableState as the observed lifecycle owner
 * starts and stops. The player is read from the state at each event, so whichever player the state
 * holds at that moment is the one affected.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerLifecycleObserver implements LifecycleEventObserver {

    /**
     * Must hold a non-null ExoPlayer whenever ON_START or ON_STOP arrives, because the value is
     * cast and used directly.
     */
    public final MutableState playerState;

    public ExoPlayerLifecycleObserver(MutableState state) {
        this.playerState = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Ordinals follow Lifecycle.Event declaration order: 1 is ON_START and 4 is ON_STOP, and
        // every other event is ignored.
        switch (event.ordinal()) {
            case 1:
                ((ExoPlayer) this.playerState.getValue()).setPlayWhenReady(true);
                return;
            case 4:
                ((ExoPlayer) this.playerState.getValue()).setPlayWhenReady(false);
                return;
            default:
                return;
        }
    }
}
