/*
 * A lambda that renders one task item cell by folding changes to item and selected into a mask
 * that is passed to ModeItemCell. The Int argument is ignored.
 */
package com.zennoto.aivideo.photoeditor.image2video

import androidx.compose.runtime.Composer

val VideoItemContent: (TutorialPageItem, Int, Boolean, Composer, Int) -> Unit =
    { item, _, selected, composer, changed ->
        var dirty = changed
        dirty = dirty or if ((changed and 6) == 0) {
            (if (composer.changed(item)) 4 else 2) or changed
        } else {
            changed
        }
        if (((changed and 384) == 0)) {
            dirty = dirty or if (composer.changed(selected)) 256 else 128
        }
        // Skips the cell when neither the item nor the selection changed.
        if ((dirty and 1155 != 1154) || !composer.skipping) {
            // Example: with changed 0 and neither item nor selection changed, dirty is 2 or 128 =
            // 130. ModeItemCell then gets 130 and 14 = 2, combined with (130 shr 3) and 112 = 16,
            // which gives 18.
            ModeItemCell(item, selected, composer, dirty and 14 or (dirty shr 3 and 112))
        } else {
            composer.skipToGroupEnd()
        }
    }
