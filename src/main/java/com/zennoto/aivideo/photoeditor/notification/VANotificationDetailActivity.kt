package com.zennoto.aivideo.photoeditor.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.cipher.CipherBaseActivity
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.notification.NotificationProto.UserNotification
import com.zennoto.aivideo.photoeditor.util.setupEdgeToEdge

// Full-screen detail Activity for a single notification.
// The notification arrives serialized in the "extra_notification" intent extra.
class VANotificationDetailActivity : CipherBaseActivity() {
    val viewModel = viewModels<NotificationViewState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
        val notificationBytes = intent.getByteArrayExtra("extra_notification") ?: ByteArray(0)
        // Corrupt bytes make parseFrom throw; runCatching turns that into null so the screen
        // closes instead of crashing.
        val notification = runCatching {
            UserNotification.parseFrom(notificationBytes)
        }.getOrNull()
        // Without a parsed notification there is nothing to track or show, so the Activity ends
        // before any event or content.
        if (notification == null) {
            finish()
            return
        }
        EventTracker.trackValue("message_details_show", "msg_type", categoryKeyForType(notification.msgType))
        // Kind 1 is the restart lambda that wraps the detail screen in the app's scaffold.
        setContent {
            NotificationDetailContent(notification, this, 1).invoke(currentComposer, 0)
        }
    }
}
