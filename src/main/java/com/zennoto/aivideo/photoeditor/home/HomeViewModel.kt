package com.zennoto.aivideo.photoeditor.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.main.NavigationState
import com.zennoto.aivideo.photoeditor.main.ScreenEvent
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import homestate.HomePageData
import homestate.HomeState
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds home page content, per-category template lists and their paging state. Every load runs in
 * viewModelScope and publishes results through the StateFlows.
 */
class HomeViewModel : ViewModel() {

    private val _homeState = MutableStateFlow<HomeState>(HomeState.Loading)
    val homeState: StateFlow<HomeState> = _homeState

    private val _hasUnread = MutableStateFlow(false)
    val hasUnread: StateFlow<Boolean> = _hasUnread

    private val _selectedCategoryIndex = MutableStateFlow(0)
    val selectedCategoryIndex: StateFlow<Int> = _selectedCategoryIndex

    // categoryId -> List<Template>
    private val _templatesByCategory = MutableStateFlow<Map<Long, List<AiTemplateProto.Template>>>(emptyMap())
    val templatesByCategory: StateFlow<Map<Long, List<AiTemplateProto.Template>>> = _templatesByCategory

    private val _pageStates = MutableStateFlow<Map<Long, PageState>>(emptyMap())
    val pageStates: StateFlow<Map<Long, PageState>> = _pageStates

    private var dataLoaded = false
    private var pendingRefresh = false

    /** Set once the migration policy has been queried (MigrationDialogCheck). */
    internal var migrationChecked = false

    /** Set once the automatic newbie-reward sign-in popup has been considered (NewbieRewardCheck). */
    internal var newbiePopupChecked = false

    companion object {
        /**
         * Companion storage outlives this ViewModel, so a later instance in the same process shows
         * the last home page at once instead of reading the file again.
         */
        private var cachedHomePage: HomePageData? = null
    }

    init {
        viewModelScope.launch {
            NavigationState.screenEventsFlow.collect { event ->
                if (event is ScreenEvent.AiFlowGenerateSuccess) {
                    // A successful generation reloads the home data even if initData has not run
                    // yet.
                    loadData()
                }
            }
        }
    }

    fun refresh() {
        // Ignored until initData has started the first load.
        if (!dataLoaded) return
        loadData()
    }

    fun initData() {
        if (dataLoaded) return
        // Set before loading, so repeated initData calls start only one load; reset only when that
        // load fails with nothing to show.
        dataLoaded = true
        loadData()
    }

    private fun updatePageState(categoryId: Long, state: PageState) {
        val current = _pageStates.value.toMutableMap()
        current[categoryId] = state
        _pageStates.value = current
    }

    fun loadData() {
        viewModelScope.launch {
            // Order is memory, then file, then network. The network fetch below always runs, so
            // cached content is shown first and then replaced.
            if (cachedHomePage != null) {
                _homeState.value = cachedHomePage!!
                loadFirstCategory(cachedHomePage!!)
            } else {
                val localData = try {
                    val file = File(App.instance.filesDir, "home_page_cache.pb")
                    if (file.exists()) {
                        AiTemplateProto.GetHomePageResponse.parseFrom(file.readBytes())
                    } else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An unreadable or corrupt cache file is treated as absent.
                    null
                }
                if (localData != null) {
                    val data = HomePageData(
                        banners = localData.bannersList,
                        categoryTemplates = localData.categoryTemplatesList
                    )
                    cachedHomePage = data
                    _homeState.value = data
                    loadFirstCategory(data)
                }
            }

            // On failure the cached content, if any, stays on screen.
            val result = AiFlowRepository.getHomeData()
            result.getOrNull()?.let { apiResponse ->
                val data = HomePageData(
                    banners = apiResponse.bannersList,
                    categoryTemplates = apiResponse.categoryTemplatesList
                )
                cachedHomePage = data
                try {
                    val file = File(App.instance.filesDir, "home_page_cache.pb")
                    file.writeBytes(apiResponse.toByteArray())
                } catch (e: Exception) {
                    // A failed write still leaves the fresh data in memory and on screen.
                    e.printStackTrace()
                }
                _homeState.value = data
                loadFirstCategory(data)
            }
            // With nothing on screen, a failed fetch lets the home screen's next entry (initData)
            // try again.
            if (result.isFailure && _homeState.value is HomeState.Loading) dataLoaded = false
            // Runs whether or not the home fetch succeeded.
            refreshUnreadCount()
        }
    }

    private fun loadFirstCategory(data: HomePageData) {
        // Uses the selected index, not index 0. An empty list or an out-of-range index loads
        // nothing.
        val firstCategory = data.categoryTemplates.getOrNull(_selectedCategoryIndex.value)
        // Skipped when the category already has templates, so reloading home data does not refetch
        // it.
        if (firstCategory != null && !_templatesByCategory.value.containsKey(firstCategory.categoryId)) {
            val categoryId = firstCategory.categoryId
            loadTemplatesForCategory(categoryId)
        }
    }

    fun selectCategory(index: Int) {
        // The index is stored first, even when no category load follows.
        _selectedCategoryIndex.value = index
        val state = _homeState.value
        if (state is HomePageData) {
            state.categoryTemplates.getOrNull(index)?.let { loadTemplatesForCategory(it.categoryId) }
        }
    }

