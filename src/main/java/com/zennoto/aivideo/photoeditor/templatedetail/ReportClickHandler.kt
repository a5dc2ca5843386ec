/*
 * Handles a report-dialog choice. The string argument is the report type, which is logged with the
 * current page's template id and first category id. Then reportDialogAction runs in the given
 * scope with the loading and dismiss states.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.compose.foundation.pager.k
import androidx.compose.runtime.MutableState
import app.event.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReportClickHandler(
    private val viewModel: TemplateDetailViewmodel,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Any?>,
    private val dismissState: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val reportType = obj as String
        // pagerState.k() must index into templates at click time, or this lookup throws.
        val currentTemplate = viewModel.templates[pagerState.k()]
        val pairs = arrayOf(
            "click" to reportType,
            "from" to "template_detail",
            "template_id" to currentTemplate.templateId,
            "category_id" to "${currentTemplate.categoryIdsList.firstOrNull()?.toString()}"
        )
        EventTracker.track("report_content_dialog_click", mapOf(*pairs))

        // Tracking runs first and synchronously; the dialog action runs later in the coroutine.
        scope.launch {
            reportDialogAction(
                pagerState,
                viewModel,
                loadingState as MutableState<Boolean>,
                dismissState as MutableState<Boolean?>
            )
        }
    }
}
