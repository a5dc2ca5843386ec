/*
 * Reloads the billing log from page one, replacing the view model's list and resetting the paging
 * state so later loadMoreIfNeeded calls continue from that page.
 */
package com.zennoto.aivideo.photoeditor.billingrecord

import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.user.UserProto.GemsLogInfo
import com.zennoto.aivideo.photoeditor.user.UserProto.GetUserGemsLogRequest
import com.zennoto.aivideo.photoeditor.user.UserProto.GetUserGemsLogResponse

suspend fun BillingRecordViewmodel.refresh() {
    // isLoadingMore stays true for the whole suspend call, including the network wait, and is
    // cleared only at the end.
    isLoadingMore.value = true

    currentPage = 1  // 从第一页开始
    canLoadMore.value = true  // 重置加载状态

    // 构建初始加载的请求对象
    val request: GetUserGemsLogRequest = GetUserGemsLogRequest
        .newBuilder()
        .setPageNum(currentPage)  // 从第一页开始
        .setPageSize(pageSize)    // 每页数据的大小
        .build()

    // 调用网络请求获取数据
    val response: GetUserGemsLogResponse? = AiFlowRepository
        .getUserGemsLog(request = request).getOrNull()

    // 清空当前数据列表
    snapshotList.clear()

    // 处理响应结果
    if (response != null) {
        setShowDialog(false)
        val newGemsLogList: List<GemsLogInfo> = response.getGemsLogListList()

        // 判断是否还有更多数据
        canLoadMore.value = newGemsLogList.size >= pageSize

        // 更新列表数据
        snapshotList.addAll(newGemsLogList)
        isEmptyVisible.value = snapshotList.isEmpty()
    } else {
        // The list was already cleared above, so a failed refresh leaves it empty while
        // isEmptyVisible keeps its previous value.
        setShowDialog(true)
    }

    isLoadingMore.value = false
}
