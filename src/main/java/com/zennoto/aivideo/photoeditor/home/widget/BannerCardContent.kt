package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import androidx.compose.runtime.internal.asComposable

/**
 * Card body for one banner page; pageIndex has already been wrapped into the range of the banner
 * list.
 */
class BannerCardContent(
    @JvmField val banners: List<*>,
    @JvmField val pageIndex: Int,
    @JvmField val isCurrentPage: Boolean,
    @JvmField val pagerState: PagerState,
    @JvmField val context: Context
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val columnScope = scope as ColumnScope
        val composerRef = composer as androidx.compose.runtime.Composer
        val changedFlags = (changed as Number).toInt()
        // Skip the card content when nothing it reads has changed
        if (((changedFlags and 0x11) == 16) && (composerRef as Composer).D()) {
            (composerRef as Composer).U()
        } else {
            val item = this.banners[this.pageIndex] as AiTemplateProto.BannerItem
            val isActive = this.isCurrentPage && !this.pagerState.isScrollInProgress
            val composerImpl = composerRef as Composer
            composerImpl.a0(-1650509320)
            // The click action is rebuilt only when the list, the page index or the context
            // changes; isCurrentPage and pagerState are not inputs to it.
            val changedInstance = composerImpl.h(this.banners) or composerImpl.d(this.pageIndex) or composerImpl.h(this.context)
            // Remembered click action, recreated when its inputs change
            var remembered: Any? = composerImpl.O()
            if (changedInstance || remembered === androidx.compose.runtime.k_2.a) {
                // Action 0 takes the banner list as target and the context as payload, matching
                // the banner branch of BannerClickAction.
                remembered = BannerClickAction(this.banners, this.pageIndex, this.context, 0)
                composerImpl.l0(remembered)
            }
            val onClick = remembered as () -> Unit
            composerImpl.p(false)
            bannerViewCard.asComposable<(AiTemplateProto.BannerItem, Boolean, () -> Unit, androidx.compose.runtime.Composer, Int) -> Unit>()(item, isActive, onClick, composerImpl, 0)
        }
        return Unit
    }
}

// BannerViewCard as a composable lambda, for the explicit composer above.
private val bannerViewCard: @Composable (AiTemplateProto.BannerItem, Boolean, () -> Unit) -> Unit =
    { item, isPlaying, onClick -> BannerViewCard(item, isPlaying, onClick) }
