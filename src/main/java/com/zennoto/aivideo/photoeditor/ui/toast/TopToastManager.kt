/*
 * Shows toasts one at a time in a container added to the resumed activity's decor view. show puts
 * each toast into an unlimited channel, and a single coroutine started by startConsume takes them
 * in order: it waits for a resumed activity, lays the toast out, holds it for its duration, fades
 * it out and pauses before the next. The lifecycle callbacks keep currentActivity and
 * currentToastHolder in step: a resume builds a new hidden container, and a pause of that activity
 * removes it and clears both. Nothing is shown until startConsume has run.
 */
package com.zennoto.aivideo.photoeditor.ui.toast

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zennoto.aivideo.photoeditor.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object TopToastManager : Application.ActivityLifecycleCallbacks {

    /** The resumed Activity's toast container; toastView is the toast now shown in it. */
    class ToastHolder {
        @JvmField var activity: Activity? = null     // 绑定的 Activity
        @JvmField var group: ViewGroup? = null       // 放置 Toast 的父容器（DecorView）
        @JvmField var view: FrameLayout? = null      // Toast 的 View 本体
        @JvmField var toastView: View? = null
    }

    /**
     * With unlimited capacity, send never suspends, so toasts queued while no activity is resumed
     * wait here in order.
     */
    private val toastChannel = Channel<TopToastData>(Channel.UNLIMITED)

    private var currentToastHolder: ToastHolder? = null

    private val scope = MainScope()

    var currentActivity: Activity? = null
    private var consumeJob: Job? = null

    /** Clears the toast shown now, if any; the queue goes on with the next one. */
    fun hideCurrent() {
        // This ends the toast early, but the consumer loop's delay still runs, so the next toast
        // still waits out the rest of this one's duration.
        currentToastHolder?.let { holder -> holder.view?.post(ToastViewRunnable(holder, 0)) }
    }

    fun show(toastData: TopToastData) {
        // send is a suspend call, so it is launched in the scope to let non-suspending callers
        // queue a toast.
        scope.launch {
            toastChannel.send(toastData)
        }
    }

    /**
     * Registers for the activities' lifecycle and starts the one loop consuming the channel.
     */
    fun startConsume(app: App) {
        app.registerActivityLifecycleCallbacks(this)
        // Only one consumer loop is ever started; later calls return here once registration is
        // done.
        if (consumeJob != null) {
            return
        }
        consumeJob = scope.launch {
            for (toast in toastChannel) {
                // If the activity pauses between this wait and the check below, the holder is
                // null, the toast is skipped, and its duration still passes.
                waitUntilActivityReady()
                currentToastHolder?.let { holder ->
                    val container = holder.view as FrameLayout
                    container.removeAllViews()
                    val params = container.layoutParams as FrameLayout.LayoutParams
                    params.gravity = toast.gravity
                    if (toast.bottomMarginDp > 0f) {
                        val activity = holder.activity as Activity
                        val res: Resources = activity.resources
                        // The bottom margin adds the system navigation bar height, or 0 if the
                        // dimen is absent; for example, 115 dp at a density of 2.75 gives 316 px,
                        // and with a 132 px bar the margin is 448 px.
                        val navBarResId = res.getIdentifier("navigation_bar_height", "dimen", "android")
                        val navBarHeight =
                            if (navBarResId > 0) res.getDimensionPixelSize(navBarResId) else 0
                        val density = activity.resources.displayMetrics.density
                        val dpInPx = (toast.bottomMarginDp * density).toInt()
                        params.bottomMargin = navBarHeight + dpInPx
                    } else {
                        params.bottomMargin = 0
                    }
                    container.layoutParams = params
                    // The dismiss callback passed to the view provider runs
                    // ToastViewRunnable(holder, 0) at once, the same action that hideCurrent
                    // posts.
                    val view = toast.viewProvider { ToastViewRunnable(holder, 0).run() }
                    holder.toastView = view
                    container.addView(view)
                    container.visibility = View.VISIBLE
                    container.post(ToastViewRunnable(holder, 1))
                }

                // The duration counts from when the view is added; the fade-out then lasts 250 ms,
                // while the loop waits only 200 ms, so the next toast's setup can start while this
                // fade is still running.
                delay(toast.duration)

                currentToastHolder?.let { holder ->
                    val container =
                        holder.view as FrameLayout
                    container.animate()
                        .alpha(0f)
                        .setDuration(250)
                        .withEndAction(ToastViewRunnable(holder, 0))
                        .start()
                }
                delay(200)
            }
        }
    }

    // 确保 Activity 已 onResume，否则协程挂起
    suspend fun waitUntilActivityReady() {
        // Polls every 50 ms instead of waiting for a signal; cancelling the scope ends the wait.
        while (currentActivity == null) {
            delay(50)
        }
    }

    // Activity 回到前台时，更新 currentActivity
    override fun onActivityResumed(activity: Activity) {
        // A new resume replaces any earlier holder and removes that holder's container from its
        // decor view, so only the newest activity carries one.
        currentActivity = activity
        currentToastHolder?.let {
            it.group?.removeView(it.view)
        }
        currentToastHolder = ToastHolder().apply {
            this.activity = activity
            this.group = activity.window.decorView as ViewGroup
            this.view = FrameLayout(activity).apply {
                // The layout params are set here so that the container has
                // FrameLayout.LayoutParams, which the consumer loop casts and edits; the container
                // starts hidden and fully transparent.
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                    layoutParams = this
                }
                this.alpha = 0f
                this.isVisible = false
            }
            // group was set to the decor view just above, so the !! holds.
            this.group!!.addView(this.view)
        }
    }

    // Activity 暂停时，移除当前的 Toast 容器
    override fun onActivityPaused(activity: Activity) {
        // Only a pause of the tracked activity clears the state; pausing an activity that a later
        // resume has already replaced leaves the new holder in place.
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
