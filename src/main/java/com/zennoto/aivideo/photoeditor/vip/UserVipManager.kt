/*
 * Holds the user's profile and account as state flows, refreshes them from the network, and opens
 * the gem store and subscription pages. refreshUserStatus fetches on an IO scope, writes both
 * holders, then reports the VIP state. VIP type, expiry, SVIP and active flags each collect the
 * account holder and share it eagerly, so they follow every change to it. The companion provides
 * one shared instance and many other names for it, its states and its page-opening calls.
 */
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
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class UserVipManager {

    /**
     * This is a var, but userInfo wraps the flow present at construction, so write to .value;
     * replacing the flow would hide later updates from readers.
     */
    var mutableUserInfo = MutableStateFlow<UserProto.UserBaseInfo>(
        UserProto.UserBaseInfo.getDefaultInstance()
    )
    val userInfo = mutableUserInfo.asStateFlow()
    /**
     * This starts as the default instance, not null. accountInfo, userAccount and the alias
     * getters all share this object, so it also must only be written through .value.
     */
    var mutableAccountInfo = MutableStateFlow<UserProto.UserAccountInfo?>(
        UserProto.UserAccountInfo.getDefaultInstance()
    )
    val userAccount = mutableAccountInfo.asStateFlow()

    // Diamond balance of the current account, 0 when no account info is present
    val userDiamonds = userAccount.map { it?.diamondsBalance ?: 0L }

    /**
     * This runs on scope without blocking the caller. A failed fetch becomes null through
     * getOrNull and leaves both holders unchanged, with no report. On success, both holders are
     * written before the report.
     */
    fun refreshUserStatus() {
        scope.launch {
            AiFlowRepository.getUserInfo().getOrNull()?.also {
                mutableUserInfo.value = it.userBaseInfo
                mutableAccountInfo.value = it.userAccountInfo

                UserStateReporter.reportVipState()
            }
        }
    }

    /**
     * Property initializers run top to bottom, so this scope must stay above the stateIn
     * properties below, which start collecting in it during construction.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This starts null and is a separate holder from mutableAccountInfo, so writes to one are not
     * seen through the other.
     */
    val accountStatus: MutableStateFlow<UserProto.UserAccountInfo?> = MutableStateFlow(null)

    val accountStatusFlow: StateFlow<UserProto.UserAccountInfo?> = accountStatus.asStateFlow()

    // The same holder that logins, refreshes and receipt checks write.
    val accountInfo: MutableStateFlow<UserProto.UserAccountInfo?> = mutableAccountInfo

    // Each derived state runs the account info through its mapper.
    val expireTime: StateFlow<Long> =
        flow<Long> { accountInfo.collect(VipExpireTimeMapper(this)) }
            .stateIn(scope, SharingStarted.Eagerly, 0L)

    /**
     * Eagerly starts collecting at construction, and the value reads NON_VIP until the mapper
     * emits. expireTime and vipExpireTime each run their own collector with the same mapper.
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

    val vipActiveFlow: StateFlow<Boolean>

    /**
     * The init block runs in textual order with the initializers, after scope exists;
     * vipActiveFlow reads false until the mapper emits.
     */
    init {
        vipActiveFlow = flow<Boolean> { accountInfo.collect(VipActiveMapper(this)) }
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

    /**
     * A null account maps to 0 through userDiamonds, and the four getters below return this same
     * StateFlow.
     */
    val gemCount: StateFlow<Long> = userDiamonds.stateIn(scope, SharingStarted.Eagerly, 0L)

    // Other names the callers use for the same states.
    val userAccountInfo get() = mutableAccountInfo
    val vipInfo get() = mutableAccountInfo
    val userInfoFlow get() = userInfo
    val isVipFlow get() = vipActiveFlow
    val isParent get() = vipActiveFlow
    val vipState get() = vipActiveFlow
    val isVip get() = vipActiveFlow
    val isSubscriptionVip get() = vipActiveFlow
    val isLifetimeVip get() = isLifetimeSvip
    val credits get() = gemCount
    val balance get() = gemCount
    val pointBalance get() = gemCount
    val assetCount get() = gemCount

    /**
     * These names, canDailyFree included, only start refreshUserStatus and return at once; results
     * arrive later through the flows.
     */
    fun refresh() = refreshUserStatus()
    fun refreshVipStatus() = refreshUserStatus()
    fun refreshAccountInfo() = refreshUserStatus()
    fun refreshUserInfo() = refreshUserStatus()
    fun canDailyFree() = refreshUserStatus()

    fun openGemStore(context: Context) {
        startGemStore(context, SubscriptionPageSource.GEMO)
    }


    /**
     * Reading anything in the companion builds the instance, because vipState reads
     * instance.vipActiveFlow when the companion initializes.
     */
    companion object {

        /**
         * This is built once, and the lock makes concurrent first calls share one object.
         */
        val instance: UserVipManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserVipManager() }

        /**
         * A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
         * start an activity. The source is passed as its enum name under the key "source".
         */
        fun startGemStore(cxt: Context, source: SubscriptionPageSource) {
            val intent = Intent(cxt, VAGemStoreActivity::class.java)
            if (cxt !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("source", source.name)
            cxt.startActivity(intent)
        }

        fun start(cxt: Context, source: SubscriptionPageSource) {
            VASubscriptionActivity.start(cxt, source)
        }

        // Names the callers use for the one instance and its states (InstallStore, VipManager,
        // AccountRepository, MembershipRepository, UserSession, WalletRepository, ...).
        @JvmField
        val vipState: StateFlow<Boolean> = instance.vipActiveFlow
        val lazyInstance get() = instance
        @JvmName("instanceOf")
        fun getInstance() = instance
        fun get() = instance
        fun instance() = instance
        fun vipManager() = instance
        fun getDefault() = instance
        fun userRepository() = instance
        fun defaultSource() = SubscriptionPageSource.GEMO
        var installTime = 0L
        val isVipFlow get() = instance.vipActiveFlow
        val isSubscribed get() = instance.vipActiveFlow
        val vipMemberState get() = instance.vipType
        val isSvip get() = instance.isSvip
        val diamondCount get() = instance.gemCount
        val userInfoFlow get() = instance.userInfo

        fun syncFromRepository() = instance.refreshUserStatus()
        fun openSubscriptionPage(context: Context, source: SubscriptionPageSource) = start(context, source)
        fun startSubscriptionPage(context: Context, source: SubscriptionPageSource) = start(context, source)
        fun openGemStore(manager: UserVipManager, context: Context) = manager.openGemStore(context)
        fun openGemStore(source: SubscriptionPageSource, context: Context) = startGemStore(context, source)
    }
}

/** Another name for [UserVipManager]. */
typealias VipManager = UserVipManager
