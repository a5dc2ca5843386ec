/*
 * Bundles the detail screen's actions into one callable object, chosen by kind. target and payload
 * are cast to the types that kind needs, so a mismatched pair throws ClassCastException when
 * invoked. Kind 0 passes a new kind-1 action to the view model's delete.
 */
package com.zennoto.aivideo.photoeditor.notification

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DetailAction(
    val kind: Int,
    val target: Any,
    val payload: Any
) : () -> Unit {
    /**
     * Builds the kind-1 action, which returns the notification's id and finishes host.
     */
    constructor(
        notification: NotificationProto.UserNotification,
        host: VANotificationDetailActivity,
    ) : this(kind = 1, target = host, payload = notification)

    override fun invoke() {
        when (kind) {
            // Deletes the notification; once done, kind 1 closes the screen
            0 -> {
                val host = target as VANotificationDetailActivity
                val viewModel = host.viewModel.value
                val notification = payload as NotificationProto.UserNotification
                // This launches asynchronously in the view model's scope, so invoke returns before
                // the deletion completes.
                viewModel.viewModelScope.launch { viewModel.delete(notification, DetailAction(notification, host)) }
            }

            // Hands the deleted id back to the caller and closes the screen
            1 -> {
                val notification = payload as NotificationProto.UserNotification
                // DeletedNotificationResultCallback reads this same key from the result.
                val data = Intent().putExtra("extra_deleted_id", notification.id)
                val host = target as VANotificationDetailActivity
                host.setResult(Activity.RESULT_OK, data)
                host.finish()
            }

            // Resets the state flag, then runs the given action
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = payload as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val block = target as () -> Unit
                // The flag is cleared before block runs.
                state.value = false
                block()
            }
        }
    }
}
