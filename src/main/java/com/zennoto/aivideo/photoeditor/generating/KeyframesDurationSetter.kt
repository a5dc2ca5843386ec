/*
 * Used as a keyframes configuration block for a Float? animation; it assigns 1200 to the config
 * and returns Unit.
 */
package com.zennoto.aivideo.photoeditor.generating

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.a

class KeyframesDurationSetter : (KeyframesSpec.KeyframesSpecConfig<Float?>) -> Unit {
    // Keyframe animation lasts 1200 ms.
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float?>): Unit {
        config.a = 1200
        return Unit
    }
}
