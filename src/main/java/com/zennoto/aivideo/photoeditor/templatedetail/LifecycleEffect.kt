/*
 * Builds a disposable-effect body that adds a lifecycle observer wrapping the shared state to the
 * owner's lifecycle and returns a result whose dispose removes that same observer instance. kind 0
 * picks PlayerLifecycleObserver; any other kind picks ExoPlayerLifecycleObserver.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.zennoto.aivideo.photoeditor.templatelist.ExoPlayerLifecycleObserver

class LifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        if (kind == 0) {
            val playerLifecycleObserver = PlayerLifecycleObserver(state)
            lifecycleOwner.lifecycle.addObserver(playerLifecycleObserver)
            return object : DisposableEffectResult {
                // Removing the exact instance that was added stops the lifecycle from notifying it
                // after the effect leaves.
                override fun dispose() = lifecycleOwner.lifecycle.removeObserver(playerLifecycleObserver)
            }
        } else {
            val exoPlayerLifecycleObserver = ExoPlayerLifecycleObserver(state)
            lifecycleOwner.lifecycle.addObserver(exoPlayerLifecycleObserver)
            return object : DisposableEffectResult {
                override fun dispose() = lifecycleOwner.lifecycle.removeObserver(exoPlayerLifecycleObserver)
            }
        }
    }
}
