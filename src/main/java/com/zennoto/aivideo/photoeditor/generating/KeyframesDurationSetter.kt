package com.zennoto.aivideo.photoeditor.generating

import androidx.compose.animation.core.L_2
import androidx.compose.animation.core.a

/**
 * Sets only the duration field; adds no keyframes.
 */
class KeyframesDurationSetter : (L_2<Float?>) -> Unit {
    // Keyframe animation lasts 1200 ms.
    override fun invoke(config: L_2<Float?>): Unit {
        config.a = 1200
        return Unit
    }
}
