/*
 * Click callback for two home screen entries, chosen by clickType. A value of 0 passes
 * "message_click" to M_2.w and opens VANotificationListActivity. Any other value passes a home_vip
 * click to M_2.x and opens the subscription page with source HOME.
 */
package com.zennoto.aivideo.photoeditor.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.material3.M_2
import com.zennoto.aivideo.photoeditor.util.openSubscription
import com.zennoto.aivideo.photoeditor.notification.VANotificationListActivity
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource

class HomeClickHandler(
    @JvmField val context: Context,
    @JvmField val clickType: Int
) : () -> Unit {
    override fun invoke() {
        when (clickType) {
            0 -> {
                M_2.w("message_click")
                val intent = Intent(context, VANotificationListActivity::class.java)
                // 非 Activity 的 Context 需要新任务栈才能启动页面
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            1 -> {
                M_2.x("click", "home_vip", "home_page_click")
                context.openSubscription(SubscriptionPageSource.HOME)
            }
            else -> {
                M_2.x("click", "home_vip", "home_page_click")
                context.openSubscription(SubscriptionPageSource.HOME)
            }
        }
    }
}
