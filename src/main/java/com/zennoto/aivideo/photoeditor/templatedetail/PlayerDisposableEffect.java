/*
 * Cleanup run when a video cell leaves composition. It detaches the cell's listener from the
 * ExoPlayer held in playerState, calls VideoPlayerManager.releasePlayer with position and url, and
 * returns the PlayerView to PlayerViewPool. The list variant also prints the url and sets the
 * view's player to null before the release.
 */
package com.zennoto.aivideo.photoeditor.templatedetail;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.zennoto.aivideo.photoeditor.templatelist.PlayerListener;
import com.zennoto.aivideo.photoeditor.templatelist.PlayerViewPool;

/**
 * Dispose handler for a video cell. The first constructor sets actionId 0 and takes a
 * PlayerVisibilityListener. The second sets actionId 1 and takes a PlayerListener. The listener's
 * cast in dispose() depends on this pairing.
 */
public final class PlayerDisposableEffect implements DisposableEffectResult {
    public final int actionId;
    public final Player.Listener listener;
    public final int position;
    public final String url;
    public final PlayerView playerView;
    public final MutableState playerState;

    /**
     * Both constructors fill every field; only the parameter order and listener type differ, and
     * that is how a caller picks the variant.
     */
    public PlayerDisposableEffect(PlayerVisibilityListener listener, int position, String url, PlayerView playerView, MutableState playerState) {
        this.actionId = 0;
        this.listener = listener;
        this.position = position;
        this.url = url;
        this.playerView = playerView;
        this.playerState = playerState;
    }

    public PlayerDisposableEffect(String url, PlayerListener listener, PlayerView playerView, int position, MutableState playerState) {
        this.actionId = 1;
        this.url = url;
        this.listener = listener;
        this.playerView = playerView;
        this.position = position;
        this.playerState = playerState;
    }

    @Override
    public final void dispose() {
        // playerState must hold a non-null ExoPlayer at dispose time; a null value would make
        // removeListener throw NullPointerException.
        int index = this.position;
        PlayerView view = this.playerView;
        Player.Listener playerListener = this.listener;
        State state = this.playerState;
        String url = this.url;
        switch (this.actionId) {
            case 0:
                PlayerVisibilityListener playerVisibilityListener = (PlayerVisibilityListener) playerListener;
                ((ExoPlayer) state.getValue()).removeListener(playerVisibilityListener);
                // Release comes only after the listener is detached, so this cell's
                // PlayerVisibilityListener gets no further callbacks from that player.
                com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager.releasePlayer(index, url);
                // On both paths the view goes back to the pool last, after the player work.
                PlayerViewPool.release(view);
                return;
            default:
                String message = "player onDispose url: " + url;
                System.out.println(message);
                PlayerListener listPlayerListener = (PlayerListener) playerListener;
                ((ExoPlayer) state.getValue()).removeListener(listPlayerListener);
                // The view is unbound before it is pooled, so a pooled view does not keep a
                // reference to the released player.
                view.setPlayer(null);
                com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager.releasePlayer(index, url);
                PlayerViewPool.release(view);
                return;
        }
    }
}
