/*
 * Extension functions on NotificationViewState drive the notification screen through
 * AiFlowRepository. loadFirst replaces the list with the first page, and loadNextPage appends
 * further pages using the shared cursor. The mark-read and delete calls change items only after
 * the server reports success. All of them share the cursor, the notifications list and the
 * visibility flags, with dialogVisible and sheetVisible doubling as the first-load and more-pages
 * indicators.
 */
package com.zennoto.aivideo.photoeditor.notification

import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.notification.NotificationProto.UserNotification

/** The list screen's names for this view model (NotificationListScreen, VANotificationListActivity). */
typealias NotificationViewModel = NotificationViewState
val NotificationViewState.isLoading get() = dialogVisible
// While the server has more pages the list keeps its skeleton row, whose appearance asks for them.
val NotificationViewState.isLoadingMore get() = sheetVisible
val NotificationViewState.messages: List<UserNotification> get() = notifications

/** The screen's actions: NotificationViewModelActions' gated launches (kind 0 next page, 1 first page, 2 mark all read). */
fun NotificationViewState.loadMore() { NotificationViewModelActions(this, 0).invoke() }
fun NotificationViewState.refresh() { NotificationViewModelActions(this, 1).invoke() }
fun NotificationViewState.clearAll() { NotificationViewModelActions(this, 2).invoke() }

internal suspend fun NotificationViewState.loadFirst() {
    dialogVisible.value = true
    // The old cursor is kept so that a failed refresh puts it back. Setting the cursor to null
    // first means any next-page reply still in flight fails the check in loadNextPage and is
    // dropped.
    val previousCursor = cursor
    cursor = null
    AiFlowRepository.getNotificationList(null).onSuccess { response ->
        notifications.clear()
        notifications.addAll(response.listList)
        sheetVisible.value = response.hasNext
        // cursor holds the cursor of the next page
        cursor = if (response.hasNextCursor()) response.nextCursor else null
    }.onFailure { cursor = previousCursor }
    dialogVisible.value = false
}
internal suspend fun NotificationViewState.loadNextPage() {
    val requested = cursor
    AiFlowRepository.getNotificationList(requested).onSuccess { response ->
        if (cursor != requested) return@onSuccess
        notifications.addAll(response.listList)
        sheetVisible.value = response.hasNext
        cursor = if (response.hasNextCursor()) response.nextCursor else null
    }
    loading = false
}
internal suspend fun NotificationViewState.markAllRead(unreadIds: List<Long>) {
    AiFlowRepository.markNotificationsRead(unreadIds).onSuccess {
        val updated = notifications.map { snap ->
            if (snap.isRead) snap else snap.toBuilder().setIsRead(true).build()
        }
        notifications.clear()
        notifications.addAll(updated)
    }
}
internal suspend fun NotificationViewState.markItemRead(id: Long) {
    AiFlowRepository.markNotificationsRead(listOf(id)).onSuccess {
        // The item may have left the list since the request; indexOfFirst then gives -1 and
        // nothing changes.
        val index = notifications.indexOfFirst { it.id == id }
        if (index >= 0) {
            notifications[index] = notifications[index].toBuilder().setIsRead(true).build()
        }
    }
}
internal suspend fun NotificationViewState.delete(notification: UserNotification, onDone: () -> Unit) {
    logoutVisible.value = true
    AiFlowRepository.deleteNotifications(listOf(notification.id)).onSuccess {
        onDone()
    }
    // The flag is cleared after a failure as well, while onDone runs only on success.
    logoutVisible.value = false
}
