/*
 * Calls refreshVipStatus three times, about 3, 10 and 25 seconds after starting, because each
 * delay counts from the previous refresh.
 */
package com.zennoto.aivideo.photoeditor.vip.manager

import com.zennoto.aivideo.photoeditor.vip.UserVipManager

internal suspend fun SubscriptionManager.handlePurchaseFollowUp() {
    kotlinx.coroutines.delay(3_000L)
    UserVipManager.getInstance().refreshVipStatus()
    kotlinx.coroutines.delay(7_000L)
    UserVipManager.getInstance().refreshVipStatus()
    kotlinx.coroutines.delay(15_000L)
    UserVipManager.getInstance().refreshVipStatus()
}
