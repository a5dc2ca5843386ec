/*
 * Keeps the newbie reward response in memory and exposes it read-only as a StateFlow. refresh
 * fetches the full response in the background and replaces the cache with it. claim merges only
 * the day list and reward status from the claim reply into that cache. claim changes nothing
 * locally unless a response is already cached, so a refresh must have succeeded first for a claim
 * to show up in the state.
 */
package com.zennoto.aivideo.photoeditor.signin

import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 新手奖励的进程级单例。
 *
 * 状态只缓存在内存中，不做磁盘持久化。
 */
object NewbieRewardManager {
    /**
     * refresh launches its jobs here on the IO dispatcher, and nothing waits for them, so callers
     * cannot tell when the cache has been updated.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /** 新手奖励响应缓存（天数列表 + 整体领取状态）。 */
    internal val newbieReward = MutableStateFlow<UserProto.NewbieRewardResponse?>(null)
    val newbieRewardState: StateFlow<UserProto.NewbieRewardResponse?> = newbieReward

    /**
     * 拉取新手奖励并覆盖整个缓存。
     * 成功才覆盖现有数据，失败时保留已有状态。
     */
    fun refresh() {
        scope.launch {
            val result = AiFlowRepository.newbieReward()
            if (result.isSuccess) {
                // getOrThrow cannot throw here, because isSuccess was checked just above.
                newbieReward.value = result.getOrThrow()
            }
        }
    }

    /**
     * 领取当前可领的新手奖励，并把响应中的最新天数列表与领取状态
     * 合入本地缓存。结果原样返回，失败时交给调用方处理。
     */
    suspend fun claim(): Result<UserProto.ClaimNewbieRewardResponse> {
        val result = AiFlowRepository.claimNewbieReward()
        if (result.isSuccess) {
            val claimed = result.getOrThrow()
            val current = newbieReward.value
            if (current != null) {
                // clearDayList runs before addAllDayList so the reply's days replace the old list
                // instead of being appended to it.
                newbieReward.value = current.toBuilder()
                    .clearDayList()
                    .addAllDayList(claimed.dayListList)
                    .setRewardStatus(claimed.rewardStatus)
                    .build()
            }
        }
        return result
    }
}

/** The name the sign-in sheet uses for the same reward state. */
typealias NewbieRewardState = NewbieRewardManager
