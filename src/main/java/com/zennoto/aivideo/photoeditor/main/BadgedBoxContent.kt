/*
 * Draws the wrapped content slot inside a box scope, handing content 6 as its changed value for
 * kind 0 and 0 for every other kind, unless the skip check below holds.
 */
package com.zennoto.aivideo.photoeditor.main

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.*

/**
 * Content slot of a `BadgedBox` (kind 0) or of a `PullToRefreshBox` (other kinds) that draws
 * [content].
 */
internal class BadgedBoxContent(
    private val content: androidx.compose.runtime.internal.c_2,
    private val kind: Int,
) : (BoxScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        scope: BoxScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Both branches test the same skip condition; they differ only in the changed value passed
        // to content.
        when (kind) {
            0 -> {
                // When changed masked by 0x11 equals 16 and D() returns true, U() is called and
                // content is not invoked.
                if (changed and 0x11 == 16 && (composer as Composer).D()) {
                    (composer as Composer).U()
                } else {
                    content.invoke(composer, 6)
                }
            }

            else -> {
                if (changed and 0x11 == 16 && (composer as Composer).D()) {
                    (composer as Composer).U()
                } else {
                    content.invoke(composer, 0)
                }
            }
        }
    }
}
