/*
 * Bundles several click and state actions into one function object. kind picks the branch, and
 * first and second are cast to whatever that branch needs. Kind 0 turns an IntSize state into a
 * DpSize, kind 1 sets a Boolean state to false and calls a callback, kind 2 launches an image
 * picker, and kind 3 finishes the activity and logs a return event. Any other kind, including the
 * 4 set by the secondary constructor, sets two states to null. The picker row in
 * TemplateContentComposable builds kind 2 from its two launchers.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.compose.a
import androidx.compose.runtime.*
import androidx.compose.runtime.MutableState
import app.event.EventTracker

// Shared action object; `kind` selects what invoke() does with `first` and `second`.
class TemplateActionTask(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any {

    /**
     * The parameters are listed in reverse, but first still receives firstState and second
     * receives secondState. As a result the else branch sets secondState to null before
     * firstState.
     */
    constructor(secondState: MutableState<*>, firstState: MutableState<*>) : this(4, firstState, secondState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Nothing checks the types at construction. A first or second of the wrong type fails with
        // ClassCastException only when invoke runs that branch.
        return when (this.kind) {
            0 -> {
                // Converts the pixel size held in the state into a packed Dp size
                val sizeState = this.second as MutableState<*>
                val i = (sizeState.value as androidx.compose.ui.unit.IntSize).width
                val density = this.first as androidx.compose.ui.unit.Density
                // toDp divides pixels by the density, so IntSize(1080, 1920) at density 2.0
                // becomes DpSize(540.dp, 960.dp). The state value is read once for each axis.
                val dpSize = with(density) { androidx.compose.ui.unit.DpSize(i.toDp(), (sizeState.value as androidx.compose.ui.unit.IntSize).height.toDp()) }
                dpSize
            }
            1 -> {
                (this.second as MutableState<Boolean>).value = false
                (this.first as () -> Any?).invoke()
                Unit
            }
            2 -> {
                // Picks an image with the photo picker where available, else by MIME type
                if (Build.VERSION.SDK_INT >= 33) {
                    val mediaType = c.c_2.a
                    val request = androidx.activity.result.PickVisualMediaRequest.Builder()
                        .setMediaType(mediaType).build()
                    val launcher = this.first as androidx.activity.compose.ManagedActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest, *>
                    launcher.a(request)
                } else {
                    (this.second as androidx.activity.compose.ManagedActivityResultLauncher<String, *>).a("image/*")
                }
                Unit
            }
            3 -> {
                val context = this.first as Context
                val activity = if (context is Activity) context else null
                // finish() is skipped when the context is not an Activity, but the event is still
                // tracked.
                activity?.finish()
                val viewModel = this.second as Template2VideoViewModel
                // Only the first category id is sent, and an empty list sends an empty string.
                val categoryId = viewModel.template.getCategoryIdsList().firstOrNull()?.toString() ?: ""
                EventTracker.track(
                    "upload_page_click",
                    mapOf(
                        Pair("from", "template_use"),
                        Pair("click", "return"),
                        Pair("category_id", categoryId),
                        Pair("template_id", viewModel.template.getTemplateId())
                    )
                )
                Unit
            }
            else -> {
                // Clears both states
                (this.second as MutableState<Any?>).value = null
                (this.first as MutableState<Any?>).value = null
                Unit
            }
        }
    }
}
