package com.zennoto.aivideo.photoeditor.templatelist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun MediaView(
    playerState: MutableState<ExoPlayer?>,
    playerView: PlayerView
) {
    // The factory returns the caller's PlayerView instead of creating one, so the same view
    // survives recomposition and the caller can clear it.
    AndroidView(
        factory = { ctx -> playerView },
        update = { view ->
            // Only rebind when the view holds a different player than the current one.
            if (view.player != playerState.value) view.player = playerState.value
        }
    )
}

// Flags the given state once the image request reports back.
fun markImageLoaded(loaded: MutableState<Boolean>): (coil.compose.AsyncImagePainter.State) -> Unit = {
    loaded.value = true
}
