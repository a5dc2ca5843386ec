/*
 * Forwards each account info's VIP type downstream, so collectors always receive a non-null type.
 */
package com.zennoto.aivideo.photoeditor.vip

import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.flow.FlowCollector

class VipTypeMapper(val downstream: FlowCollector<UserProto.VipType>) : FlowCollector<UserProto.UserAccountInfo?> {

    override suspend fun emit(value: UserProto.UserAccountInfo?) {
        // A null account info maps to NON_VIP rather than null.
        downstream.emit(value?.vipType ?: UserProto.VipType.NON_VIP)
    }
}
