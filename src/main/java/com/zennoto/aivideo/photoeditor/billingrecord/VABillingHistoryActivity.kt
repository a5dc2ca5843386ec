/*
 * Hosts the Compose billing history screen and starts the first load of the gems log. The
 * ViewModel outlives configuration changes, so the initial request runs only while its list is
 * empty; otherwise the retained rows are shown as they are. isRefreshing is raised before the
 * coroutine starts and lowered on both success and failure. The request uses whatever currentPage
 * the view model holds, without resetting it to one.
 */
package com.zennoto.aivideo.photoeditor.billingrecord

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import checker.VipChecker
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.user.UserProto.GemsLogInfo
import com.zennoto.aivideo.photoeditor.user.UserProto.GetUserGemsLogRequest
import com.zennoto.aivideo.photoeditor.user.UserProto.GetUserGemsLogResponse
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import kotlinx.coroutines.launch

class VABillingHistoryActivity : CipherBaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUiUtils.setupEdgeToEdge(this)

        // 初始化 ViewModel
        val viewmodel: BillingRecordViewmodel by viewModels()

        // 设置加载状态为 true，开始加载数据
        if (viewmodel.snapshotList.isEmpty()) viewmodel.isRefreshing.value = true

        // 启动协程加载数据
        if (viewmodel.snapshotList.isEmpty()) viewmodel.viewModelScope.launch {
            // 构建初始加载的请求对象
            val request: GetUserGemsLogRequest = GetUserGemsLogRequest
                .newBuilder()
                .setPageNum(viewmodel.currentPage)
                .setPageSize(viewmodel.pageSize)    // 每页数据的大小
                .build()

            // 调用网络请求获取数据
            val response: GetUserGemsLogResponse? = AiFlowRepository
                .getUserGemsLog(request = request).getOrNull()

            // 清空当前数据列表
            viewmodel.snapshotList.clear()

            // 处理响应结果
            if (response != null) {
                // A full page, for example 20 rows with pageSize 20, leaves canLoadMore true;
                // fewer rows mark the end of the log.
                val newGemsLogList: List<GemsLogInfo> = response.getGemsLogListList()

                // 判断是否还有更多数据
                viewmodel.canLoadMore.value = newGemsLogList.size >= viewmodel.pageSize

                // 更新列表数据
                viewmodel.snapshotList.addAll(newGemsLogList)

                viewmodel.setShowDialog(false)  // 隐藏弹窗

                // 加载完成后停止刷新状态
                viewmodel.isRefreshing.value = false
                viewmodel.isEmptyVisible.value = viewmodel.snapshotList.isEmpty()
            } else {
                // 如果请求失败，弹窗提示
                viewmodel.setShowDialog(true)
                // On failure, canLoadMore and isEmptyVisible are left unchanged, and the cleared
                // list stays empty.
                viewmodel.isRefreshing.value = false
            }
        }

        // Called once per creation, after the load coroutine is launched and without waiting for
        // it.
        VipChecker.getInstance().check()

        setContent {
            BillingRecordContent()
        }

    }
}
