/*
 * Modifier function that checks whether the layout direction is Rtl and applies a MirrorLambda in
 * mode 0 through z_2.p, so right-to-left layouts get scaleX -1 and others get 1. The lambda is
 * kept through the composer and is rebuilt only when the direction flag changes.
 */
package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.platform.l0_2
import androidx.compose.ui.unit.LayoutDirection

object RtlFlipModifier : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        modifier: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        val nextModifier = modifier as androidx.compose.ui.Modifier
        val composer = composer as androidx.compose.runtime.Composer
        composer.a0(801507178)
        val isRtl: Boolean =
            composer
                .j(l0_2.n) == LayoutDirection.Rtl
        composer.a0(-1583189559)
        val rtlChanged: Boolean = composer.g(isRtl)
        var flipMirror: Any? = composer.O()
        // A new MirrorLambda is built only on a changed flag or an empty slot; switching from Ltr
        // to Rtl replaces a scaleX 1 lambda with a scaleX -1 one.
        if (rtlChanged || flipMirror === androidx.compose.runtime.k_2.a) {
            flipMirror = MirrorLambda(isRtl, 0)
            composer.l0(flipMirror)
        }
        composer.p(false)
        val result = z_2.p(nextModifier, flipMirror as (Any?) -> Any?)
        composer.p(false)
        return result

    }
}
