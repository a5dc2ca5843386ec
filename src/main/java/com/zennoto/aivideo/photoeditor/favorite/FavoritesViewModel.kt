/*
 * Keeps the user's favorited templates as a Compose-observable list and pages them in from
 * AiFlowRepository.getMyTemplates. Three collectors started in init do the routing: load-more
 * triggers go to loadMoreFavorites, while refresh triggers and VIP info changes go to
 * refreshFavorites. Both loaders share cursorId, pageNum and hasNextPage. A refresh resets them
 * and loads the first page, and each load-more continues from them. Both drop ids found in
 * ReportTemplateSp and mark every kept copy as favorite, and a page emptied by that filter makes
 * the code fetch the following page at once.
 */
package com.zennoto.aivideo.photoeditor.favorite

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.templatelist.TemplateListFlows
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Favorites页面的ViewModel
 * 负责管理模板列表、分页状态和用户VIP状态监听
 */
class FavoritesViewModel : ViewModel() {
    // 模板列表（可观察）
    val templates = mutableStateListOf<AiTemplateProto.Template>()

    // UI 状态
    val uiStatus = mutableStateOf(FavoritesUiStatus.LOADING)

    // 分页状态
    internal var cursorId: Long = 0
    /**
     * Page number sent with the next request; after a success that reports more pages it already
     * points past the page just loaded, e.g. 1 becomes 2 after the first page.
     */
    internal var pageNum = 1
    internal val pageSize = 10
    /** The last page loaded and the list, as the detail pager takes them over. */
    internal val maxPage get() = pageNum
    internal val templateList get() = templates
    /**
     * Stays true until a response says otherwise or a load-more fails; loadMoreFavorites does
     * nothing while it is false.
     */
    val hasNextPage = mutableStateOf(true)
    val isLoadingMore = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    /**
     * Held so refreshFavorites can cancel an in-flight load-more before resetting the paging
     * state.
     */
    private var loadMoreJob: Job? = null
    
    // 加载阈值
    val loadThreshold = 0.75f

    init {
        // 在ViewModel初始化时启动流监听（使用ViewModel的作用域，这样ViewModel销毁时会自动取消）
        viewModelScope.launch {
            // 监听加载更多触发流
            TemplateListFlows.loadMoreTriggerFlow.collect {
                loadMoreFavorites()
            }
        }
        
        // 使用 ViewModel 的作用域监听刷新触发流
        // viewModelScope is cancelled when the ViewModel is cleared, so these two collectors stop
        // with it. Its SupervisorJob stops a failure in one collector from cancelling the other.
        viewModelScope.launch {
            // 监听刷新触发流
            TemplateListFlows.refreshTriggerFlow.collect {
                refreshFavorites()
            }
        }
        
        viewModelScope.launch {
            // 监听VIP状态变化，当解锁时刷新页面
            UserVipManager.lazyInstance
            // Each value collected here triggers a full refresh, which is dropped if one is
            // already running.
            UserVipManager.userInfoFlow.collect {
                refreshFavorites()
            }
        }
    }

    /**
     * 更新UI状态
     */
    fun setUiStatus(status: FavoritesUiStatus) {
        uiStatus.value = status
    }


    /**
     * 加载更多Favorites模板
     */
    fun loadMoreFavorites() {
        // Allows one load-more at a time and none after the last page; refreshFavorites clears
        // both conditions before reloading.
        if (isLoadingMore.value || !hasNextPage.value) return

        loadMoreJob = viewModelScope.launch {
            isLoadingMore.value = true

            // 读取需要过滤掉的模板 id 集合
            val unfavoritedIds = ReportTemplateSp.getReportedIds()

            val requestBuilder = AiTemplateProto.GetMyTemplatesRequest.newBuilder()
                .apply {
                    // The first request after a refresh carries no cursor, since refresh resets it
                    // to 0; later requests send the cursor from the previous response.
                    if (this@FavoritesViewModel.cursorId != 0L) {
                        setCursorId(this@FavoritesViewModel.cursorId)
                    }
                }
                .setPageNum(pageNum)
                .setPageSize(pageSize)
            val req = requestBuilder.build()
            val result = AiFlowRepository.getMyTemplates(req)

            result.onSuccess { response ->
                // 添加模板到列表，跳过需过滤的和已存在的
                response.templateListList.forEach { template ->
                    if (!unfavoritedIds.contains(template.templateId) && 
                        templates.none { it.templateId == template.templateId }) {
                        // 复制模板并标记为已收藏
                        val favoriteTemplate = template.toBuilder()
                            .setIsFavorite(true)
                            .build()
                        // Items already in the list are skipped by id, so a page overlapping
                        // earlier ones adds only new templates; the check scans the whole list for
                        // each incoming item.
                        templates.add(favoriteTemplate)
                    }
                }

                // 更新分页状态
                cursorId = response.cursorId
                setHasNextPage(response.hasNextPage)
                // On the last page pageNum is left as it was, e.g. it stays 3 when page 3 reports
                // no next page.
                if (hasNextPage.value) pageNum += 1

                // 若本页过滤后为空但仍有下一页，继续向后翻页
                if (response.templateListCount > 0 && response.hasNextPage) {
                    // Only the reported-id filter is checked here, so a page made entirely of
                    // duplicates does not trigger the extra fetch.
                    val filtered = response.templateListList.filter { !unfavoritedIds.contains(it.templateId) }
                    if (filtered.isEmpty()) {
                        // 正确释放 loading 锁后再发起下一页请求，避免被 isLoadingMore 短路
                        isLoadingMore.value = false
                        // Recurses with the updated cursor and pageNum; return@launch skips the
                        // reset at the end and leaves uiStatus unchanged until a page with kept
                        // items or the last page arrives.
                        loadMoreFavorites()
                        return@launch
                    }
                }
                // Status is judged on the whole list, not this page, so a load-more that adds
                // nothing keeps SUCCESS when earlier items exist.
                setUiStatus(if (templates.isEmpty()) FavoritesUiStatus.EMPTY else FavoritesUiStatus.SUCCESS)
            }
            result.onFailure {
                // After a failure no further load-more runs until a refresh sets hasNextPage back
                // to true.
                setHasNextPage(false)
            }
            isLoadingMore.value = false
        }
    }

