/*
 * Keeps one category's template list as Compose state, loaded from AiFlowRepository in pages of
 * pageSize. initData and refresh load page 1 and replace the list. loadMore appends page pageNum +
 * 1. A page with at least pageSize items sets hasMore. The collector started in init replaces the
 * list with a result from TemplateListFlows when that result continues the current pages.
 * categoryId is 0 until initData runs, so requests and matched results before then use category 0.
 */
package com.zennoto.aivideo.photoeditor.templatelist

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.GetTemplatesRequest
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.ui.toast.AiGenerationStatusManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TemplateListViewModel : ViewModel() {
    var categoryId = 0L
    val templates = mutableStateListOf<Template>()
    /**
     * Twelve identical entries, one page's worth, with template id -1 and empty image URLs.
     */
    val placeholderTemplates = mutableListOf<Template>().apply {
        repeat(12) { add(Template.newBuilder().setTemplateId(-1).setThumbnailImgUrl("").setImageUrl("").setAuthor("K-Pop Dance").setName("K-Pop Dance").setPlaysUserCntDesc("120k plays").build()) }
    }
    val loading = mutableStateOf(false)
    val refreshing = mutableStateOf(false)
    val loadingMore = mutableStateOf(false)
    val loadFailed = mutableStateOf(false)
    val listEmpty = mutableStateOf(false)
    /**
     * Number of the last page held in templates; loadMore asks for pageNum + 1.
     */
    var pageNum = 1
    val pageSize = 12
    /**
     * Set from whether the last page was full: 12 of 12 gives true, 7 gives false, so a full final
     * page still reports more.
     */
    val hasMore = mutableStateOf(true)
    val categoryName = mutableStateOf("")

    init {
        viewModelScope.launch {
            // Take over a result published elsewhere when it continues this category's list
            TemplateListFlows.refreshTriggerFlow.collectLatest { trigger ->
                val result = trigger as? TemplateSyncData ?: return@collectLatest
                // Accepted only for the same category, starting at page 1 and ending one page past
                // what is held: with pages 1 to 2 loaded (pageNum 2), a result for pages 1 to 3
                // replaces the list and pageNum becomes 3. collectLatest cancels an unfinished
                // handler when a newer trigger arrives.
                if (result.categoryId == categoryId && result.minPage == 1 && result.maxPage == pageNum + 1) {
                    templates.clear()
                    templates.addAll(result.items)
                    pageNum = result.maxPage
                    setHasMore(result.hasNextPage)
                }
            }
        }
    }

    fun initData(categoryId: Long, categoryName: String) {
        this.categoryId = categoryId
        this.categoryName.value = categoryName
        pageNum = 1
        loading.value = true
        viewModelScope.launch {
            val response = AiFlowRepository.getTemplateList(
                GetTemplatesRequest.newBuilder()
                    .setPageNum(pageNum)
                    .setPageSize(pageSize)
                    .setCategoryId(categoryId)
                    .build()
            ).getOrNull()
            // The list is cleared even when the request fails, leaving an empty list with
            // loadFailed set.
            loading.value = false
            templates.clear()
            if (response != null) {
                val tempList = response.templateListList
                setHasMore(tempList.size >= pageSize)
                templates.addAll(tempList)
                setLoadFailed(false)
                listEmpty.value = templates.isEmpty()
            } else {
                setLoadFailed(true)
            }
            // Status is "default" on failure, "empty" for no items, else "normal"; template_id is
            // the first item's id or an empty string.
            EventTracker.track("template_list_show", mapOf(
                "category_id" to this@TemplateListViewModel.categoryId,
                "status" to if (loadFailed.value) "default" else if (listEmpty.value) "empty" else "normal",
                "template_id" to (templates.firstOrNull()?.templateId ?: "")
            ))
        }
    }

    fun setLoadFailed(value: Boolean) {
        loadFailed.value = value
    }

    fun setHasMore(value: Boolean) {
        hasMore.value = value
    }

    fun loadMore() {
        viewModelScope.launch {
            val request = GetTemplatesRequest.newBuilder()
                .setPageNum(pageNum + 1)
                .setPageSize(pageSize)
                .setCategoryId(categoryId)
                .build()
            loadingMore.value = true
            val response = AiFlowRepository.getTemplateList(request)
            response.getOrNull().run {
                if (this != null) {
                    setLoadFailed(false)
                    val tempList = this.templateListList
                    // pageNum advances only for a non-empty page, so after an empty page the next
                    // loadMore asks for the same page number again.
                    if (tempList.isNotEmpty()) {
                        pageNum++
                    } else {
                        // The toast is shown from a child coroutine on Dispatchers.Main.
                        launch(Dispatchers.Main) {
                            AiGenerationStatusManager.hideCurrent()
                            AiGenerationStatusManager.showToast(
                                R.drawable.ic_photo_edit_flow_toast_failed, R.string.aiVideoClientNoMoreTemplately
                            )
                        }
                    }
                    setHasMore(tempList.size >= pageSize)
                    println("tempList.size: " + tempList.size)
                    // Items are appended as returned, with no check against templates already in
                    // the list.
                    templates.addAll(this.templateListList)
                    listEmpty.value = templates.isEmpty()
                } else {
                    // On failure the items already loaded are kept, unlike initData and refresh,
                    // and loadFailed is left as it was.
                    launch(Dispatchers.Main) {
                        AiGenerationStatusManager.hideCurrent()
                        AiGenerationStatusManager.showToast(
                            R.drawable.ic_photo_edit_flow_toast_failed, R.string.gsp_net_fail
                        )
                    }
                }
            }
            // Reached after both branches, so loadingMore is cleared whether or not the page
            // loaded.
            loadingMore.value = false
        }
    }

    fun refresh() {
        viewModelScope.launch {
            refreshing.value = true
            pageNum = 1
            // hasMore is reset before the request; on failure it stays true.
            setHasMore(true)
            val response = AiFlowRepository.getTemplateList(
                GetTemplatesRequest.newBuilder()
                    .setPageNum(pageNum)
                    .setPageSize(pageSize)
                    .setCategoryId(categoryId)
                    .build()
            ).getOrNull()
            templates.clear()
            if (response != null) {
                setLoadFailed(false)
                val tempList = response.templateListList
                setHasMore(tempList.size >= pageSize)
                templates.addAll(tempList)
                listEmpty.value = templates.isEmpty()
            } else {
                setLoadFailed(true)
            }
            refreshing.value = false
        }
    }
}
