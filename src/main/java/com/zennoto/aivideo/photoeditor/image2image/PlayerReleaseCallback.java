package com.zennoto.aivideo.photoeditor.image2image;

import androidx.compose.runtime.H_2;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseCallback implements H_2 {
    public final ExoPlayer $player;
    public final int lambdaId;

    public PlayerReleaseCallback(ExoPlayer $player, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$player = $player;
    }

    @Override // androidx.compose.runtime.H_2
    public final void a() {
        // Both lambdaId values call b0 on the player, so the id does not change behaviour. The
        // player must be an ExoPlayer.
        if (this.lambdaId != 0) {
            ((ExoPlayer) $player).b0();
        } else {
            ((ExoPlayer) $player).b0();
        }
    }
}
