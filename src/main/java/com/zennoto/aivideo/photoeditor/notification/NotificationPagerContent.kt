/*
 * Returns the pager's page lambda for the notification screen. The page index picks a
 * MessageCategory, and the notifications are narrowed to that category's message types. The page
 * then shows a plain empty text, an empty state or the message list.
 */
package com.zennoto.aivideo.photoeditor.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.zennoto.aivideo.photoeditor.composable.NotificationEmptyText
import kotlin.enums.EnumEntries

@Suppress("LongParameterList")
fun NotificationPagerContent(
    categories: EnumEntries<MessageCategory>,
    notifications: List<NotificationProto.UserNotification>,
    showEmpty: Boolean,
    emptyContent: () -> Unit,
    firstPage: Boolean,
    tint: Brush,
    onItemClick: (NotificationProto.UserNotification) -> Unit,
    onAction: () -> Unit,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val filterType = categories[page]
    val filteredItems = if (filterType == MessageCategory.ALL) {
        notifications
    } else {
        // Keeps a notification only when its msgType appears in the category's matchTypes.
        notifications.filter { it.msgType in filterType.matchTypes }
    }

    if (showEmpty && filteredItems.isEmpty()) {
        // showEmpty wins over EmptyNotificationState, so an empty page shows only the centered
        // empty text.
        Box(Modifier.fillMaxSize()) {
            NotificationEmptyText()
        }
    } else if (filteredItems.isEmpty()) {
        EmptyNotificationState(emptyContent)
    } else {
        // The second argument is true only on page 0 while firstPage is set, so page 2 always gets
        // false.
        NotificationMessageList(
            filteredItems,
            firstPage && page == 0,
            tint,
            onItemClick,
            onAction,
        )
    }
}
