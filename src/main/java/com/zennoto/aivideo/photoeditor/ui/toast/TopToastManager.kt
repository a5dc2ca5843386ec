package com.zennoto.aivideo.photoeditor.ui.toast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import com.zennoto.aivideo.photoeditor.ui.toast.ToastViewFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import views.ToastHolder

@SuppressLint("StaticFieldLeak")
object TopToastManager {

    /**
     * Unlimited capacity means send never suspends, and toasts show one at a time in arrival
     * order.
     */
    private val toastChannel = Channel<TopToastData>(Channel.UNLIMITED)

    private var currentToastHolder: ToastHolder? = null

    private val scope = MainScope()

    var currentActivity: Activity? = null

    fun show(toastData: TopToastData) {
        scope.launch {
            toastChannel.send(toastData)
        }
    }

    /**
     * Each call starts another loop consuming the same channel.
     */
    fun startConsume() {
        scope.launch {
            for (toast in toastChannel) {
                waitUntilActivityReady()
                // With no holder, the toast is skipped, but its duration is still waited out.
                currentToastHolder?.let { holder ->
                    val container = holder.container as FrameLayout
                    container.removeAllViews()
                    val params = container.layoutParams as FrameLayout.LayoutParams
                    params.gravity = toast.gravity
                    if (toast.bottomMarginDp > 0f) {
                        val activity = holder.activity as Activity
                        val res: Resources = activity.resources
                        // The margin adds the nav bar height, or 0 if the resource is missing. For
                        // example, 115 dp at density 3 is 345 px, plus a 126 px bar gives 471 px.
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
                    val view = toast.viewProvider(ToastViewFactory(holder, 19))
                    holder.toastView = view
                    container.addView(view)
                    container.visibility = View.VISIBLE
                    container.post(ToastViewRunnable(holder, 1))
                }

                delay(toast.duration)

                currentToastHolder?.let { holder ->
                    val container =
                        holder.container as FrameLayout
                    container.animate()
                        .alpha(0f)
                        .setDuration(250)
                        .withEndAction(ToastViewRunnable(holder, 0))
                        .start()
                }
                // The next toast begins 200 ms after the 250 ms fade starts.
                delay(200)
            }
        }
    }

    private suspend fun waitUntilActivityReady() {
    }

}
