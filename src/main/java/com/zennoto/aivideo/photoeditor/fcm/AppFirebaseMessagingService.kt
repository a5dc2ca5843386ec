/*
 * Handles incoming FCM pushes and token refreshes. Each push clears the app's shown notifications
 * and signals NavigationState. A push with a non-empty status and taskId counts as a task push: it
 * raises the unseen history badge and refreshes that task in the background. If the app is in the
 * foreground, a task push gets an in-app prompt instead of a system notification. Otherwise a
 * notification is posted: tapping it opens VAMainActivity with the push data, and swiping it away
 * reports the push id. New tokens are cached in FcmTokenHolder and sent through
 * UserAuthRepository.
 */
package com.zennoto.aivideo.photoeditor.fcm

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.compose.material3.M_2
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.FirebaseApp
import com.rensara.push.receiver.PushDismissBroadcastReceiver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.generating.GeneratingCondition
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.main.NavigationState
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import com.zennoto.aivideo.photoeditor.ui.toast.TopToastManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * FCM消息服务
 */
class AppFirebaseMessagingService : FirebaseMessagingService() {
    
    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        val data = message.data

        // 检查App是否在前台运行
        val context = application
        // The app counts as foreground only when one of its processes, named as the package,
        // reports IMPORTANCE_FOREGROUND. A null process list counts as background.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        val isForeground = appProcesses?.any { 
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && 
            it.processName == context.packageName 
        } ?: false

        data.toString()
        
        val app = App.instance
        
        // 取消所有已显示的通知
        val notificationManagerCompat = NotificationManagerCompat.from(app)
        // Earlier notifications are removed before the new one is posted further down, so only the
        // latest push stays in the tray.
        notificationManagerCompat.cancelAll()

        // tryEmit does not suspend, so the service thread never waits here, and its result is
        // ignored.
        NavigationState.screenEvents.tryEmit(Unit)

        val status = data["status"]
        val taskId = data["taskId"]
        var isTaskNotification = false
        
        // 如果是任务通知，检查用户当前状态
        if (status != null && status.isNotEmpty() && taskId != null && taskId.isNotEmpty()) {
            // 检查用户是否在主Activity的History tab
            val currentActivity = TopToastManager.currentActivity
            val isInMainActivity = currentActivity is VAMainActivity
            // The user counts as being on the History tab only when VAMainActivity is the current
            // activity and the route is exactly "history". Any other activity counts as not on the
            // tab.
            val isInHistoryTab = if (isInMainActivity) {
                NavigationState.currentRoute == "history"
            } else {
                false
            }
            
            // 增加 badge 数量
            if (!isInHistoryTab) {
                // update applies the increment as a compare-and-set, so each of several concurrent
                // pushes adds one to the badge.
                NavigationState.unseenHistoryCount.update { it + 1 }
            }
            
            // 更新任务结果
            CoroutineScope(Dispatchers.IO).launch {
                // This runs in a new IO scope that is not tied to the service, so
                // onMessageReceived returns without waiting for the refresh.
                TaskWorkRepository.getInstance().updateTaskResult(listOf(taskId))
            }
            // This flag later decides between the in-app prompt and the system notification.
            isTaskNotification = true
        }
        
        // 统计事件
        if (status != null) {
            // status is compared against the enum's number written as a decimal string, so a
            // status sent as the enum name matches neither branch.
            if (TextUtils.equals(status, ImgVideoProto.TaskStatus.COMPLETED.number.toString())) {
                // 统计成功弹窗显示
                M_2.x("type", "success", "toast_show")
            } else if (TextUtils.equals(status, ImgVideoProto.TaskStatus.FAILED.number.toString())) {
                // 统计失败弹窗显示
                M_2.x("type", "failed", "toast_show")
            }
        }
        
        data.toString()

        // 如果在前台且是任务通知，不显示系统通知，改为应用内提示
        if (isForeground && isTaskNotification && taskId != null) {
            // The current activity is read again here, so the in-app prompt follows whichever
            // screen is showing now.
            val currentActivity = TopToastManager.currentActivity
            // 用户不在任务详情页或生成中页面时显示应用内提示
            if (currentActivity !is VATaskDetailActivity &&
                (currentActivity !is GeneratingCondition || !currentActivity.isEnabled())) {
                val isInHistoryTab = if (currentActivity is VAMainActivity) {
                    NavigationState.currentRoute == "history"
                } else {
                    false
                }
                // The prompt is launched on the Main dispatcher because it touches the UI.
                CoroutineScope(Dispatchers.Main).launch { AiGenerationStatusManager.getInstance().notifyUserTaskDoneAsync(taskId) }
            }
            // This returns even when the current screen suppressed the prompt, so a foreground
            // task push never produces a system notification.
            return
        }

        // 尝试获取通知内容
        val title = message.notification?.title
            ?: message.data["title"]
            ?: return
        // Title and body each come from the notification payload first, then from the data map. If
        // either is missing, the method returns and no notification is posted.
        val body = message.notification?.body
            ?: message.data["body"]
            ?: return

        // The millisecond clock is truncated to Int and used as both the notification id and the
        // PendingIntent request code. Pushes in different milliseconds therefore get separate
        // notifications and intents.
        val notificationId = System.currentTimeMillis().toInt()

        // 获取deeplink路由（从data中获取）
        val deeplinkRoute = message.data["route"]

        // 创建跳转Intent
        val intent = Intent(this, VAMainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP with
            // SINGLE_TOP reuses an existing VAMainActivity instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // 添加通知数据
            message.data.forEach { (key, value) ->
                putExtra(key, value)
            }
            
            // 如果是任务通知，传递deeplink路由和导航目标给MainActivity
            val taskStatus = message.data["status"]
            val taskIdFromData = message.data["taskId"]
            // The same non-empty status and taskId test as above applies. Both branches set
            // navigate_to to "history", and only a non-empty route adds deep_link_route.
            if (taskStatus != null && taskStatus.isNotEmpty() && 
                taskIdFromData != null && taskIdFromData.isNotEmpty()) {
                // 导航到History tab
                if (deeplinkRoute != null && deeplinkRoute.isNotEmpty()) {
                    putExtra("deep_link_route", deeplinkRoute)
                    putExtra("navigate_to", "history")
                }else{
                    putExtra("navigate_to", "history")
                }
            }
        }
        
        // 创建PendingIntent
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        // 创建通知渠道
        val channelId = "fcm_default_channel"
        val channelName = "Push Notifications"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Creating a channel whose id already exists does not create a duplicate, so calling this
        // on every push is harmless.
        val channel = NotificationChannel(channelId, channelName, importance)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        
        // 构建通知
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(dismissIntent(message.data["push_id"] ?: notificationId.toString(), notificationId))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        
        // 显示通知
        notificationManager.notify(notificationId, notification)

        // 统计通知弹窗显示
        M_2.w("notification_show")
    }
    
    /** Swiping the notification away tells PushDismissBroadcastReceiver which push it was. */
    private fun dismissIntent(pushId: String, requestCode: Int): PendingIntent = PendingIntent.getBroadcast(
        this, requestCode,
        Intent(PushDismissBroadcastReceiver.ACTION).setClass(this, PushDismissBroadcastReceiver::class.java).putExtra("push_id", pushId),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * The new token is cached first and then sent to the user profile on an IO coroutine, without
     * waiting for the result.
     */
    override fun onNewToken(token: String) {
        FcmTokenHolder.token = token
        val project = FirebaseApp.getInstance().options.projectId

        CoroutineScope(Dispatchers.IO).launch {
            UserAuthRepository.instance.updateUserInfo(token)
        }
    }
}
