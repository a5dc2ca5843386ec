/*
 * Handles a tap on the generate button. When the gem balance is below the cost, it opens the gem
 * store for VIP users or the subscription screen for others, and stops there. Otherwise it records
 * analytics and builds the success and error callbacks. Unless the view model's status is
 * GENERATING or NOT_READY, it then starts createImgTask in App.appScope.
 */
package com.zennoto.aivideo.photoeditor.image2image

import android.content.Context
import androidx.compose.material3.M_2
import androidx.compose.runtime.LongState
import androidx.compose.runtime.State
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import com.zennoto.aivideo.photoeditor.util.openSubscriptionFromHome
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.launch
import com.zennoto.aivideo.photoeditor.vip.UserVipManager as InstallStore
import android.widget.Toast

internal class GenerateClickAction(
    private val activityContext: Context,
    private val viewModel: Image2ImageViewModel,
    private val context: Context,
    private val gemBalance: State<Long>,
    private val gemCost: LongState,
    private val isVip: State<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // The comparison is strictly less than, so a balance of 10 with a cost of 10 goes on to
        // generation.
        if (gemBalance.value < gemCost.longValue) {
            val ctx = activityContext
            if (isVip.value) UserVipManager.openGemStore(InstallStore.defaultSource(), ctx)
            else ctx.openSubscriptionFromHome()
            return
        }
        val promptLen = viewModel.prompt.value.length
        if (promptLen > 0) M_2.x("from","create_image","prompt_import")
        viewModel.trackUploadClick("generate")
        val taskCallback = TaskCallback(viewModel)
        // On failure the message is logged as an unsuccessful upload result and shown in a short
        // toast.
        val callbacks = { msg: String -> viewModel.trackUploadResult(msg, false); Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT).show() }
        val s = viewModel.status.value
        // This check runs after the tracking calls, so a tap made during generation is still
        // tracked.
        if (s == GenerationStatus.GENERATING || s == GenerationStatus.NOT_READY) return
        App.appScope.launch { viewModel.createImgTask(context, callbacks, taskCallback) }
    }
}
