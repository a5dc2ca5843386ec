/*
 * Reacts to each user-info emission: null empties the cached task list and clears the generating
 * flag, and any other value fetches the task list.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.flow.FlowCollector

/** 用户信息 Flow 收集器，根据登录状态查询或清空任务列表 */
internal class UserInfoCollector(
    private val repository: TaskWorkRepository
) : FlowCollector<UserProto.UserBaseInfo?> {
    override suspend fun emit(value: UserProto.UserBaseInfo?) {
        if (value == null) {
            repository._taskListCache.value = emptyList()
            repository._hasGeneratingTasks.value = false
            return
        }
        repository.fetchTaskList(true)
    }
}
