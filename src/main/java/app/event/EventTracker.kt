/*
 * Sends every event to the analytics tracker and, when the event name maps to a non-blank Adjust
 * token, first sends an Adjust event built from the same properties.
 */
package app.event

import app.analytics.AnalyticsTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * 事件埋点统一入口。自动判断是否需要 Adjust 单独上报，合并为一条调用。
 *
 * Adjust 上报策略：
 * - purchase_success：token 为空，不上报 Adjust
 * - purchase_page_click：需要上报 Adjust
 */
object EventTracker {

    @JvmField val adjustTokens = mapOf(
        "purchase_page_click" to "ADJUST_EVENT_TOKEN",
        "purchase_success" to "",
    )

    @JvmStatic
    fun track(eventName: String, properties: Map<String, Any?>) {
        // 需要 Adjust 的事件单独上报
        adjustTokens[eventName]?.takeIf { it.isNotBlank() }?.let { token ->
            val adjustEvent = AdjustEvent(token)
            // sku_id and trans_id are turned into strings; a missing key leaves productId or
            // orderId null.
            adjustEvent.productId = properties["sku_id"]?.toString()
            adjustEvent.orderId = properties["trans_id"]?.toString()
            Adjust.getDefaultInstance().trackEvent(adjustEvent)
        }

        // 所有事件统一上报
        AnalyticsTracker.getInstance().trackEvent(eventName, properties)
    }

    /** 单值事件的便捷版本 */
    fun trackValue(eventName: String, key: String, value: String) {
        // Wraps the pair in a one-entry map and goes through track, so Adjust routing still
        // applies.
        track(eventName, mutableMapOf(key to value))
    }
}
