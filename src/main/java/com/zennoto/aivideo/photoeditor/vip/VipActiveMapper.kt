/*
 * Emits true downstream for each account info whose VIP type is any value other than NON_VIP.
 */
package com.zennoto.aivideo.photoeditor.vip

import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.flow.FlowCollector

class VipActiveMapper(val downstream: FlowCollector<Boolean>) : FlowCollector<UserProto.UserAccountInfo?> {

    override suspend fun emit(value: UserProto.UserAccountInfo?) {
        val vipType = value?.vipType
        // A null account info gives false.
        downstream.emit(vipType != null && vipType != UserProto.VipType.NON_VIP)
    }
}
