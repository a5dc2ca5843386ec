/*
 * Acts as a no-argument click callback for profile menu entries, chosen by kind, with payload cast
 * per branch. Kind 0 opens the notification list activity. Kind 1 opens the subscription page from
 * the MINE source. Any other kind calls payload as a function.
 */
package com.zennoto.aivideo.photoeditor.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.material3.M_2
import com.zennoto.aivideo.photoeditor.notification.VANotificationListActivity
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource

class ProfileMenuClickHandler(

    val payload: Any,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                M_2.w("message_click")
                val context = payload as Context
                val intent = Intent(context, VANotificationListActivity::class.java)
                // A non-Activity context has no task for the new screen to join, so NEW_TASK is
                // added; startActivity from such a context throws without it.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            1 -> {
                M_2.x(
                    "click",
                    "add_gems",
                    "me_page_click"
                )
                UserVipManager.get()
                val context = payload as Context
                UserVipManager.openSubscriptionPage(context, SubscriptionPageSource.MINE)
            }

            else -> (payload as () -> Any).invoke()
        }
        return Unit
    }
}
