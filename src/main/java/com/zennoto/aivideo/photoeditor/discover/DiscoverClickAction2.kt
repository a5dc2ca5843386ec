/*
 * Routes a click on either a discover entry or a notification, with kind choosing how data and
 * extra are read. For kind 0, data must be a DiscoverEntry and extra a Context, and the entry's
 * mode picks the screen to start and the analytics event to send. For any other kind, data is a
 * notification callback and extra is the notification passed to it.
 */
package com.zennoto.aivideo.photoeditor.discover

import android.content.Context
import android.content.Intent
import androidx.compose.material3.M_2
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.image2image.VAImageToImageActivity
import com.zennoto.aivideo.photoeditor.image2video.launchImageToVideo
import com.zennoto.aivideo.photoeditor.notification.NotificationProto

// kind 0: opens a discover entry; otherwise: passes the notification to the given callback
class DiscoverClickAction2(val kind: Int, val data: Any, val extra: Any) : () -> Unit {
    override operator fun invoke() {
        if (kind == 0) {
            // These unchecked casts throw ClassCastException if kind 0 is built without a
            // DiscoverEntry and a Context.
            val mode = (data as DiscoverEntry).mode
            val context = extra as Context
            when (mode) {
                DiscoverMode.TEXT_IMG -> {
                    M_2.x("click", "create_image", "discover_page_click")
                    context.startActivity(Intent(context, VAImageToImageActivity::class.java))
                }
                DiscoverMode.START_END -> {
                    launchImageToVideo(context, "first_last_frame")
                    EventTracker.track("discover_page_click", mapOf("click" to "start_end"))
                }
                DiscoverMode.REFERENCE -> {
                    M_2.x("click", "reference", "discover_page_click")
                    launchImageToVideo(context, "reference")
                }
            }
        } else {
            (data as (NotificationProto.UserNotification) -> Unit).invoke(extra as NotificationProto.UserNotification)
        }
    }
}
