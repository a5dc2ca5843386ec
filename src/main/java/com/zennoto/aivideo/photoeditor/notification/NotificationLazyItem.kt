/*
 * Returns a lazy-list item lambda that draws one NotificationItem with the given brush; kind 0 and
 * every other kind render the same item.
 */
package com.zennoto.aivideo.photoeditor.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

fun NotificationLazyItem(
    tint: Brush,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        0 -> NotificationItem(tint)
        else -> NotificationItem(tint)
    }
}
