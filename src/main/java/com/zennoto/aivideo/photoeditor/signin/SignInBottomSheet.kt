/*
 * Runs the claim button's work in the background. claimAndRefresh raises the isClaiming flag
 * around NewbieRewardManager.claim, shows the failure toast on the main thread, then refreshes VIP
 * state. launchClaim starts that sequence in a scope the caller owns.
 */
package com.zennoto.aivideo.photoeditor.signin

import app.event.EventTracker
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun trackDailyBonusShow(source: String) {
    EventTracker.track("daily_bonus_show", mapOf("source" to source))
}

/**
 * 领取失败统一走同一条 toast 文案（不区分错误码）。
 */
private fun showClaimFailedToast(context: Context) {
    Toast.makeText(
        context,
        R.string.daily_bonus_claim_failed,
        Toast.LENGTH_SHORT,
    ).show()
}

/**
 * 领取按钮点击流程：
 *  1. 置领取中，然后 [NewbieRewardManager.claim]
 *  2. 领取结束恢复领取中状态；失败在主线程弹统一 toast
 *  3. 不论成败都刷新 VIP 状态
 */
internal suspend fun claimAndRefresh(isClaiming: MutableState<Boolean>, context: Context) {
    // The flag is set before the suspending call so the UI can show the request as pending for its
    // whole length.
    isClaiming.value = true
    val result = NewbieRewardManager.claim()
    // 无论成败都结束领取中状态。
    isClaiming.value = false
    if (result.isFailure) {
        // The toast is shown on the main thread because the calling coroutine may be running on
        // another dispatcher.
        withContext(Dispatchers.Main) { showClaimFailedToast(context) }
    }
    UserVipManager.instance.refresh()
}

/** The claim click's coroutine, for Java callers (DailyBonusClickHandler). */
fun launchClaim(scope: CoroutineScope, isClaiming: MutableState<Boolean>, context: Context) =
    scope.launch { claimAndRefresh(isClaiming, context) }
