package com.zennoto.aivideo.photoeditor.home

import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.q_2
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.home.widget.HomeInfiniteAutoBanner

class HomeTabsItemContent(
    @JvmField val banners: List<AiTemplateProto.Template?>?,
    @JvmField val autoPlayState: T0_2<Boolean?>
) : (d_2, l_2, Int) -> Unit {
    override fun invoke(itemScope: d_2, composer: l_2, changed: Int) {
        // Skips only when bit 4 of changed is set, bit 0 is clear and D() returns true. A null
        // autoPlayState value fails the Boolean cast.
        if ((changed and 0b10001 xor 0b10000) != 0 || !(composer as q_2).D()) {
            HomeInfiniteAutoBanner(banners, autoPlayState.value as Boolean, composer, 0)
        } else {
            (composer as q_2).U()
        }
    }
}
