/*
 * Adapts two unrelated callbacks to a single (Any?) -> Unit function and picks its behaviour by
 * which constructor built it. Built with a view model and a Context, it takes a String and
 * launches deleteCacheImage in the view model's viewModelScope. Built with a Uri state and a
 * picker callback, it takes a Boolean capture result and forwards the stored Uri.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// 删除缓存图片；或在拍照成功后回传照片 Uri
class CacheImageAction : (Any?) -> Unit {

    /**
     * 0 selects cache deletion and 1 the capture-result path; the untyped state and target fields
     * are cast back to match it.
     */
    private val variant: Int
    private var state: Any? = null
    private var target: Any? = null

    constructor(state: MutableState<Uri?>, target: (Uri, Any?) -> Unit) {
        this.variant = 1
        this.state = state
        this.target = target
    }
    constructor(state: Template2VideoViewModel, target: Context) {
        this.variant = 0
        this.state = state
        this.target = target
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val it: String = p1 as String
                val state: Template2VideoViewModel = state as Template2VideoViewModel
                val target: Context = target as Context
                state.viewModelScope.launch {
                    state.deleteCacheImage(target, it)
                }
            }
            else -> {
                val it: Boolean = p1 as Boolean
                val state = state as MutableState<Uri?>
                val target = target as (Uri, Any?) -> Unit

                // Nothing is forwarded when the result is false or when no Uri was recorded before
                // the capture.
                if (it) {
                    val it = state.value ?: return
                    target.invoke(it, null)
                }
            }
        }
    }
}
