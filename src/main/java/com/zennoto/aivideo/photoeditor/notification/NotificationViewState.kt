package com.zennoto.aivideo.photoeditor.notification

import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.notification.NotificationProto.UserNotification

internal suspend fun NotificationViewState.loadFirst() {
    dialogVisible.value = true
    // Clearing the cursor first means the first page is always requested from the start.
    userId = null
    AiFlowRepository.getNotificationList(null).onSuccess { response ->
        snapshots.clear()
        snapshots.addAll(response.listList)
        sheetVisible.value = response.hasNext
        // userId holds the cursor of the next page
        userId = if (response.hasNextCursor()) response.nextCursor else null
    }
    // The dialog is hidden whether the request succeeded or failed.
    dialogVisible.value = false
}
internal suspend fun NotificationViewState.loadMore() {
    AiFlowRepository.getNotificationList(userId).onSuccess { response ->
        snapshots.addAll(response.listList)
        sheetVisible.value = response.hasNext
        userId = if (response.hasNextCursor()) response.nextCursor else null
    }
    // The loading flag is reset even on failure, so another page can be requested.
    loading = false
}
internal suspend fun NotificationViewState.markAllRead(unreadIds: List<Long>) {
    AiFlowRepository.markNotificationsRead(unreadIds).onSuccess {
        // Local read flags change only after the server accepts the update.
        val updated = snapshots.map { snap ->
            if (snap.isRead) snap else snap.toBuilder().setIsRead(true).build()
        }
        snapshots.clear()
        snapshots.addAll(updated)
    }
}
internal suspend fun NotificationViewState.markItemRead(id: Long) {
    AiFlowRepository.markNotificationsRead(listOf(id)).onSuccess {
        // An id no longer in the list gives -1 and changes nothing.
        val index = snapshots.indexOfFirst { it.id == id }
        if (index >= 0) {
            snapshots[index] = snapshots[index].toBuilder().setIsRead(true).build()
        }
    }
}
internal suspend fun NotificationViewState.delete(notification: UserNotification, onDone: () -> Unit) {
    logoutVisible.value = true
    AiFlowRepository.deleteNotifications(listOf(notification.id)).onSuccess {
        onDone()
    }
    // onDone runs only on success, but the flag is always reset.
    logoutVisible.value = false
}
