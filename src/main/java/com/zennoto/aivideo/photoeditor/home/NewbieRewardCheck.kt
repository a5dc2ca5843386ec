/*
 * Opens sign-in with "auto_popup" at most once per view model. It marks the check as done,
 * suspends until signInState yields a non-null reward, and then opens sign-in only if that reward
 * is enabled and its rewardStatus is 1.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.runtime.State
import androidx.compose.runtime.b_2
import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.flow.first

class NewbieRewardCheck(
    private val viewModel: HomeViewModel,
    private val openSignIn: (String) -> Unit,
    private val signInState: State<UserProto.NewbieRewardResponse?>,
) {
    suspend fun run() {
        // The automatic sign-in popup is considered only once per view model
        if (viewModel.newbiePopupChecked) return
        // The flag is set before the wait, so even a cancelled wait counts as the one check and
        // later runs return early.
        viewModel.newbiePopupChecked = true
        // Waits for the first non-null newbie reward state
        val reward = b_2.F { readNewbieReward(signInState) }.first(NewbieRewardStateMapper() as suspend (Any?) -> Boolean)
            as UserProto.NewbieRewardResponse?
        if (reward?.enabled == true && reward.rewardStatus == 1) {
            openSignIn.invoke("auto_popup")
        }
    }

    companion object {
        fun readNewbieReward(signInState: State<UserProto.NewbieRewardResponse?>) = signInState.value
    }
}
