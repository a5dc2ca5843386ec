/*
 * Holds the template detail pager's data: a Compose state list of templates, plus paging counters
 * and loading flags that the UI reads. loadNextPage fetches the next page through
 * fetchTemplateList, appends it and advances nextPageNum. Functions such as notifyListUpdateAction
 * and toggleFavoriteAction take this view model to change the same state.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.GetMyTemplatesRequest
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.GetTemplatesRequest
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TemplateDetailViewmodel : ViewModel() {

    /** Set when the pages are the user's own favorites, which page by cursor. */
    var myTemplateFilter: Any? = null
    /**
     * Cursor from the last my-templates response, sent with the next such request.
     */
    var cursorId = 0L
    /** The first loaded page and whether a page after the loaded ones may exist. */
    var minPage = 1
    var hasNextPage = true
    /**
     * Supplies categoryId for category requests; null sends 0.
     */
    var targetTemplate: PagedTemplateList? = null

    @JvmField
    val templates = mutableStateListOf<Template>()
    var sourceTag: String = ""
    var pageSize = 12
    var pageNum = 1
    /**
     * Page number loadNextPage asks for next; it advances only on success, so a failed page is
     * asked for again at the same number.
     */
    var nextPageNum: Int = 1
    var lastUpdatedAt = 0L

    // 核心状态
    val isLoading = mutableStateOf(false)
    val isLoadingPrevious = mutableStateOf(false)
    val isAppending = mutableStateOf(false)
    val hasPrevious = mutableStateOf(false)

    // 关联用户状态
    val reportedIds = mutableStateOf(emptyList<Long>())
    val favoriteTemplateIds = mutableStateOf(emptyList<Long>())

    /**
     * A non-null myTemplateFilter sends GetMyTemplatesRequest with cursorId and saves the returned
     * cursor; null sends GetTemplatesRequest by category. A missing response becomes a failure
     * Result.
     */
    suspend fun fetchTemplateList(
        page: Int,
        pageSize: Int,
        categoryId: Long,
    ): Result<List<Template>> {
        return if (myTemplateFilter != null) {
            val request =
                GetMyTemplatesRequest.newBuilder().setPageNum(page).setPageSize(pageSize)
                    .setCursorId(cursorId).build()
            val response = AiFlowRepository.getMyTemplates(request)
            response.getOrNull()?.let {
                cursorId = it.cursorId
                Result.success(it.templateListList)
            }
                ?: Result.failure(Exception("failed to load template list"))
        } else {
            val request =
                GetTemplatesRequest.newBuilder().setPageNum(page).setPageSize(pageSize)
                    .setCategoryId(categoryId)
                    .build()
            val response = AiFlowRepository.getTemplateList(request)
            response.getOrNull()?.let { Result.success(it.templateListList) }
                ?: Result.failure(Exception("failed to load favorite list"))
        }
    }

    fun loadNextPage() {
        // isLoading blocks overlapping loads, and after a short page no more requests go out.
        if (isLoading.value || !hasNextPage) return
        isLoading.value = true
        viewModelScope.launch {
            // A page shorter than pageSize is the last one.
            fetchTemplateList(nextPageNum, pageSize, targetTemplate?.categoryId ?: 0L).onSuccess { list ->
                templates.addAll(list)
                // With pageSize 12, a page of 12 keeps hasNextPage true and a page of 7 sets it
                // false.
                hasNextPage = list.size >= pageSize
                nextPageNum++
            }
            // Cleared after success or a failure Result, so later calls are not blocked.
            isLoading.value = false
        }
    }

    fun syncFavoriteStatus() {
        if (templates.isEmpty()) return

        viewModelScope.launch {
            templates[0].let {
                if (nextPageNum > 0) return@let
                isAppending.value = false
            }
        }
    }

    override fun onCleared() {
        GlobalScope.launch {
            templates.clear()
            // 清理状态
            isLoading.value = false
            isLoadingPrevious.value = false
        }
    }

    /** 通知更新列表 */
    fun notifyListUpdate() {
        viewModelScope.launch {
            notifyListUpdateAction(this@TemplateDetailViewmodel)
        }
    }
}