    /**
     * 刷新Favorites模板列表
     */
    fun refreshFavorites() {
        if (isRefreshing.value) return

        // Cancelling stops a page fetched under the old cursor from being appended after the
        // reset; the flag is cleared here because a cancelled job may not reach its own reset.
        loadMoreJob?.cancel()
        isLoadingMore.value = false
        viewModelScope.launch {
            // 仅在无数据时显示 LOADING 页状态；下拉刷新保持列表不清空
            if (templates.isEmpty()) setUiStatus(FavoritesUiStatus.LOADING)
            isRefreshing.value = true

            // 重置分页状态
            cursorId = 0
            pageNum = 1
            setHasNextPage(true)

            // 读取需要过滤掉的模板 id 集合
            val unfavoritedIds = ReportTemplateSp.getReportedIds()

            // 加载新数据
            val req = AiTemplateProto.GetMyTemplatesRequest.newBuilder()
                .setPageNum(pageNum)
                .setPageSize(pageSize)
                .build()
            val result = AiFlowRepository.getMyTemplates(req)

            // The list is cleared only once a response arrives, so the old items stay on screen
            // during the request and after a failure.
            result.onSuccess { response ->
                // 过滤掉需排除的模板
                templates.clear()
                // An empty first page shows EMPTY and leaves cursorId, pageNum and hasNextPage at
                // their reset values.
                if (response.templateListCount == 0) {
                    setUiStatus(FavoritesUiStatus.EMPTY)
                } else {
                    response.templateListList.forEach { template ->
                        if (!unfavoritedIds.contains(template.templateId)) {
                            // 复制模板并标记为已收藏
                            val favoriteTemplate = template.toBuilder()
                                .setIsFavorite(true)
                                .build()
                            templates.add(favoriteTemplate)
                        }
                    }

                    // 若筛选后为空但服务端仍有下一页，继续翻页以避免误判空
                    if (templates.isEmpty() && response.templateListCount > 0 && response.hasNextPage) {
                        // Hands off to loadMoreFavorites for page 2 onward; isRefreshing is
                        // cleared first because return@launch skips the final reset, and uiStatus
                        // stays as it was until loadMoreFavorites sets EMPTY or SUCCESS.
                        cursorId = response.cursorId
                        setHasNextPage(response.hasNextPage)
                        pageNum += 1
                        isRefreshing.value = false
                        loadMoreFavorites()
                        return@launch
                    }

                    if (templates.isEmpty()) {
                        setUiStatus(FavoritesUiStatus.EMPTY)
                    } else {
                        setUiStatus(FavoritesUiStatus.SUCCESS)
                    }

                    // 更新分页状态
                    cursorId = response.cursorId
                    setHasNextPage(response.hasNextPage)
                    if (hasNextPage.value) pageNum += 1
                }
            }
            result.onFailure {
                // A failed refresh with items already shown keeps them and their status; only an
                // empty list switches to ERROR.
                if (templates.isEmpty()) {
                    setUiStatus(FavoritesUiStatus.ERROR)
                }
            }
            isRefreshing.value = false
        }
    }

    /**
     * 设置是否有下一页
     */
    fun setHasNextPage(hasNext: Boolean) {
        hasNextPage.value = hasNext
    }

    /**
     * 取消收藏模板
     */
    fun unfavoriteTemplate(template: AiTemplateProto.Template) {
        viewModelScope.launch {
            val req = AiTemplateProto.FavoriteTemplateRequest.newBuilder()
                .setTemplateId(template.templateId)
                .setIsFavorite(false)
                .build()

            val result = AiFlowRepository.changeFavorite(req)
            // The item leaves the list only after the server accepts the change, and every entry
            // with the same id is removed.
            result.onSuccess {
                // 从列表中移除（找到并移除对应的模板）
                templates.removeAll { it.templateId == template.templateId }
                // 如果列表为空，更新状态
                if (templates.isEmpty()) setUiStatus(FavoritesUiStatus.EMPTY)
            }
        }
    }

    // The screen's names for the calls above; isRefresh only tells a pull from a retry.
    fun loadFavorites(isRefresh: Boolean = false) = refreshFavorites()

    fun loadMore() = loadMoreFavorites()

    /**
     * Builds the action with this ViewModel and the template and invokes it at once.
     */
    fun toggleFavorite(template: AiTemplateProto.Template) = UnfavoriteTemplateAction(this, template)()

    /** Opens the detail pager at [template] over this list (from the app's context: a new task flag). */
    fun goTemplate(template: AiTemplateProto.Template) = OpenTemplateDetailAction(App.instance, this, templates.indexOf(template))()
}
