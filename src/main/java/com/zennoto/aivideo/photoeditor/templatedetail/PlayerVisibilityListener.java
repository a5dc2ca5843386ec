/*
 * Player listener that mirrors the player's playing flag into a MutableState and shows the
 * PlayerView only while playing.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

public final class PlayerVisibilityListener implements Player.Listener {

    public final MutableState isPlaying;

    public final PlayerView playerView;

    public PlayerVisibilityListener(MutableState isPlaying, PlayerView playerView) {
        this.isPlaying = isPlaying;
        this.playerView = playerView;
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        this.isPlaying.setValue(Boolean.valueOf(playing));
        // 0 and 8 are View.VISIBLE and View.GONE, so a player that is not playing frees its layout
        // space instead of only being hidden.
        this.playerView.setVisibility(playing ? 0 : 8);
    }
}
