package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.templatelist.TemplateListFlows
import com.zennoto.aivideo.photoeditor.templatelist.TemplateSyncData
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp

// The detail pager's server and list work, called from its click handlers and page collector.

/**
 * Sets the favorite mark of [template] on the server; on success the page at [index] shows the new
 * mark and the favorites lists are told to reload.
 */
suspend fun toggleFavoriteAction(
    template: AiTemplateProto.Template,
    isFavorite: Boolean,
    viewModel: TemplateDetailViewmodel,
    index: Int,
) {
    val request = AiTemplateProto.FavoriteTemplateRequest.newBuilder()
        .setTemplateId(template.templateId).setIsFavorite(isFavorite).build()
    if (AiFlowRepository.changeFavorite(request).isSuccess) {
        val templates = viewModel.templates
        if (index in templates.indices && templates[index].templateId == template.templateId) {
            templates[index] = templates[index].toBuilder().setIsFavorite(isFavorite).build()
        }
        val ids = viewModel.favoriteTemplateIds.value
        viewModel.favoriteTemplateIds.value =
            if (isFavorite) ids + template.templateId else ids - template.templateId
        ReportTemplateSp.notifyFavoriteChange()
    }
}

/**
 * Reports the current page's template: it is remembered as reported (and so hidden from the lists),
 * the dialog closes and the pager moves on to the next page when there is one.
 */
suspend fun reportDialogAction(
    pagerState: PagerState,
    viewModel: TemplateDetailViewmodel,
    loadingState: MutableState<Boolean>,
    dismissState: MutableState<Boolean?>,
) {
    val page = pagerState.currentPage
    val template = viewModel.templates.getOrNull(page) ?: return
    loadingState.value = true
    ReportTemplateSp.addReportedId(template.templateId)
    viewModel.reportedIds.value = ReportTemplateSp.getReportedIds()
    loadingState.value = false
    dismissState.value = null
    if (page + 1 < pagerState.pageCount) pagerState.animateScrollToPage(page + 1)
}

/** Puts the page before the first loaded one in front of the list; the first page ends it. */
suspend fun loadPreviousPageAction(viewModel: TemplateDetailViewmodel) {
    val target = viewModel.targetTemplate ?: return
    val previous = viewModel.minPage - 1
    if (previous < 1) {
        viewModel.hasPrevious.value = false
        return
    }
    viewModel.isLoadingPrevious.value = true
    viewModel.fetchTemplateList(previous, viewModel.pageSize, target.categoryId).onSuccess { list ->
        viewModel.templates.addAll(0, list)
        viewModel.minPage = previous
        viewModel.hasPrevious.value = previous > 1
    }
    viewModel.isLoadingPrevious.value = false
}

/**
 * Hands the pages loaded here back to the category list, which takes them over when they continue
 * its own pages.
 */
suspend fun notifyListUpdateAction(viewModel: TemplateDetailViewmodel) {
    val target = viewModel.targetTemplate ?: return
    TemplateListFlows.refreshTrigger.emit(
        TemplateSyncData(
            target.categoryId,
            viewModel.templates.toList(),
            viewModel.minPage,
            viewModel.nextPageNum,
            viewModel.hasNextPage,
            viewModel.cursorId,
        )
    )
}
