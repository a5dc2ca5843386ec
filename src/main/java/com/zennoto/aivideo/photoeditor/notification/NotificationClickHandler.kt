/*
 * Handles a tap on a notification card. It logs a click event with the type's category key and
 * marks an unread item read in the background. It then opens the detail screen through the
 * activity's launcher.
 */
package com.zennoto.aivideo.photoeditor.notification

import app.event.EventTracker
import android.content.Intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NotificationClickHandler(val activity: VANotificationListActivity) : (NotificationProto.UserNotification) -> Unit {
    override fun invoke(notification: NotificationProto.UserNotification) {
        EventTracker.trackValue("message_card_click", "msg_type", categoryKeyForType(notification.msgType))
        if (!notification.isRead) {
            val viewModel = activity.viewModel.value
            notification.id.let { id ->
                viewModel.viewModelScope.launch { viewModel.markItemRead(id) }
            }
        }
        val target: Class<*> = VANotificationDetailActivity::class.java
        val components = Intent(activity, target)
        // The notification is serialized to bytes so it can travel as an intent extra.
        val data = components.putExtra("extra_notification", notification.toByteArray())
        activity.launcher.launch(data)
    }
}
