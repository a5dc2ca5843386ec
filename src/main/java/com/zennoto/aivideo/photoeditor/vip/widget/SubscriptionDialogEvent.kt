/*
 * Maps a paywall entry's type to a dialog event name and, only when show is true, passes that name
 * with vipStatus to M_2.x.
 */
package com.zennoto.aivideo.photoeditor.vip.widget

import androidx.compose.material3.M_2

import com.zennoto.aivideo.photoeditor.vip.model.PaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.SvipPaywallEntry
import com.zennoto.aivideo.photoeditor.vip.model.VipPaywallEntry

internal fun subscriptionDialogEvent(show: Boolean, entry: PaywallEntry, vipStatus: String) {
    if (show) {
        // SvipPaywallEntry is checked before VipPaywallEntry, so the first match wins; any other
        // entry type yields null and nothing is passed on.
        val event = when (entry) {
            is SvipPaywallEntry -> {
                "sub_purchase_failed_dialog_show"
            }

            is VipPaywallEntry -> {
                "sub_restore_failed_dialog_show"
            }

            else -> {
                null
            }
        }
        event?.let {
            M_2.x("vipStatus", vipStatus, it)
        }
    }
}
