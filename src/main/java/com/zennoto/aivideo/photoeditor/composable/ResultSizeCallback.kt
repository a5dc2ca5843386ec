/*
 * Callback given an N_2 that steps a size state down. When d() is true and the current size's c
 * value is above the target's, it writes back a size scaled by 0.9. When d() is false or the size
 * is no longer above the target, doneState becomes true.
 */
package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.N_2

class ResultSizeCallback(
    val targetSize: Long,
    val sizeState: MutableState,
    val doneState: MutableState
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val newResult = p1 as N_2
        if (newResult.d()) {
            var actualSize = (sizeState.value as g0.n_2).a
            u3.a_2.f(actualSize, targetSize)
            // Equal c values count as done, because only a strictly greater size shrinks again.
            if (g0.n_2.c(actualSize)
                    .compareTo(g0.n_2.c(targetSize)) > 0
            ) { // still bigger, reduce more
                actualSize = (sizeState.value as g0.n_2).a
                u3.a_2.e(actualSize)
                // Scales c of the current size by 0.9, so 20 becomes 18, and passes it with the
                // bits kept by the mask.
                actualSize = u3.a_2.F(
                    g0.n_2.c(actualSize) * 0.9f,
                    actualSize and 0xFF00000000
                )
                sizeState.value = g0.n_2(actualSize)
            } else {
                doneState.value = true // stop
            }
        } else {
            doneState.value = true // stop
        }
        return Unit
    }

}
