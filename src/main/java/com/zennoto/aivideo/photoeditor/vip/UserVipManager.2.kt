package com.zennoto.aivideo.photoeditor.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UserVipManager {

    /**
     * SupervisorJob keeps one failing child, such as a refresh, from cancelling the shared-state
     * collectors.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val accountStatus: MutableStateFlow<UserProto.UserAccountInfo?> = MutableStateFlow(null)

    val accountStatusFlow: StateFlow<UserProto.UserAccountInfo?> = accountStatus.asStateFlow()

    val accountInfo: MutableStateFlow<UserProto.UserAccountInfo?> = MutableStateFlow(null)

    // Each derived state runs the account info through its mapper.
    val expireTime: StateFlow<Long> =
        flow<Long> { accountInfo.collect(VipExpireTimeMapper(this)) }
            .stateIn(scope, SharingStarted.Eagerly, 0L)

    /**
     * Eagerly starts collecting at construction, so value is kept current even with no
     * subscribers. Each initial value equals what a null account maps to.
     */
    val vipType: StateFlow<UserProto.VipType> =
        flow<UserProto.VipType> { accountInfo.collect(VipTypeMapper(this)) }
            .stateIn(scope, SharingStarted.Eagerly, UserProto.VipType.NON_VIP)

    val isSvip: StateFlow<Boolean> =
        flow<Boolean> { accountInfo.collect(SvipStatusMapper(this)) }
            .stateIn(scope, SharingStarted.Eagerly, false)

    val isLifetimeSvip: StateFlow<Boolean> =
        flow<Boolean> { accountInfo.collect(LifetimeSvipMapper(this)) }
            .stateIn(scope, SharingStarted.Eagerly, false)

    val vipExpireTime: StateFlow<Long> =
        flow<Long> { accountInfo.collect(VipExpireTimeMapper(this)) }
            .stateIn(scope, SharingStarted.Eagerly, 0L)

    init {
        flow<Boolean> { accountInfo.collect(VipActiveMapper(this)) }
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

    fun openGemStore(context: Context) {
        startGemStore(context, SubscriptionPageSource.GEMO)
    }

    fun refreshUserStatus() {
        // Runs on the IO scope, so this returns before the refresh finishes.
        scope.launch(block = RefreshUserStatusJob(this, null))
    }

    companion object {

        /**
         * One process-wide instance. SYNCHRONIZED makes concurrent first access build it only
         * once.
         */
        val instance: UserVipManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserVipManager() }

        fun startGemStore(cxt: Context, source: SubscriptionPageSource) {
            val intent = Intent(cxt, VAGemStoreActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise Android throws.
            if (cxt !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The source is sent as its enum name string.
            intent.putExtra("source", source.name)
            cxt.startActivity(intent)
        }

        fun start(cxt: Context, source: SubscriptionPageSource) {
            VASubscriptionActivity.start(cxt, source)
        }
    }
}
