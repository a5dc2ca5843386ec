/*
 * Handles each emitted pager index. Near the top it starts an earlier-page load, near the end it
 * requests the next page, and on a real page change it logs a swipe for the page being left.
 * lastPage carries the previous index between emissions.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.lifecycle.viewModelScope
import app.event.EventTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PageChangeCollector(
    private val viewModel: TemplateDetailViewmodel,
    private val lastPage: Ref.IntRef,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pagerIndex = (value as Number).toInt()
        val templates = viewModel.templates
        val size = templates.size

        if (size == 0) return

        // Only at index 0 or 1, with no earlier load running and an earlier page available.
        if (pagerIndex < 2 && !viewModel.isLoadingPrevious.value && viewModel.hasPrevious.value) {
            viewModel.viewModelScope.launch {
                loadPreviousPageAction(viewModel)
            }
        }

        // With 12 templates, index 10 or 11 triggers it.
        if ((size - pagerIndex) <= 2) {
            viewModel.loadNextPage()
        }

        // A higher previous index logs swipe_down, a lower one swipe_up.
        if (lastPage.element != pagerIndex && lastPage.element < templates.size) {
            EventTracker.track(
                "template_details_click",
                mapOf(
                    "click" to if (lastPage.element > pagerIndex) {
                        "swipe_down"
                    } else {
                        "swipe_up"
                    },
                    "template_id" to templates[lastPage.element].templateId,
                    "category_id" to "${templates[lastPage.element].categoryIdsList.firstOrNull()
                        ?.toString()}"
                )
            )
        }
        lastPage.element = pagerIndex
    }
}
