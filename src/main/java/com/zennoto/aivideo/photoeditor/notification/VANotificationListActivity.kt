package com.zennoto.aivideo.photoeditor.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.F_2
import app.cipher.CipherBaseActivity
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import java.util.LinkedHashMap

class VANotificationListActivity : CipherBaseActivity() {
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Registered as a field so it happens before the activity starts, as the activity-result API
     * requires.
     */
    private val launcher = registerForActivityResult(
        F_2(5),
        DeletedNotificationResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUiUtils.setupEdgeToEdge(this)
        EventTracker.track("message_page_show", LinkedHashMap())

        setContent { NotificationListContent(viewModel) { finish() } }

        // While the dialog is visible the first load is skipped. The content is already set, so
        // the screen still renders.
        if (viewModel.dialogVisible.value) {
            return
        }
        viewModel.loadFirst()
    }
}
