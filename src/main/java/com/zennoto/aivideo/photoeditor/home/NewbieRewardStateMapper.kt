/*
 * Predicate that accepts any non-null reward response, so NewbieRewardCheck's first(...) call
 * skips null states.
 */
package com.zennoto.aivideo.photoeditor.home

import com.zennoto.aivideo.photoeditor.user.UserProto

class NewbieRewardStateMapper : suspend (UserProto.NewbieRewardResponse?) -> Boolean {
    override suspend operator fun invoke(response: UserProto.NewbieRewardResponse?): Boolean = response != null
}
