/*
 * Wraps a no-argument callback as a one-argument function, so callers can pass values of different
 * types through one signature while kind picks how the value is checked or logged.
 */
package com.zennoto.aivideo.photoeditor.signin

import app.event.EventTracker

/**
 * 签到相关的单参数回调，kind 决定回调语义：
 *  - 0：记录 daily_bonus_click（关闭，附带天数）后执行回调。
 *  - 1：角度 >= 360 时执行回调。
 *  - 其他：直接执行回调。
 */
class DailyBonusCallback(
    val callback: () -> Unit,
    val kind: Int,
) : (Any) -> Unit {

    override operator fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // A value that is not an Int throws ClassCastException here, before the event is
                // sent or the callback runs.
                EventTracker.track("daily_bonus_click", mapOf("click" to "close", "day" to (value as Int)))
                callback()
            }
            1 ->
                if ((value as Float) >= 360.0f) callback()
            else -> callback()
        }
    }
}
