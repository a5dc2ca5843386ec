package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

class MirrorLambda(
    val mirrored: Boolean,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any {
        // Mode 0 sets scaleX to -1f when mirrored; modes 1 and 2 negate oppositely, so mirrored 5
        // gives 5 in mode 1 and -5 in mode 2.
        return when (mode) {
            0 -> {
               val layer = x as GraphicsLayerScope
                layer.scaleX = if (mirrored) -1f else 1f
                Unit
            }
            1 -> {
               val x = x as Int
                if (mirrored) x else -x
            }
            else -> {
                val x = x as Int
                if (mirrored) -x else x
            }
        }
    }
}
