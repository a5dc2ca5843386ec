package com.zennoto.aivideo.photoeditor.ui.toast

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zennoto.aivideo.photoeditor.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One app-wide queue that shows toasts one at a time inside the resumed Activity's decor view.
 */
object TopToastManager : Application.ActivityLifecycleCallbacks {

    private class ToastHolder {
        var activity: Activity? = null     // 绑定的 Activity
        var group: ViewGroup? = null       // 放置 Toast 的父容器（DecorView）
        var view: FrameLayout? = null      // Toast 的 View 本体
    }

    // Toast 事件队列，最大容量 Int.MAX_VALUE，避免消息丢失
    private val toastChannel = Channel<TopToastData>(Channel.UNLIMITED)

    // 外部调用：发送一个 Toast（非阻塞）
    fun show(data: TopToastData) {
        // The channel is unlimited, so send never suspends. Enqueueing still happens later, on the
        // main dispatcher.
        scope.launch { toastChannel.send(data) }              // 放入队列，由消费协程处理
    }

    private var currentToastHolder: ToastHolder? = null
    private var currentActivity: Activity? = null
    private var consumeJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob()) // 主线程协程

    // 确保 Activity 已 onResume，否则协程挂起
    suspend fun waitUntilActivityReady() {
        // Polls every 50ms. It returns only after onActivityResumed has set currentActivity.
        while (currentActivity == null) {
            delay(50)
        }
    }

    // 启动协程消费 Toast 队列
    fun startConsume(app: App) {
        app.registerActivityLifecycleCallbacks(this)
        // Guard so that only one consumer coroutine ever drains the channel.
        if (consumeJob != null) {
            return
        }
        consumeJob = scope.launch {
            // 逐条取出 Toast，显示在当前 Activity 的容器中
            for (data in toastChannel) {
                waitUntilActivityReady()
                // If the holder was cleared by a pause after the wait, this toast is dropped, not
                // retried.
                val container = currentToastHolder?.view ?: continue
                // dismiss captures this container. A click after the timeout only clears an
                // already empty container.
                val dismiss = {
                    container.removeAllViews()
                    container.isVisible = false
                }
                // Removes the previous toast's views, so at most one toast is visible.
                container.removeAllViews()
                container.addView(data.viewProvider(dismiss))
                container.alpha = 1f
                container.isVisible = true
                // The next queued toast waits until this one's duration has passed.
                delay(data.duration)
                dismiss()
            }
        }
    }

    // Activity 回到前台时，更新 currentActivity
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // The previous Activity's container is removed before a new holder replaces it.
        currentToastHolder?.let {
            it.group?.removeView(it.view)
        }
        currentToastHolder = ToastHolder().apply {
            this.activity = activity
            this.group = activity.window.decorView as ViewGroup
            this.view = FrameLayout(activity).apply {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                    layoutParams = this
                }
                // The container starts transparent and hidden until the consumer shows a toast.
                this.alpha = 0f
                this.isVisible = false
            }
            this.group!!.addView(this.view)
        }
    }

    // Activity 暂停时，移除当前的 Toast 容器
    override fun onActivityPaused(activity: Activity) {
        // Only the tracked Activity clears state. A late pause from an older Activity, after a
        // newer one resumed, is ignored.
        if (currentActivity == activity) {
            currentToastHolder?.let {
                it.group?.removeView(it.view)
            }
            currentToastHolder = null
            currentActivity = null
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
