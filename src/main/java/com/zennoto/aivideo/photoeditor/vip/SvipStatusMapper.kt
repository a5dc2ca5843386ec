/*
 * Maps each account info to whether its VIP type is S_VIP or LIFETIME_SVIP and emits that flag
 * downstream.
 */
package com.zennoto.aivideo.photoeditor.vip

import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.flow.FlowCollector

class SvipStatusMapper(val downstream: FlowCollector<Boolean>) : FlowCollector<UserProto.UserAccountInfo?> {

    override suspend fun emit(value: UserProto.UserAccountInfo?) {
        // A null account info counts as NON_VIP, so it yields false.
        val vipType = value?.vipType ?: UserProto.VipType.NON_VIP
        downstream.emit(vipType == UserProto.VipType.S_VIP || vipType == UserProto.VipType.LIFETIME_SVIP)
    }
}
