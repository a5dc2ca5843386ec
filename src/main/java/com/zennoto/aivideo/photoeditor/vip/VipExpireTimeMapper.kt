/*
 * Emits each account info's vipExpireTimeMs value downstream as a Long.
 */
package com.zennoto.aivideo.photoeditor.vip

import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.flow.FlowCollector

class VipExpireTimeMapper(val downstream: FlowCollector<Long>) : FlowCollector<UserProto.UserAccountInfo?> {

    override suspend fun emit(value: UserProto.UserAccountInfo?) {
        // A null account info emits 0.
        downstream.emit(value?.vipExpireTimeMs ?: 0L)
    }
}
