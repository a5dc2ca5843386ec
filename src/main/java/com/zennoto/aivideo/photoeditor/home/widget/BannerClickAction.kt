/*
 * Packs several unrelated click handlers into one zero-argument function object: actionType picks
 * a branch in invoke, and target, payload and index carry that branch's inputs, whose types differ
 * from branch to branch. Type 0 opens the template detail screen for a tapped template banner,
 * types 1, 2 and 6 pass index and payload to a callback held in target, type 3 records a finished
 * new-user guide page, type 4 clears one image slot of a Template2VideoViewModel, type 5 hands a
 * template from a TemplateDetailViewmodel to a callback, and any other type runs a regex search.
 * The casts happen only in invoke, so arguments that don't fit the type fail with
 * ClassCastException when the callback fires, not when it is built.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.runtime.*
import app.event.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.image2image.StyleItem
import com.zennoto.aivideo.photoeditor.image2video.TutorialPageItem
import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide
import com.zennoto.aivideo.photoeditor.template2video.Template2VideoViewModel
import com.zennoto.aivideo.photoeditor.templatedetail.TemplateDetailViewmodel
import com.zennoto.aivideo.photoeditor.templatedetail.VATemplateDetailActivity
import app.prefs.PrefsEditor

/** Zero-argument callback whose behaviour is selected by [actionType]. */
class BannerClickAction private constructor(
    @JvmField val actionType: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val index: Int
) : () -> Any? {
    /**
     * Sets actionType to 3, with the activity as target and the context as payload; index chooses
     * the guide page.
     */
    constructor(index: Int, context: Context, activity: Activity?) : this(3, activity, context, index)
    /**
     * The two overloads differ only in argument order. BannerCardContent's call
     * BannerClickAction(banners, pageIndex, context, 0) resolves here because its second argument
     * is an Int, giving target banners, index pageIndex, payload context and type 0.
     */
    constructor(target: Any?, index: Int, payload: Any?, actionType: Int) : this(actionType, target, payload, index)
    constructor(target: Any?, payload: Any?, index: Int, actionType: Int) : this(actionType, target, payload, index)

    override fun invoke(): Any? {
        when (this.actionType) {
            0 -> {
                // The list is indexed directly, so an index outside the banner list throws.
                val item = (this.target as List<*>)[this.index] as AiTemplateProto.BannerItem
                // Only template banners act on a click; other banner types go to the else branch,
                // which has no effect.
                if (item.bannerType == AiTemplateProto.BannerType.BANNER_TYPE_TEMPLATE) {
                    EventTracker.track(
                        "home_page_click",
                        mapOf(
                            "click" to "banner",
                            "category_id" to (item.template.categoryIdsList.firstOrNull() ?: 0L),
                            "template_id" to item.template.templateId
                        )
                    )
                    val template = item.template
                    // A template with no category IDs is sent as category 0, the same value as in
                    // the tracked event.
                    val categoryId = item.template.categoryIdsList.firstOrNull() ?: 0L
                    val context = this.payload as Context
                    val intent = Intent(context, VATemplateDetailActivity::class.java)
                    intent.putExtra("extra_type", 1)
                    intent.putExtra("extra_template_bytes", template.toByteArray())
                    intent.putExtra("extra_category_id", categoryId)
                    intent.putExtra("extra_category_name", "")
                    intent.putExtra("extra_page_size", 10)
                    // Starting from a non-activity context requires a new task
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                } else {
                    item.bannerType
                }
            }
            1 -> {
                (this.target as (Int, StyleItem) -> Any?).invoke(Integer.valueOf(this.index), this.payload as StyleItem)
            }
            2 -> {
                (this.target as (Int, TutorialPageItem) -> Any?).invoke(Integer.valueOf(this.index), this.payload as TutorialPageItem)
            }
            // index is the guide page, 0 to 2, and any other index does nothing. Each page sets
            // its completed flag and commits it to prefs before the guide status is refreshed.
            3 -> {
                when (this.index) {
                    0 -> {
                        EventTracker.trackValue("new_guide_cartoon_click", "page", "1")
                        NewUserGuide.video1Completed.value = true
                        val editor = PrefsEditor(NewUserGuide.prefs)
                        editor.addBooleanItem("has_complete_video1", true)
                        editor.commit()
                        NewUserGuide.refreshStatus()
                    }
                    1 -> {
                        EventTracker.trackValue("new_guide_cartoon_click", "page", "2")
                        NewUserGuide.video2Completed.value = true
                        val editor = PrefsEditor(NewUserGuide.prefs)
                        editor.addBooleanItem("has_complete_video2", true)
                        editor.commit()
                        NewUserGuide.refreshStatus()
                    }
                    2 -> {
                        EventTracker.trackValue("new_guide_cartoon_click", "page", "3")
                        NewUserGuide.video3Completed.value = true
                        val editor = PrefsEditor(NewUserGuide.prefs)
                        editor.addBooleanItem("has_complete_video3", true)
                        editor.commit()
                        NewUserGuide.refreshStatus()
                        // Only the last page goes on to the new-user flow and closes the activity;
                        // a null target skips the finish.
                        NewUserGuide.startNewUserFlow(this.payload as Context)
                        (this.target as Activity?)?.finish()
                    }
                }
            }
            // setImageUri runs for any index, while each parallel list is cleared only when the
            // index lies inside it, so a list that is too short is left unchanged.
            4 -> {
                (this.target as Template2VideoViewModel).setImageUri(this.index, null)
                if (this.index in 0..<(this.target as Template2VideoViewModel).imageIds.size) {
                    (this.target as Template2VideoViewModel).imageIds[this.index] = null
                }
                if (this.index in 0..<(this.target as Template2VideoViewModel).faceRects.size) {
                    (this.target as Template2VideoViewModel).faceRects[this.index] = null
                }
                if (this.index in 0..<(this.target as Template2VideoViewModel).imageTasks.size) {
                    (this.target as Template2VideoViewModel).imageTasks[this.index] = null
                }
                if (this.index in 0..<(this.target as Template2VideoViewModel).faceCounts.size) {
                    (this.target as Template2VideoViewModel).faceCounts[this.index] = null
                }
                // Both target and payload are cast to Template2VideoViewModel; the tracked
                // template is read from payload.
                EventTracker.track(
                    "upload_page_click",
                    mapOf(
                        "from" to "template_use",
                        "click" to "delete",
                        "category_id" to ((this.payload as Template2VideoViewModel).template.categoryIdsList.firstOrNull()?.toString() ?: ""),
                        "template_id" to (this.payload as Template2VideoViewModel).template.templateId
                    )
                )
            }
            5 -> {
                // Throws if index is outside the view model's template list.
                val clickedTemplate = (this.payload as TemplateDetailViewmodel).templates[this.index]
                (this.target as (AiTemplateProto.Template) -> Any?).invoke(clickedTemplate)
            }
            6 -> {
                (this.target as (Int, AiTemplateProto.Template) -> Any?).invoke(Integer.valueOf(this.index), this.payload as AiTemplateProto.Template)
            }
            else -> {
                // This is the only branch with a result other than Unit: the regex match found
                // from position index, or null if there is none.
                return (this.target as Regex).find(this.payload as CharSequence, this.index)
            }
        }
        return Unit
    }
}
