package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import android.content.Context
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.pager.c_2
import androidx.compose.runtime.q_2
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import functions.ComposableSlot3
import functions.ZeroArgAction

/**
 * Card body for one banner page; pageIndex has already been wrapped into the range of the banner
 * list.
 */
class BannerCardContent(
    @JvmField val count: List<*>,
    @JvmField val pageIndex: Int,
    @JvmField val isCurrentPage: Boolean,
    @JvmField val callback: c_2,
    @JvmField val context: Context
) : ComposableSlot3 {
    override fun invoke(scope: Any?, composer: Any?, intValue: Any?): Any? {
        val padding = scope as E_2
        val composerRef = composer as androidx.compose.runtime.l_2
        val changedFlags = (intValue as Number).toInt()
        // Skip the card content when nothing it reads has changed
        if (((changedFlags and 0x11) == 16) && (composerRef as q_2).D()) {
            (composerRef as q_2).U()
        } else {
            val item = this.count[this.pageIndex] as AiTemplateProto.BannerItem
            val isActive = this.isCurrentPage && !this.callback.k.b()
            val composerImpl = composerRef as q_2
            composerImpl.a0(-1650509320)
            // The click action is rebuilt only when the list, the page index or the context
            // changes; isCurrentPage and callback are not inputs to it.
            val changedInstance = composerImpl.h(this.count) or composerImpl.d(this.pageIndex) or composerImpl.h(this.context)
            // Remembered click action, recreated when its inputs change
            var remembered: Any? = composerImpl.O()
            if (changedInstance || remembered === androidx.compose.runtime.k_2.a) {
                // Action 0 takes the banner list as target and the context as payload, matching
                // the banner branch of BannerClickAction.
                remembered = BannerClickAction(this.count, this.pageIndex, this.context, 0)
                composerImpl.l0(remembered)
            }
            val onClick = remembered as ZeroArgAction
            composerImpl.p(false)
            BannerViewCard(item, isActive, onClick, composerImpl, 0)
        }
        return Unit
    }
}
