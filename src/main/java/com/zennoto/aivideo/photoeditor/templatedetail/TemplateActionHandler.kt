/*
 * Picks one of three behaviours by kind. kind 0 toggles a template's favorite: it logs the click,
 * drops the template from the stored reported ids if present, and launches toggleFavoriteAction in
 * the view model scope. kind 1 adds or removes the template id in favoriteTemplateIds. Any other
 * kind returns target cast to PlayerView; kinds 0 and 1 need target to be a
 * TemplateDetailViewmodel.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp
import app.event.EventTracker
import kotlinx.coroutines.launch
import app.prefs.PrefsEditor

class TemplateActionHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val index = obj as Int
                val viewModel = target as TemplateDetailViewmodel
                val templates = viewModel.templates
                val template = templates[index]

                // The label reflects the state before the toggle: favorite when it is not yet a
                // favorite.
                EventTracker.track(
                    "template_details_click",
                    mapOf(
                        "click" to (if (template.isFavorite) "cancel_favorite" else "favorite"),
                        "template_id" to template.templateId,
                        "category_id" to "${template.categoryIdsList.firstOrNull()?.toString()}"
                    )
                )

                if (index in templates.indices) {
                    val currentIndex = index
                    val currentTemplate = templates[currentIndex]
                    val newFavoriteStatus = !currentTemplate.isFavorite
                    val templateId = currentTemplate.templateId

                    // 收藏时移除举报记录
                    if (ReportTemplateSp.getReportedIdStrings().contains(templateId.toString())) {
                        // Edits a mutable copy, then writes the whole set back under reported_ids.
                        val mutableIds = ReportTemplateSp.getReportedIdStrings().toMutableSet()
                        mutableIds.remove(templateId.toString())
                        val editor = PrefsEditor(ReportTemplateSp.prefs)
                        editor.putStringSet("reported_ids", mutableIds)
                        editor.apply()
                        ReportTemplateSp.notifyFavoriteChange()
                        mutableIds.contains(templateId.toString())
                        // Keeps the view model's reported ids in step with the saved set.
                        viewModel.reportedIds.value = ReportTemplateSp.getReportedIds()
                        // For a template already favorited, clearing the report ends the action
                        // and no toggle is launched.
                        if (currentTemplate.isFavorite) return Unit
                    }

                    // The index and new status are fixed now, so the coroutine acts on what was
                    // seen at click time.
                    viewModel.viewModelScope.launch {
                        toggleFavoriteAction(
                            currentTemplate,
                            newFavoriteStatus,
                            viewModel,
                            currentIndex
                        )
                    }
                }
                return Unit
            }

            1 -> {
                val index = obj as Int
                val viewModel = target as TemplateDetailViewmodel
                if (index in viewModel.templates.indices) {
                    val templates = viewModel.templates
                    val template = templates[index]
                    val favoriteIds = viewModel.favoriteTemplateIds
                    val currentFavoriteIds = favoriteIds.value
                    // For ids [5, 9], template 9 gives [5] and template 7 gives [5, 9, 7].
                    val newFavoriteIds = if (currentFavoriteIds.contains(template.templateId)) {
                        currentFavoriteIds - template.templateId
                    } else {
                        currentFavoriteIds + template.templateId
                    }
                    // Assigning a new list is what notifies readers of the state.
                    favoriteIds.value = newFavoriteIds
                }
                return Unit
            }

            else -> {
                return target as PlayerView
            }
        }
    }
}
