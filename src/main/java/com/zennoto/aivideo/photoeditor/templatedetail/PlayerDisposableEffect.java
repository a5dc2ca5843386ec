package com.zennoto.aivideo.photoeditor.templatedetail;

import androidx.compose.runtime.H_2;
import androidx.compose.runtime.T0_2;
import androidx.compose.runtime.c0_2;
import androidx.media3.common.K_2;
import androidx.media3.exoplayer.E_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.zennoto.aivideo.photoeditor.templatelist.PlayerListener;
import com.zennoto.aivideo.photoeditor.templatelist.PlayerViewPool;

import java.util.LinkedHashMap;

/**
 * Dispose handler for a video cell. The first constructor sets actionId 0 and takes a
 * PlayerVisibilityListener. The second sets actionId 1 and takes a PlayerListener. The listener's
 * cast in a() depends on this pairing.
 */
public final class PlayerDisposableEffect implements H_2 {
    public final int actionId;
    public final K_2 listener;
    public final int position;
    public final String url;
    public final PlayerView playerView;
    public final c0_2 playerState;

    public PlayerDisposableEffect(PlayerVisibilityListener listener, int position, String url, PlayerView playerView, c0_2 playerState) {
        this.actionId = 0;
        this.listener = listener;
        this.position = position;
        this.url = url;
        this.playerView = playerView;
        this.playerState = playerState;
    }

    public PlayerDisposableEffect(String url, PlayerListener listener, PlayerView playerView, int position, c0_2 playerState) {
        this.actionId = 1;
        this.url = url;
        this.listener = listener;
        this.playerView = playerView;
        this.position = position;
        this.playerState = playerState;
    }

    @Override
    public final void a() {
        int index = this.position;
        PlayerView view = this.playerView;
        K_2 playerListener = this.listener;
        T0_2 state = this.playerState;
        String str = this.url;
        switch (this.actionId) {
            case 0:
                PlayerVisibilityListener playerVisibilityListener = (PlayerVisibilityListener) playerListener;
                ((E_2) ((ExoPlayer) state.getValue())).c0(playerVisibilityListener);
                LinkedHashMap linkedHashMap = com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager.playerCache;
                com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager.releasePlayer(index, str);
                kotlin.collections.m_2 viewPool = PlayerViewPool.viewPool;
                PlayerViewPool.release(view);
                return;
            default:
                // Prints the url to standard output every time a list cell is disposed.
                String message = "player onDispose url: " + str;
                System.out.println(message);
                PlayerListener listPlayerListener = (PlayerListener) playerListener;
                ((E_2) ((ExoPlayer) state.getValue())).c0(listPlayerListener);
                // Only the list branch clears the view's player before pooling, so a pooled view
                // no longer points at the released player.
                view.setPlayer(null);
                LinkedHashMap linkedHashMap2 = com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager.playerCache;
                com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager.releasePlayer(index, str);
                PlayerViewPool.release(view);
                return;
        }
    }
}
