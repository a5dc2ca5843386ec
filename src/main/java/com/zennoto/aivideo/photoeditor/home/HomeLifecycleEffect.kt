/*
 * Serves as a Compose DisposableEffect body that ties a HomeLifecycleObserver to the owner's
 * lifecycle. Each invocation wraps the view model in a new observer, adds it to lifecycleOwner's
 * lifecycle, and returns a result whose dispose removes that same observer. The registration
 * therefore lasts exactly as long as the effect.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class HomeLifecycleEffect(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: HomeViewModel,
    val mode: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Both branches build the same observer type, so any mode value registers one
        // HomeLifecycleObserver for viewModel.
        return when (mode) {
            0 -> {
                val observer = HomeLifecycleObserver(viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                removeOnDispose(observer)
            }
            else -> {
                // main/HomeResumeObserver is a second copy of HomeLifecycleObserver
                val resumeObserver = HomeLifecycleObserver(viewModel)
                lifecycleOwner.lifecycle.addObserver(resumeObserver)
                removeOnDispose(resumeObserver)
            }
        }
    }

    /** The dispose result (the minified build's J_2 kinds 11 and 12): removes the observer again. */
    private fun removeOnDispose(observer: HomeLifecycleObserver) = object : DisposableEffectResult {
        // Removes only the instance this result captured, so one effect run never detaches another
        // run's observer.
        override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
