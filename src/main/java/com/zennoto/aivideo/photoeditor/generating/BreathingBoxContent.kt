package com.zennoto.aivideo.photoeditor.generating

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

/** Content blocks for the breathing nine-patch box; [variant] selects which block runs. */
class BreathingBoxContent(private val variant: Int) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                var flags = changed
                // When the change flags for the scope are unknown, f(scope) picks 4 if it reports
                // true, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Composer).f(scope)) 4 else 2)
                }
                // Skip when nothing changed, otherwise draw the inner content.
                if ((flags and 0x13) == 18 && (composer as Composer).D()) {
                    (composer as Composer).U()
                } else {
                    // Forwards only the scope's change bits (mask 0xe) and adds 0x30.
                    androidx.compose.foundation.draganddrop.a_2.h(scope, true, null, composer, (flags and 0xe) or 0x30, 2)
                }
            }
            else -> {
                // Empty content: only skips its group.
                if ((changed and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.D()) {
                        impl.U()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared instances; the class keeps no state beyond the variant.
         */
        val BREATHING_BOX = BreathingBoxContent(0)
        val CONTENT = BreathingBoxContent(1)
    }
}
