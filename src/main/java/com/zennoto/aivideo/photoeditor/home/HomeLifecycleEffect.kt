package com.zennoto.aivideo.photoeditor.home

import androidx.compose.animation.core.J_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.D_2
import com.zennoto.aivideo.photoeditor.main.HomeResumeObserver

class HomeLifecycleEffect(
    val lifecycleOwner: D_2,
    val viewModel: HomeViewModel,
    val mode: Int,
) : (DisposableEffectScope) -> J_2 {
    override fun invoke(scope: DisposableEffectScope): J_2 {
        // Mode 0 uses HomeLifecycleObserver; every other value, not just 1, uses
        // HomeResumeObserver. Each call creates and adds a new observer.
        return when (mode) {
            0 -> {
                val observer = HomeLifecycleObserver(viewModel)
                lifecycleOwner.lifecycle.a(observer)
                J_2(11, lifecycleOwner, observer)
            }
            else -> {
                val resumeObserver = HomeResumeObserver(viewModel)
                lifecycleOwner.lifecycle.a(resumeObserver)
                J_2(12, lifecycleOwner, resumeObserver)
            }
        }
    }
}
