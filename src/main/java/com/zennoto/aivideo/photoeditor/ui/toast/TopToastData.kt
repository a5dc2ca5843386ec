package com.zennoto.aivideo.photoeditor.ui.toast

import android.view.Gravity
import android.view.View

/**
 * viewProvider receives the dismiss action and returns the view to show. duration is in
 * milliseconds.
 */
data class TopToastData(
    val duration: Long = 2000L,   // 默认 2 秒
    val gravity: Int = Gravity.CENTER, // 默认显示在中间
    val bottomMarginDp: Float = 0f,    // 默认距离底部 0dp
    val viewProvider: (() -> Unit) -> View // 提供自定义 View
)
