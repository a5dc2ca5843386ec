/*
 * Lazy-list item that shows the discover header text, read from the home_discover string through
 * the composition's LocalContext.
 */
package com.zennoto.aivideo.photoeditor.discover

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j
import androidx.compose.ui.platform.LocalContext
import discover.Discover
import com.zennoto.aivideo.photoeditor.R

object DiscoverHeaderItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // When the masked flags equal 16 and the composer allows skipping, the header is not
        // redrawn and its group is skipped.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Discover.showHeaderText(composer.j(LocalContext).getString(R.string.home_discover), composer, 0)
        }
    }
}
