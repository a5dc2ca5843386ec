/*
 * Handles the create-video button by checking images, then balance, then generation status, and
 * only then starting a video task. Each failed check returns early, so click tracking runs only
 * after the image and count checks pass. The enabled flag selects reference mode, which decides
 * which images and which prompt are read.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.content.Context
import android.net.Uri
import androidx.compose.material3.M_2
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import com.zennoto.aivideo.photoeditor.util.openSubscription
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.launch
import android.widget.Toast
import com.zennoto.aivideo.photoeditor.vip.UserVipManager as InstallStore

class CreateVideoAction(
    private val enabled: Boolean,
    private val viewModel: Image2VideoViewModel,
    private val context: Context,
    private val countState: MutableState<Int>,
    private val vipThresholdState: LongState,
    private val vipState: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        val viewModel: Image2VideoViewModel = viewModel
        val enabled: Boolean = enabled
        val imageUris: List<Uri?> = viewModel.referenceUris
        val context: Context = context
        val hasRequiredImages: Boolean
        // Reference mode needs at least one non-null reference slot. Otherwise only the first
        // image counts, so a second image on its own is not enough.
        if (enabled) {
            hasRequiredImages = imageUris.any { it != null }
        } else {
            hasRequiredImages = viewModel.getFirstImageUri() != null
        }
        if (!hasRequiredImages) {
            Toast.makeText(
                context,
                context.getString(R.string.pick_at_least_one_image_first), Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Example: a count of 5 against a threshold of 10 opens the gem store if vipState is true,
        // or the subscription page otherwise, and creates no task. Equal values pass the check.
        if (countState.value.toLong() < vipThresholdState.longValue) {
            if (vipState.value) {
                val store = InstallStore.getDefault()
                UserVipManager.openGemStore(store, context)
            } else {
                context.openSubscription(SubscriptionPageSource.IMAGE_TO_VIDEO)
            }
            return
        }
        val promptText: String =
            if (!enabled) viewModel.prompt.value else viewModel.referencePrompt.value
        if (promptText.length > 0) {
            M_2.x(
                "from",
                "create_video",
                "prompt_import"
            )
        }
        // This is tracked before the status guard below, so a click while a task is already
        // generating is still counted.
        viewModel.trackGenerateClick("generate")
        // Success reports an empty id with true. Errors go through CacheCallback mode 1, which
        // reports false and shows the message.
        val view = { _: String, _: Int -> viewModel.trackUploadResult("", true) }
        val generateVideoWorkflow = CacheCallback(viewModel, context, 1)
        val generationStatus = viewModel.generationStatus
        // GENERATING always blocks; NOT_READY blocks only outside reference mode.
        if (generationStatus.value === GenerationStatus.GENERATING || (!enabled && generationStatus.value === GenerationStatus.NOT_READY)) {
            return
        }
        if (!enabled || imageUris.any { it != null }) {
            // The task is launched on App.appScope rather than the view model's scope, and this
            // method returns before it finishes.
            App.appScope.launch {
                viewModel.createVideoTask(
                    isReferenceMode = enabled,
                    context = context,
                    onError = generateVideoWorkflow,
                    onSuccess = view
                )
            }
            return
        }
    }
}
