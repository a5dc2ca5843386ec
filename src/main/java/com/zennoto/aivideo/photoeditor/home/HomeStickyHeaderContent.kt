/*
 * Content of the sticky category header. It shows HomeCategoryTabsRow with the category list, the
 * selected index, the selection callback and the current elevation. tabElevation.value is read
 * inside invoke and must be a non-null Number, or the cast throws.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.home.widget.HomeCategoryTabsRow

class HomeStickyHeaderContent(
    @JvmField val categories: List<AiTemplateProto.CategoryTemplate?>?,
    @JvmField val selectedTabIndex: Int,
    @JvmField val onTabSelected: ((Int) -> Unit)?,
    @JvmField val tabElevation: State<Float?>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(headerScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // It falls through to composer.U() only when changed masked by 0b10000001 equals
        // 0b10000000 and composer.D() is true.
        if ((changed and 0b10000001 xor 0b10000000) != 0 || !(composer as Composer).D()) {
            HomeCategoryTabsRow(
                categories,
                selectedTabIndex,
                onTabSelected,
                (tabElevation.value as Number).toFloat(),
                composer,
                0
            )
        } else {
            (composer as Composer).U()
        }
    }
}
