/*
 * Maps each incoming account info to whether its VIP type is LIFETIME_SVIP and emits that flag
 * downstream.
 */
package com.zennoto.aivideo.photoeditor.vip

import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.flow.FlowCollector

class LifetimeSvipMapper(val downstream: FlowCollector<Boolean>) : FlowCollector<UserProto.UserAccountInfo?> {

    override suspend fun emit(value: UserProto.UserAccountInfo?) {
        // A null account info gives false.
        downstream.emit(value?.vipType == UserProto.VipType.LIFETIME_SVIP)
    }
}