    /** Loads the next page of the selected category when one exists and none is loading yet. */
    fun loadMore() {
        val state = _homeState.value as? HomePageData ?: return
        val categoryId = state.categoryTemplates.getOrNull(_selectedCategoryIndex.value)?.categoryId ?: return
        val pageState = _pageStates.value[categoryId] ?: return
        if (!pageState.isLoadingNextPage && pageState.hasNextPage) loadMore(categoryId, pageState)
    }

    fun loadMore(categoryId: Long, pageState: PageState) {
        viewModelScope.launch {
            updatePageState(categoryId, pageState.copy(isLoadingNextPage = true))
            val nextPage = pageState.currentPage + 1
            val resp = AiFlowRepository.getTemplateList(
                AiTemplateProto.GetTemplatesRequest.newBuilder()
                    .setPageNum(nextPage)
                    .setPageSize(10)
                    .setCategoryId(categoryId)
                    .build()
            )
            resp.getOrNull()?.let { data ->
                if (data.templateListCount > 0) {
                    val currentMap = _templatesByCategory.value.toMutableMap()
                    val existingList = currentMap[categoryId] ?: emptyList()
                    val existingIds = existingList.map { it.templateId }.toSet()
                    val newTemplates = data.templateListList.filter { it.templateId !in existingIds }
                    // Only a full page of 10 suggests more. For example, 7 items ends paging. A
                    // last page of exactly 10 costs one more request, which comes back empty and
                    // hits the else branch.
                    val hasNext = data.templateListCount >= 10
                    val merged = existingList + newTemplates
                    currentMap[categoryId] = merged
                    _templatesByCategory.value = currentMap
                    // A new PageState also clears isLoadingNextPage and isRefreshing.
                    updatePageState(categoryId, PageState(
                        currentPage = nextPage,
                        hasNextPage = hasNext
                    ))
                } else {
                    updatePageState(categoryId, pageState.copy(hasNextPage = false, isLoadingNextPage = false))
                }
            } ?: run {
                // currentPage and hasNextPage are kept so the same page can be requested again.
                updatePageState(categoryId, pageState.copy(isLoadingNextPage = false))
            }
        }
    }

    private fun loadTemplatesForCategory(categoryId: Long) {
        viewModelScope.launch {
            _isLoadingMore.value = true
            val currentPageState = _pageStates.value[categoryId]
            // Restarts paging at page 1 but keeps the other flags of an existing entry.
            val state = currentPageState?.copy(currentPage = 1, hasNextPage = true)
                ?: PageState(currentPage = 1, hasNextPage = true)
            updatePageState(categoryId, state)
            val resp = AiFlowRepository.getTemplateList(
                AiTemplateProto.GetTemplatesRequest.newBuilder()
                    .setCategoryId(categoryId)
                    .setPageNum(1)
                    .setPageSize(10)
                    .build()
            )
            resp.getOrNull()?.let { data ->
                val count = data.templateListCount
                val hasNext = count >= 10
                updatePageState(categoryId, state.copy(currentPage = 1, hasNextPage = hasNext))
                val currentMap = _templatesByCategory.value.toMutableMap()
                currentMap[categoryId] = data.templateListList
                _templatesByCategory.value = currentMap
                android.util.Log.d("HomeViewModel", "loadTemplatesForCategory result: count=$count hasNextPage=$hasNext totalInMap=${currentMap[categoryId]?.size}")
            } ?: run {
                // Fall back to the templates embedded in the home page data
                _homeState.value.let { state ->
                    if (state is HomePageData) {
                        val ct = state.categoryTemplates.find { it.categoryId == categoryId }
                        // Only fills an empty slot, so a list already fetched is not overwritten
                        // by the embedded one.
                        if (ct != null && !_templatesByCategory.value.containsKey(categoryId)) {
                            val nm = _templatesByCategory.value.toMutableMap()
                            nm[categoryId] = ct.templateListList
                            _templatesByCategory.value = nm
                        }
                    }
                }
            }
            _isLoadingMore.value = false
        }
    }

    private val _isLoadingMore = MutableStateFlow(false)

    fun refreshCurrentCategory(categoryId: Long) {
        // Precondition: a PageState must already exist for this category, otherwise this throws.
        refreshCurrentCategory(categoryId, _pageStates.value[categoryId]!!)
    }

    private fun refreshCurrentCategory(categoryId: Long, pageState: PageState) {
        viewModelScope.launch {
            updatePageState(categoryId, pageState.copy(isRefreshing = true))
            val resp = AiFlowRepository.getTemplateList(
                AiTemplateProto.GetTemplatesRequest.newBuilder()
                    .setPageNum(1)
                    .setPageSize(10)
                    .setCategoryId(categoryId)
                    .build()
            )
            resp.getOrNull()?.let { data ->
                val hasNext = data.templateListCount >= 10
                updatePageState(categoryId, PageState(currentPage = 1, hasNextPage = hasNext))
                val currentMap = _templatesByCategory.value.toMutableMap()
                currentMap[categoryId] = data.templateListList
                _templatesByCategory.value = currentMap
            }
            // Re-read because the success path replaced the entry. On failure it still carries
            // isRefreshing = true.
            val current = _pageStates.value[categoryId]!!
            updatePageState(categoryId, current.copy(isRefreshing = false))
        }
    }

    fun refreshUnreadCount() {
        viewModelScope.launch {
            val result = AiFlowRepository.getUnreadCount()
            result.onSuccess { response ->
                _hasUnread.value = response.unreadCount > 0
            }
        }
    }

}
