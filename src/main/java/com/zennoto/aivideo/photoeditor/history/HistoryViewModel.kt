/*
 * Holds the state for a history screen with three lists: the task list kept by a shared task
 * repository, the recently used templates and the favorite templates. Each list has Compose state
 * for its UI status, its loading flags and, for the two template lists, a page number, a cursor
 * and a has-next-page flag. Refresh resets paging to page 1 with cursor 0, and load-more sends the
 * saved cursor and page and adds only new template ids. Collectors started in init react to shared
 * trigger flows and to VIP info changes. Favorites hide reported template ids and keep loading
 * further pages while a whole page is hidden.
 */
package com.zennoto.aivideo.photoeditor.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.DeleteUserHistoryTemplatesRequest
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.FavoriteTemplateRequest
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.GetMyTemplatesRequest
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.GetUserHistoryTemplatesRequest
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.templatelist.TemplateListFlows
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager as ToastManager
import com.zennoto.aivideo.photoeditor.favorite.FavoritesViewModel as MyFavoritesViewModel
import com.zennoto.aivideo.photoeditor.templatelist.TemplateListViewModel as TemplateListScreenModel
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryViewModel : ViewModel() {

    /**
     * Resolved on first use; every task call and the task list cache go through this one instance.
     */
    private val taskRepository: TaskWorkRepository by lazy {
        TaskWorkRepository.instance
    }

    /**
     * Read through .value as a list, so the empty checks in deleteTask and refreshHistoryPage see
     * the repository's cached tasks rather than a copy held here.
     */
    val taskListFlow by lazy {
        taskRepository.taskListCache
    }

    /**
     * Starts as LOADING and is changed only by refreshHistoryPage (EMPTY, SUCCESS or ERROR) and by
     * deleteTask (EMPTY).
     */
    val historyUiStatus: MutableState<HistoryUiStatus> = mutableStateOf(HistoryUiStatus.LOADING)

    /** 下拉刷新进行中 */
    private val refreshing = mutableStateOf(false)

    /** Tip 内容（来自 fetchTaskListResponse 的 tip 字段） */
    val historyTip = mutableStateOf<String?>(null)

    // region 最近模板区相关状态

    private val recentPageSize = 10

    /**
     * Page to request next; refreshRecently resets it to 1, and it grows by one after each
     * response that reports a next page.
     */
    private var recentPageNum = 1
    /**
     * Cursor from the last response; 0 means none, and loadMoreRecently then leaves the cursor
     * unset in its request.
     */
    private var recentCursorId: Long = 0

    /** 第一页是否正在加载 */
    internal val recentRefreshing = mutableStateOf(false)

    /** 是否正在加载更多 */
    internal val recentLoadingMore = mutableStateOf(false)

    /** 是否有下一页 */
    internal val recentHasNextPage = mutableStateOf(true)

    /** 最近使用的模板列表 */
    val recentTemplates = mutableStateListOf<Template>()

    /**
     * Set to LOADING on refresh only while the list is empty, so a pull-to-refresh keeps the items
     * already shown.
     */
    val recentlyUiStatus = mutableStateOf<RecentlyUiStatus>(RecentlyUiStatus.LOADING)

    // endregion

    // region 收藏模板区相关
    private val favoritesPageSize = 10

    /**
     * Same paging pair as the recent list, reset by refreshFavoritesPage and advanced by both
     * favorites loaders.
     */
    private var favoritesPageNum = 1
    private var favoritesCursorId: Long = 0

    /** 收藏页是否正在加载 */
    private val favoritesRefreshing = mutableStateOf(false)

    /** 是否正在加载更多 */
    internal val favoritesLoadingMore = mutableStateOf(false)

    /** 是否有下一页 */
    internal val favoritesHasNextPage = mutableStateOf(true)

    /** 收藏的模板列表 */
    val favoriteTemplates = mutableStateListOf<Template>()

    val favoriteUiStatus = mutableStateOf<FavoriteUiStatus>(FavoriteUiStatus.LOADING)

    // endregion

    private val mainScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * Three collectors start here: one in viewModelScope and two in mainScope, which is cancelled
     * in onCleared.
     */
    init {
        viewModelScope.launch {
            // Each emission is a class-name string; only the value built from
            // TemplateListViewModel's class (the "class <qualified name>" form of toString)
            // triggers loading more favorites.
            TemplateListFlows.loadMoreTriggerFlow.collect {
                withContext(Dispatchers.Main) {
                    if (it == TemplateListScreenModel::class.java.toString()){
                        loadMoreFavorites()
                    }
                }
            }
        }
        mainScope.launch {
            TemplateListFlows.refreshTriggerFlow.collect {
                withContext(Dispatchers.Main) {
                    // Only the string built from FavoritesViewModel's class triggers a favorites
                    // refresh; other strings are ignored.
                    if (it == MyFavoritesViewModel::class.java.toString()) {
                        refreshFavorites()
                    }
                }
            }
        }

        // 监听VIP状态变化
        mainScope.launch {
            // The emitted user info is ignored; every emission reloads the task list through
            // refreshHistory, which is skipped if a refresh is already running.
            UserVipManager.userInfoFlow.collect {_ ->
                refreshHistory()
            }
        }
    }
    /**
     * mainScope is not tied to viewModelScope, so it is cancelled here to stop its collectors when
     * the ViewModel is cleared.
     */
    override fun onCleared() {
        mainScope.cancel()
        super.onCleared()
    }

    /**
     * 初始化 / 下拉刷新：
     */
    fun refreshHistory() {
        // refreshHistoryPage sets refreshing to true before its first suspension, and
        // viewModelScope starts on the main dispatcher immediately, so a second call from the main
        // thread sees the flag and returns.
        if (refreshing.value) return
        viewModelScope.launch {
            refreshHistoryPage(forceRefresh = true)
        }
    }

    /** The pull-to-refresh flag under the screen's name. */
    internal val historyRefreshing get() = refreshing

    /** The error page's retry and the pull-to-refresh: the task list again. */
    fun retry() = refreshHistory()

    /** The screen's first entry and each resume: the task list, and the tip once per process. */
    fun loadHistoryOnce() {
        // The task list reloads on every call, while the tip loads only while the shared flag is
        // false, so once per process across all instances.
        refreshHistory()
        if (!sharedFlag) {
            sharedFlag = true
            loadHistoryTip()
        }
    }

    fun clearHistoryTip() {
        historyTip.value = null
    }

    /**
     * Uses a separate fetchTaskListResponse call only for its tip; an empty tip or a failure
     * leaves historyTip as it was.
     */
    fun loadHistoryTip() {
        viewModelScope.launch {
            val result = taskRepository.fetchTaskListResponse()
            result.onSuccess { response ->
                val tip = response.tip
                if (tip.isNotEmpty()) {
                    historyTip.value = tip
                }
            }
        }
    }


    // region 最近模板区

    /**
     * 刷新
     */
    fun refreshRecently() {
        // Unlike refreshFavorites, this has no in-progress guard, so each call sends its own
        // page-1 request.
        viewModelScope.launch {
            if (recentTemplates.isEmpty()) {
                setRecentlyUiStatus(RecentlyUiStatus.LOADING)
            }
            recentRefreshing.value = true
            recentPageNum = 1
            recentCursorId = 0
            recentHasNextPage.value = true
            val request = GetUserHistoryTemplatesRequest.newBuilder()
                .setPageNum(recentPageNum)
                .setPageSize(recentPageSize)
                .build()
            val result = AiFlowRepository.getHistoryTemplates(request)
            result.onSuccess { response ->
                recentTemplates.clear()
                if (response.templateListCount == 0) {
                    setRecentlyUiStatus(RecentlyUiStatus.EMPTY)
                } else {
                    recentTemplates.addAll(response.templateListList)
                    setRecentlyUiStatus(RecentlyUiStatus.SUCCESS)
                    recentCursorId = response.cursorId
                    recentHasNextPage.value = response.hasNextPage
                    // Example: page 1 returns 10 items with hasNextPage true, so recentPageNum
                    // becomes 2 and the cursor from the response is kept for loadMoreRecently.
                    if (recentHasNextPage.value) {
                        recentPageNum++
                    }
                }
            }
            result.onFailure {
                // If items are already shown, a failure leaves both the list and the status
                // unchanged.
                if (recentTemplates.isEmpty()) {
                    setRecentlyUiStatus(RecentlyUiStatus.ERROR)
                }
            }
            recentRefreshing.value = false
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreRecently() {
        // This method does not check the loading or next-page flags itself; the caller decides
        // when it runs.
        viewModelScope.launch {
            recentLoadingMore.value = true
            val request = GetUserHistoryTemplatesRequest.newBuilder()
                .apply {
                    if (recentCursorId != 0L) {
                        setCursorId(recentCursorId)
                    }
                }
                .setPageNum(recentPageNum)
                .setPageSize(recentPageSize)
                .build()
            val result = AiFlowRepository.getHistoryTemplates(request)
            result.onSuccess { response ->
                response.templateListList.forEach {
                    // Skips templates whose id is already in the list, so overlapping pages do not
                    // show duplicates.
                    if (!recentTemplates.any { template -> template.templateId == it.templateId }) {
                        recentTemplates.add(it)
                    }
                }
                recentCursorId = response.cursorId
                recentHasNextPage.value = response.hasNextPage

                if (recentHasNextPage.value) {
                    recentPageNum++
                }
            }
            result.onFailure {
                // A failure stops further paging until refreshRecently sets the flag back to true.
                recentHasNextPage.value = false
            }
            recentLoadingMore.value = false
        }
    }

    internal fun setRecentlyUiStatus(status: RecentlyUiStatus) {
        recentlyUiStatus.value = status
    }

    // endregion

    // region 收藏模板区

    /**
     * 刷新收藏列表
     */
    fun refreshFavorites() {
        // Skips the call while a favorites refresh is running.
        if (favoritesRefreshing.value) return
        viewModelScope.launch {
            refreshFavoritesPage()
        }
    }

    fun loadMoreFavorites() {
        // Ignores triggers while a page is loading or after the last page.
        if(favoritesLoadingMore.value || !favoritesHasNextPage.value){
            return
        }
        viewModelScope.launch {
            loadMoreFavoritesPage()
        }
    }

    private suspend fun refreshFavoritesPage() {
        if(favoriteTemplates.isEmpty()) {
            setFavoriteUiStatus(FavoriteUiStatus.LOADING)
        }
        favoritesRefreshing.value = true
        favoritesPageNum = 1
        favoritesCursorId = 0
        favoritesHasNextPage.value = true
        // 已上报的模板不显示
        val reportedIds = ReportTemplateSp.getReportedIds()
        val request = GetMyTemplatesRequest.newBuilder()
            .setPageNum(favoritesPageNum)
            .setPageSize(favoritesPageSize)
            .build()

        val result = AiFlowRepository.getMyTemplates(request)
        result.onSuccess { response ->
            favoriteTemplates.clear()
            // A zero-item response sets EMPTY without touching the cursor, so hasNextPage keeps
            // the true set above.
            if (response.templateListCount == 0) {
                setFavoriteUiStatus(FavoriteUiStatus.EMPTY)
            } else {
                response.templateListList
                    .filter { !reportedIds.contains(it.templateId) }
                    .forEach {
                        // Each kept item is copied with its favorite flag set to true before it is
                        // added.
                        val favoriteTemplate = it.toBuilder().setIsFavorite(true).build()
                        favoriteTemplates.add(favoriteTemplate)
                    }
                // Example: page 1 returns 10 items, all reported, with hasNextPage true; the
                // cursor is saved, the page becomes 2 and loading continues at once, while the
                // status stays as it was.
                if(favoriteTemplates.isEmpty() && response.templateListCount > 0){
                    // 如果加载了一页却没有有效(未上传过的模板)
                    if(response.hasNextPage){
                        // 如果有下一页
                        favoritesCursorId = response.cursorId
                        favoritesHasNextPage.value = response.hasNextPage
                        if(favoritesHasNextPage.value) {
                            favoritesPageNum++
                        }
                        // 结束后继续加载
                        favoritesRefreshing.value = false
                        loadMoreFavorites()
                        // onSuccess is inline, so this returns from refreshFavoritesPage and skips
                        // the failure branch and the final flag reset.
                        return
                    }
                }
                // Also reached when every item was reported and no next page exists; the empty
                // list then gives EMPTY.
                setFavoriteUiStatus(
                    if(favoriteTemplates.isEmpty()) {
                        FavoriteUiStatus.EMPTY
                    }else{
                        FavoriteUiStatus.SUCCESS
                    }
                )
                favoritesCursorId = response.cursorId
                favoritesHasNextPage.value = response.hasNextPage
                if (favoritesHasNextPage.value) {
                    favoritesPageNum++
                }
            }
        }

        result.onFailure {
            if(favoriteTemplates.isEmpty()) {
                setFavoriteUiStatus(FavoriteUiStatus.ERROR)
            }
        }
        favoritesRefreshing.value = false
    }

    private suspend fun loadMoreFavoritesPage() {
        favoritesLoadingMore.value = true

        val reportedIds = ReportTemplateSp.getReportedIds()

        val request = GetMyTemplatesRequest.newBuilder()
            .apply {
                if (favoritesCursorId != 0L) {
                    setCursorId(favoritesCursorId)
                }
            }
            .setPageNum(favoritesPageNum)
            .setPageSize(favoritesPageSize)
            .build()
        val result = AiFlowRepository.getMyTemplates(request)
        result.onSuccess { response ->
            response.templateListList
                .filter { !reportedIds.contains(it.templateId) }
                .forEach {
                    // Adds only ids not already listed, as a copy marked as favorite.
                    if(!favoriteTemplates.any { template -> template.templateId == it.templateId }) {
                        val favoriteTemplate = it.toBuilder().setIsFavorite(true).build()
                        favoriteTemplates.add(favoriteTemplate)
                    }
                }

            favoritesCursorId = response.cursorId
            favoritesHasNextPage.value = response.hasNextPage
            if (favoritesHasNextPage.value) {
                favoritesPageNum++
            }
            // 如果加载了一页数据却没有有效，继续加载下一页
            if(response.templateListCount > 0 && response.hasNextPage){
                val loadedMoreReportedTemplate = response.templateListList.none {
                    !reportedIds.contains(it.templateId)
                }
                if(loadedMoreReportedTemplate) {
                    // 结束后继续加载更多
                    favoritesLoadingMore.value = false
                    loadMoreFavorites()
                    return
                }
            }
            setFavoriteUiStatus(
                if(favoriteTemplates.isEmpty()) {
                    FavoriteUiStatus.EMPTY
                }else{
                    FavoriteUiStatus.SUCCESS
                }
            )
        }
        result.onFailure {
            // A failed page stops paging until a refresh; the list and status stay as they were.
            favoritesHasNextPage.value = false
        }
        favoritesLoadingMore.value = false
    }

    internal fun setFavoriteUiStatus(status: FavoriteUiStatus) {
        favoriteUiStatus.value = status
    }

    /**
     * Lets the screen end or restart favorites paging directly.
     */
    internal fun setFavoritesHasNextPage(hasNextPage: Boolean) {
        favoritesHasNextPage.value = hasNextPage
    }

    // endregion

    /**
     * 从最近列表中删除模板
     */
    fun deleteHistoryTemplate(templateId: Long) {
        // Sends a single id; on success every local entry with that id is removed without a
        // refetch.
        viewModelScope.launch {
            val deleteHistoryTemplatesRequest = DeleteUserHistoryTemplatesRequest.newBuilder()
                .addTemplateIdList(templateId)
                .build()
            val result = AiFlowRepository.deleteHistoryTemplates(deleteHistoryTemplatesRequest)
            result.onSuccess {
                recentTemplates.removeAll {
                    it.templateId == templateId
                }
                // Both outcomes close a loading indicator before showing the result toast.
                ToastManager.closeLoading()
                ToastManager.showToast(R.mipmap.dove_toast_success, R.string.dove_template_hide_success)
                if (recentTemplates.isEmpty()) {
                    setRecentlyUiStatus(RecentlyUiStatus.EMPTY)
                }
            }

            result.onFailure {
                ToastManager.closeLoading()
                ToastManager.showToast(
                    R.mipmap.dove_sub_toast_failed,
                    R.string.dove_template_hide_failed
                )
            }
        }
    }

    fun deleteTask(taskId: String) {
        viewModelScope.launch {
            // The local task list is not edited here; EMPTY is set only if the repository cache is
            // empty when the call succeeds.
            val result = taskRepository.deleteTask(taskId)
            result.onSuccess {
                ToastManager.closeLoading()
                ToastManager.showToast(R.mipmap.dove_toast_success, R.string.dove_template_hide_success)
                if (taskListFlow.value.isEmpty()) {
                    historyUiStatus.value = HistoryUiStatus.EMPTY
                }
            }

            result.onFailure {
                ToastManager.closeLoading()
                ToastManager.showToast(
                    R.mipmap.dove_sub_toast_failed,
                    R.string.dove_template_hide_failed
                )
            }
        }
    }

    /**
     * 从收藏列表中移除指定模板
     */
    fun unfavoriteTemplate(template: Template) {
        // Only a successful call removes the template locally; a failure changes nothing and shows
        // no toast.
        viewModelScope.launch {
            val requestFavoriteTemplateRequest =
                FavoriteTemplateRequest.newBuilder().setTemplateId(template.templateId)
                    .setIsFavorite(false).build()
            val result = AiFlowRepository.changeFavorite(requestFavoriteTemplateRequest)
            result.onSuccess {
                favoriteTemplates.removeAll {
                    it.templateId == template.templateId
                }
                if(favoriteTemplates.isEmpty()) {
                    setFavoriteUiStatus(FavoriteUiStatus.EMPTY)
                }
            }
        }
    }

    private suspend fun refreshHistoryPage(forceRefresh: Boolean) {
        refreshing.value = true
        // Success sets the status from the returned list; a failure sets ERROR only while the
        // cached list is empty, so cached tasks stay on screen.
        val result = taskRepository.fetchTaskList(forceRefresh = forceRefresh)
        result.onSuccess {
            historyUiStatus.value = if (it.isEmpty()) {
                HistoryUiStatus.EMPTY
            } else {
                HistoryUiStatus.SUCCESS
            }
        }
        result.onFailure {
            if (taskListFlow.value.isEmpty()) {
                historyUiStatus.value = HistoryUiStatus.ERROR
            }
        }
        refreshing.value = false
    }

    companion object{
        /**
         * Process-wide and shared by all instances; it is never set back to false here, so the tip
         * loads at most once per process.
         */
        var sharedFlag = false
    }
}
