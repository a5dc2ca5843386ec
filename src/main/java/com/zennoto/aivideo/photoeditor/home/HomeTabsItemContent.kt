/*
 * Banner item at the top of the home list. It shows HomeInfiniteAutoBanner with the banner
 * templates and the auto-play flag read from autoPlayState.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.home.widget.HomeInfiniteAutoBanner

class HomeTabsItemContent(
    @JvmField val banners: List<AiTemplateProto.Template?>?,
    @JvmField val autoPlayState: State<Boolean?>
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // autoPlayState.value must be non-null here, because casting null to Boolean throws.
        if ((changed and 0b10001 xor 0b10000) != 0 || !(composer as Composer).D()) {
            HomeInfiniteAutoBanner(banners, autoPlayState.value as Boolean, composer, 0)
        } else {
            (composer as Composer).U()
        }
    }
}
