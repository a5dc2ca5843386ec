/*
 * Loads the next page of the gems billing log when the list signals it is near its end, and
 * appends the rows to the view model's shared list. One request runs at a time in the view model
 * scope, guarded by canLoadMore and by hasError, which is held true while the request runs. On
 * success, only a non-empty page advances currentPage, and canLoadMore is recomputed from the page
 * size. On failure, a network toast is shown and the paging state stays as it was.
 */
package com.zennoto.aivideo.photoeditor.billingrecord

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import checker.VipChecker
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import com.zennoto.aivideo.photoeditor.user.UserProto.GemsLogInfo
import com.zennoto.aivideo.photoeditor.user.UserProto.GetUserGemsLogRequest
import com.zennoto.aivideo.photoeditor.user.UserProto.GetUserGemsLogResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun loadMoreIfNeeded(
    shouldLoadMore: State<Boolean>,
    viewmodel: BillingRecordViewmodel
) {
    if (shouldLoadMore.value && viewmodel.canLoadMore.value && !viewmodel.hasError.value) {
        viewmodel.viewModelScope.launch {
            // 构建下一页的请求对象
            val request: GetUserGemsLogRequest = GetUserGemsLogRequest
                .newBuilder()
                .setPageNum(viewmodel.currentPage + 1)
                .setPageSize(viewmodel.pageSize)
                .build()

            // Held true until the request finishes, so repeated triggers from the list fail the
            // guard above and do not fetch the same page twice.
            viewmodel.hasError.value = true

            val response: GetUserGemsLogResponse? = AiFlowRepository
                .getUserGemsLog(request = request).getOrNull()
            // 根据请求结果处理数据加载或失败回调
            if (response != null) {
                viewmodel.setShowDialog(false)
                val tempList: List<GemsLogInfo> = response.getGemsLogListList()
                // An empty page leaves currentPage unchanged, so a later load asks for the same
                // page number again.
                if (tempList.isNotEmpty()) {
                    // Any non-empty page advances the counter. For example, with pageSize 20, a
                    // page of 20 rows keeps canLoadMore true, while 7 rows set it false and stop
                    // further loads.
                    viewmodel.currentPage++
                } else {
                    // 没有更多数据时提示
                    launch(Dispatchers.Main) {
                        AiGenerationStatusManager.closeLoading()
                        AiGenerationStatusManager.showToast(
                            R.drawable.autolyticstoast_social_flow_success,
                            R.string.gallery_toast_last_text
                        )
                    }
                }
                // 判断是否还有更多数据
                viewmodel.canLoadMore.value = tempList.size >= viewmodel.pageSize
                println("tempList.size: " + tempList.size)
                // 将新加载的数据添加到列表
                viewmodel.snapshotList.addAll(response.getGemsLogListList())
                // The empty state is recomputed from the whole accumulated list, not just the page
                // that was added.
                viewmodel.isEmptyVisible.value = viewmodel.snapshotList.isEmpty()
            } else {
                // 请求失败时提示
                launch(Dispatchers.Main) {
                    // Loading is closed on the main dispatcher because this coroutine may be
                    // running elsewhere.
                    AiGenerationStatusManager.closeLoading()
                    AiGenerationStatusManager.showToast(
                        R.drawable.autolyticstoast_social_flow_success,
                        R.string.app_common_network_request_failure_text
                    )
                }
            }
            viewmodel.hasError.value = false
        }

        // Runs right after the coroutine is launched, without waiting for the request to finish.
        VipChecker.getInstance().check()
    }
}
