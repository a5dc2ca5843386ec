package com.zennoto.aivideo.photoeditor.home

import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.q_2
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.home.widget.HomeCategoryTabsRow

class HomeStickyHeaderContent(
    @JvmField val categories: List<AiTemplateProto.CategoryTemplate?>?,
    @JvmField val selectedTabIndex: Int,
    @JvmField val onTabSelected: ((Int) -> Unit)?,
    @JvmField val tabElevation: T0_2<Float?>
) : (d_2, Int, l_2, Int) -> Unit {
    override fun invoke(headerScope: d_2, index: Int, composer: l_2, changed: Int) {
        // Skips only when bit 7 of changed is set, bit 0 is clear and D() returns true. Otherwise
        // the tabs are drawn. A null tabElevation value fails the Number cast.
        if ((changed and 0b10000001 xor 0b10000000) != 0 || !(composer as q_2).D()) {
            HomeCategoryTabsRow(
                categories,
                selectedTabIndex,
                onTabSelected,
                (tabElevation.value as Number).toFloat(),
                composer,
                0
            )
        } else {
            (composer as q_2).U()
        }
    }
}
