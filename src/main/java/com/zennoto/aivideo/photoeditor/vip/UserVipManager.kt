package com.zennoto.aivideo.photoeditor.vip

import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.user.UserProto
import app.event.UserStateReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserVipManager {

    /**
     * SupervisorJob keeps one failed refresh from cancelling later launches on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var mutableUserInfo = MutableStateFlow<UserProto.UserBaseInfo>(
        UserProto.UserBaseInfo.getDefaultInstance()
    )
    val userInfo = mutableUserInfo.asStateFlow()
    var mutableAccountInfo = MutableStateFlow<UserProto.UserAccountInfo?>(
        UserProto.UserAccountInfo.getDefaultInstance()
    )
    val userAccount = mutableAccountInfo.asStateFlow()

    // Diamond balance of the current account, 0 when no account info is present
    val userDiamonds = userAccount.map { it?.diamondsBalance ?: 0L }

    fun refreshUserStatus() {
        scope.launch {
            // A failed or empty result leaves both flows untouched, and the VIP state is reported
            // only after a successful fetch.
            AiFlowRepository.getUserInfo().getOrNull()?.also {
                mutableUserInfo.value = it.userBaseInfo
                mutableAccountInfo.value = it.userAccountInfo

                UserStateReporter.reportVipState()
            }
        }
    }
}
