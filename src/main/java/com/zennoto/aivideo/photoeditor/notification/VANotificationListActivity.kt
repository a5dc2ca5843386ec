/*
 * Hosts the notification list screen. On create it draws edge to edge, tracks a page-show event
 * and sets the Compose content. It then refreshes the view model, unless a dialog is already
 * showing.
 */
package com.zennoto.aivideo.photoeditor.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.activity.result.contract.ActivityResultContracts
import app.cipher.CipherBaseActivity
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.util.setupEdgeToEdge
import java.util.LinkedHashMap

class VANotificationListActivity : CipherBaseActivity() {
    val viewModel = viewModels<NotificationViewModel>()
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * AndroidX requires; the callback holds this activity.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DeletedNotificationResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
        EventTracker.track("message_page_show", LinkedHashMap())

        // Kind 1 is the setContent block: the list screen inside the app's theme.
        setContent { NotificationListActivityContent(this, 1).invoke(currentComposer, 0) }

        // With the dialog already visible, onCreate returns early and the list is not refreshed.
        if (viewModel.value.dialogVisible.value) {
            return
        }
        viewModel.value.refresh()
    }
}
