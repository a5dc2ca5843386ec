/*
 * Builds the view for a top toast from a dismiss callback: kind 0 inflates the avatar layout,
 * where message is an image source, and any other kind inflates the normal layout, where message
 * is the text. Dismiss is handed to the layout's click listeners, and the function type matches
 * viewProvider in TopToastData.
 */
package com.zennoto.aivideo.photoeditor.ui.toast

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.R
import listeners.ContextClickListener

class ToastViewFactory(
    val activity: Activity,
    val message: String?,
    val kind: Int
) : (() -> Unit) -> View {

    override fun invoke(dismiss: () -> Unit): View {
        return when (kind) {
            0 -> {
                aiAvatarLayout(activity, message, dismiss)
            }

            else -> {
                normalLayout(activity, message, dismiss)
            }
        }
    }

    private fun normalLayout(
        activity: Activity,
        message: String?,
        dismiss: () -> Unit
    ): View {
        val view =
            LayoutInflater.from(activity)
                .inflate(R.layout.layout_toast_normal, null)
        view.requireViewById<ImageView>(R.id.toastIcon).setImageResource(R.drawable.ic_shut_down)
        view.requireViewById<TextView>(R.id.tvToastMessage).text =
            message
        // The whole toast is clickable, with dismiss given to ToastClickListener under code 3,
        // while the avatar layout uses codes 1 and 2.
        view.setOnClickListener(ToastClickListener(dismiss, 3))
        return view
    }

    private fun aiAvatarLayout(
        context: Activity,
        message: String?,
        dismiss: () -> Unit
    ): View {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_toast_avatar, null)
        val displayMetrics = context.resources.displayMetrics
        // Inflating with a null parent drops the root's layout params, so the width is set here to
        // the screen width minus 32dp, e.g. 1080px at density 3 gives 1080 - 96 = 984px.
        view.layoutParams = FrameLayout.LayoutParams(
            displayMetrics.widthPixels - (32 * displayMetrics.density).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val imageView = view.requireViewById<ImageView>(R.id.ivToastImage)

        // A null or empty message skips loading. Otherwise Coil loads it with the user token sent
        // as a Bearer Authorization header.
        message?.let {
            if (it.isNotEmpty()) {
                imageView.load(
                    message,
                    builder = {
                        addHeader("Authorization", "Bearer " + HttpCore.getUserToken())
                    }
                )
            }
        }

        view.setOnClickListener(ToastClickListener(dismiss, 1))
        view.requireViewById<TextView>(R.id.useButton)
            .setOnClickListener(
                ContextClickListener(
                    context,
                    7
                )
            )
        view.requireViewById<ImageView>(R.id.closeButton)
            .setOnClickListener(ToastClickListener(dismiss, 2))
        view.toString()
        return view
    }

}
