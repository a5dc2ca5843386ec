/*
 * Holds the state of the image-to-image creation page and turns it into a generation task.
 * getTaskParamsConfig fills the price, discount, photo limit and option groups from the server.
 * selectOption, a change of the VIP flow and a finished config load each rerun updateCost, which
 * folds the selected option rates into the diamond price. setImageUri and createImgTask move
 * status between NOT_READY, IDLE, GENERATING, SUCCESS and FAILED. createImgTask uploads the chosen
 * image, packs the selected options into JSON, sends the request and, on success, starts polling
 * by task id.
 */
package com.zennoto.aivideo.photoeditor.image2image

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import com.zennoto.aivideo.photoeditor.util.ImageUploadUtil
import com.zennoto.aivideo.photoeditor.util.sp.ConfigLazyHolderSp
import com.zennoto.aivideo.photoeditor.util.openSubscription
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import app.event.EventTracker
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class Image2ImageViewModel : ProcessViewModel() {

    /**
     * Default price per photo until getTaskParamsConfig replaces it; plain var because only
     * updateCost reads it.
     */
    var basePrice = 400
    /**
     * Price before any VIP discount, kept apart so the page can show both the full and the
     * discounted cost.
     */
    val adjustedBasePrice = mutableIntStateOf(400)
    val diamondCost = mutableIntStateOf(basePrice)
    /**
     * Fraction applied to the price only when the isParent flag is true; the server value replaces
     * it only if positive.
     */
    val discount = mutableStateOf(0.5f)

    val maxPhotoCount = mutableIntStateOf(4)
    val photoCount = mutableIntStateOf(1)
    val configGroups = mutableStateListOf<TaskConfigRowData>()
    val selectedImageUri = mutableStateOf<Uri?>(null)
    val prompt = mutableStateOf("")
    val status = mutableStateOf(GenerationStatus.NOT_READY)
    /**
     * Read once from stored preferences, defaulting to true when the stored object is not
     * SharedPreferences or has no entry.
     */
    val enableExpand = mutableStateOf(
        (ConfigLazyHolderSp.lazyConfig13.value as? android.content.SharedPreferences)?.getBoolean("enable_expand", true)
            ?: true
    )

    init {
        setPageInfo("create_image", "", "-1")
        // Recalculate the cost whenever the VIP state changes
        viewModelScope.launch {
            // collect never returns, so this coroutine lives as long as viewModelScope and
            // reprices on every emitted value, including the first.
            UserVipManager.lazyInstance.isParent.collect {
                updateCost()
            }
        }
    }

    fun updateCost() {
        // Groups with no selected option leave the multiplier unchanged. Example: base 400, 2
        // photos and a selected rate of 1.5 give 1200; with the flag on and discount 0.5 the cost
        // is 600.
        var mult = 1.0
        configGroups.forEach { group ->
            val selectedItem = group.items.firstOrNull { it.selected.value }
            selectedItem?.let {
                mult *= it.rate
            }
        }
        val discountRate: Number = if (UserVipManager.lazyInstance.isParent.value) discount.value else 1
        // roundToInt rounds to the nearest integer here, and again after the discount in the next
        // step.
        adjustedBasePrice.intValue = (basePrice * photoCount.intValue * mult).roundToInt()
        diamondCost.intValue = (discountRate.toDouble() * adjustedBasePrice.intValue).roundToInt()
    }

    fun setStatus(newStatus: GenerationStatus) {
        status.value = newStatus
    }

    fun setImageUri(uri: Uri?) {
        // The uri is stored even during generation, but the status is left untouched so a running
        // task keeps GENERATING.
        this.selectedImageUri.value = uri
        if (status.value == GenerationStatus.GENERATING) {
            return
        }
        if (this.selectedImageUri.value != null) {
            setStatus(GenerationStatus.IDLE)
        } else {
            setStatus(GenerationStatus.NOT_READY)
        }
    }


    /** Flips the prompt-expansion switch and keeps the choice in the video settings. */
    fun toggleSwitch() {
        enableExpand.value = !enableExpand.value
        (ConfigLazyHolderSp.lazyConfig13.value as? android.content.SharedPreferences)?.edit()
            ?.putBoolean("enable_expand", enableExpand.value)?.apply()
    }

    /**
     * Makes [item] the only selected option of [group] and reprices. An option of the S_VIP or
     * LIFETIME_SVIP level opens the subscription page instead for users who are not VIP.
     */
    fun selectOption(context: Context, group: TaskConfigRowData, item: StyleItem, isVip: Boolean) {
        // isPro holds the numeric VIP level of the option, compared against the proto enum
        // numbers.
        val locked = item.isPro == com.zennoto.aivideo.photoeditor.user.UserProto.VipType.S_VIP.number ||
            item.isPro == com.zennoto.aivideo.photoeditor.user.UserProto.VipType.LIFETIME_SVIP.number
        if (locked && !isVip) {
            context.openSubscription(com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource.IMAGE_TO_IMAGE)
            return
        }
        // Clears every other option in the group, so at most one option per group is selected.
        group.items.forEach { it.selected.value = it == item }
        updateCost()
    }

    fun trackUploadClick(click: String) {
        val map = mutableMapOf<String, Any?>(
            "from" to "create_image",
            "click" to click
        )
        // Only the generate click carries the photo count and the price, the price sent as a
        // string.
        if (click == "generate") {
            map["photo_count"] = photoCount.intValue
            map["gems"] = diamondCost.intValue.toString()
        }
        EventTracker.track("upload_page_click", map)
    }

    fun trackUploadResult(failedReason: String, success: Boolean) {
        EventTracker.track(
            "upload_result",
            mapOf(
                "from" to "create_image",
                "result" to if (success) "success" else "failed",
                "failed_reason" to failedReason
            )
        )
    }

    fun getTaskParamsConfig() {
        viewModelScope.launch {
            val result = AiFlowRepository.getTaskParamsConfig()
            val response = result.getOrNull()
            // On failure or a null body nothing changes, and the defaults and existing groups
            // stay.
            if (result.isSuccess && response != null) {
                // basePrice is always taken from the response, while discount and maxCount are
                // kept unless positive.
                basePrice = response.img.basePrice
                if (response.img.discount > 0) {
                    discount.value = response.img.discount
                }
                if (response.img.maxCount > 0) {
                    maxPhotoCount.intValue = response.img.maxCount
                }
                // The list is rebuilt from scratch, so a repeated load does not duplicate groups
                // and resets earlier selections.
                configGroups.clear()
                if (response.img.hasImgCfg()) {
                    val style = response.img.imgCfg
                    configGroups.add(TaskConfigRowData(
                        key = style.key,
                        title = style.title,
                        isAdvanced = style.isAdvanced,
                        items = style.itemsList.map { i ->
                            StyleItem(
                                key = i.value.takeIf { i.hasValue() },
                                title = i.title,
                                rate = i.rate,
                                isPro = i.vipLevel,
                                isDefault = i.isDefault,
                                aspectRatioData = if (i.hasAspectRatioValue()) AspectRatioData(
                                    i.aspectRatioValue.width,
                                    i.aspectRatioValue.height
                                ) else null
                            )
                        })
                    )
                }

                // The batch size group always comes last, with counts 1 to 3 and 1 as default; its
                // rate of 1 leaves the price multiplier unchanged.
                configGroups.add(
                    TaskConfigRowData(
                        key = "batch_size",
                        title = App.instance.getString(R.string.cd_batch_size),
                        isAdvanced = false,
                        items = listOf(1, 2, 3).map { count ->
                            StyleItem(
                                key = null,
                                title = count.toString(),
                                rate = 1f,
                                isPro = 0,
                                aspectRatioData = null,
                                isDefault = count == 1
                            )
                        }
                    ))

                // Reprices with the freshly loaded base price and rates.
                updateCost()
            }
        }
    }


    fun createImgTask(
        context: Context,
        onError: (String) -> Unit,
        onSuccess: (taskId: String, totalTime: Int) -> Unit
    ) {
        viewModelScope.launch {
            startPreloadAnimation()
            setStatus(GenerationStatus.GENERATING)
            val fileList = mutableListOf<String>()

            // Requires a selected image; the non-null assertion throws if none is set. setImageUri
            // sets IDLE only when the uri is not null.
            val url = ImageUploadUtil.uploadImage(context, selectedImageUri.value!!, false)

            // A failed upload ends the attempt before any request is built.
            if (url == null) {
                setStatus(GenerationStatus.FAILED)
                setIdle()
                onError(App.instance.getString(R.string.error_server_error))
                return@launch
            }
            fileList.add(url)
            val extParams = JsonObject()
            configGroups.forEach { group ->
                val item = group.items.firstOrNull { it.selected.value }
                item?.let {
                    // Falls back to the option title, so a batch size of 2 is sent as
                    // "batch_size":"2"; if both are null the entry becomes JSON null.
                    val key = it.key ?: it.title
                    extParams.add(
                        group.key, if (key == null) {
                            JsonNull.INSTANCE
                        } else {
                            JsonPrimitive(key)
                        }
                    )
                }
            }
            val request = ImgVideoProto.GenImgRequest.newBuilder()
                .addAllImgIds(fileList)
                .setPrompt(
                    ImgVideoProto.Prompt.newBuilder()
                        .setEnableExpand(this@Image2ImageViewModel.enableExpand.value)
                        .setPrompt(this@Image2ImageViewModel.prompt.value).build()
                )
                .setImgCount(photoCount.intValue)
                .setDiamond(diamondCost.intValue)
                .setExtParams(extParams.toString())
                .build()

            TaskWorkRepository.getInstance().createImageTask(request)
                .onSuccess { response ->
                    if (response.code != ImgVideoProto.TaskResponseCode.SUCCESS) {
                        setIdle()
                        setStatus(GenerationStatus.FAILED)
                        onError.invoke(App.instance.getString(R.string.error_task_id_invalid))
                        return@onSuccess
                    }
                    setStatus(GenerationStatus.SUCCESS)
                    // Refreshes the VIP state after a successful creation, which may make the VIP
                    // flow emit and rerun updateCost.
                    UserVipManager.lazyInstance.refresh()
                    val taskId = response.taskId
                    onSuccess(taskId, response.totalTime)
                    onEstimateDuration(response.totalTime.toLong())
                    // Hands the estimated duration and the task id to the inherited progress and
                    // polling logic.
                    startPollingIn(response.taskId)
                }.onFailure {
                    setStatus(GenerationStatus.FAILED)
                    setIdle()
                    onError.invoke(App.instance.getString(R.string.error_network_error))
                }
        }
    }

}
