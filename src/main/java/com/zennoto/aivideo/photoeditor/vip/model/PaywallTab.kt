/*
 * Names the two paywall tabs, each carrying a raw text value.
 */
package com.zennoto.aivideo.photoeditor.vip.model

enum class PaywallTab(val rawValue: String) {
    VIP("VIP"),
    SVIP("SVIP");

    fun eventText(): String {
        return rawValue.lowercase()
    }
}
