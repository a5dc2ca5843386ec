package com.zennoto.aivideo.photoeditor.templatedetail;

import androidx.compose.runtime.c0_2;
import androidx.media3.common.K_2;
import androidx.media3.ui.PlayerView;

/**
 * Copies the playing flag into Compose state and shows the PlayerView only while playing.
 */
public final class PlayerVisibilityListener implements K_2 {

    public final c0_2 isPlaying;

    public final PlayerView playerView;

    public PlayerVisibilityListener(c0_2 isPlaying, PlayerView playerView) {
        this.isPlaying = isPlaying;
        this.playerView = playerView;
    }

    @Override
    public final void F(boolean playing) {
        this.isPlaying.setValue(Boolean.valueOf(playing));
        // 0 is View.VISIBLE and 8 is View.GONE, so a view that is not playing takes no layout
        // space.
        this.playerView.setVisibility(playing ? 0 : 8);
    }
}
