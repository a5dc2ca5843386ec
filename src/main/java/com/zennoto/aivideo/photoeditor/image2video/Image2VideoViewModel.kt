/*
 * Backs an image-to-video screen: it holds the chosen images (a first and optional second image,
 * or three reference slots), their face rectangles and counts, the prompts, and option rows loaded
 * from the server. updateDiamondCost multiplies the base price by each row's selected option rate
 * and applies the discount only for VIP users; it reruns on every VIP state change and after a
 * config load. createVideoTask reuses cached image IDs or uploads the images, then sends a
 * GenVideoRequest and reports through its callbacks. On success it starts polling. Recent uploads
 * are published through recentImagesFlow, which is rebuilt after each load or delete.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.common.CommonProto
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import com.zennoto.aivideo.photoeditor.util.ImageUploadUtil
import com.zennoto.aivideo.photoeditor.util.sp.ConfigLazyHolderSp

import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.vip.UserVipManager as InstallStore

import java.io.File

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Image-to-Video 页面的 ViewModel
 *
 * 管理 UI 状态、配置加载、视频生成请求与缓存图片管理。
 */
class Image2VideoViewModel : ProcessViewModel() {

    /**
     * Builds the face entry sent with one image by clamping each edge of faceRect into 0.001..1,
     * so a left of -0.05 becomes 0.001 and a right of 1.2 becomes 1. The face count is set only
     * when it is non-null, so a missing count leaves that field unset in the built message.
     */
    private fun buildFacePosition(
        imgId: String,
        faceRect: RectF,
        faceCount: Int?
    ): ImgVideoProto.FacePosition {
        return ImgVideoProto.FacePosition.newBuilder().setImgId(imgId).setFacePosition(
            ImgVideoProto.Position.newBuilder().setStartX(faceRect.left.coerceIn(0.001F, 1F))
                .setStartY(faceRect.top.coerceIn(0.001F, 1F)).setEndX(faceRect.right.coerceIn(0.001F, 1F))
                .setEndY(faceRect.bottom.coerceIn(0.001F, 1F)).build()
        ).apply {
            faceCount?.let {
                setFaceCount(it)
            }
        }.build()
    }

    /** 基础钻石消耗 */
    var basePrice = 400

    /** 按所选参数倍率计算后的钻石消耗 */
    val ratedPrice = mutableIntStateOf(400)

    /** 最终钻石消耗 */
    val diamondCost = mutableIntStateOf(basePrice)

    /** 折扣系数 */
    val discount = mutableStateOf(1F)

    /** 任务配置数据列表 */
    val configRows = SnapshotStateList<TaskConfigRowData>()

    /** 第一张图片 URI */
    val firstImage = mutableStateOf<Uri?>(null)

    /** 第二张图片 URI，可选 */
    val secondImage = mutableStateOf<Uri?>(null)

    /** 第一张图片的缓存ID */
    var firstImageId: String? = null

    /** 第二张图片的缓存ID */
    var secondImageId: String? = null

    /** 用户输入的视频描述 */
    val prompt = mutableStateOf("")

    /** 用户输入的参考模式提示文本 */
    val referencePrompt = mutableStateOf("")

    /** 是否启用提示词扩展，带默认值 */
    val enableExpand =
        mutableStateOf((ConfigLazyHolderSp.lazyConfig13.value as? android.content.SharedPreferences)?.getBoolean("enable_expand", true) ?: true)

    /** 生成状态 */
    val generationStatus = mutableStateOf(GenerationStatus.NOT_READY)

    /** 是否正在加载任务参数配置 */
    val isConfigLoading = mutableStateOf(true)

    /** 视频任务配置 */
    val videoConfig = mutableStateOf<ImgVideoProto.VideoConfig?>(null)

    /** 上传图片预期数量 */
    val requireImgsCount = mutableStateOf(2)

    // ========== 多图模式状态 ==========

    /** 多图模式：图片URI列表（固定3张槽位，null表示未选择） */
    val referenceUris = mutableStateListOf<Uri?>(null, null, null)

    /** 多图模式：图片缓存ID列表（固定3槽位） */
    val referenceImageIds = mutableStateListOf<String?>(null, null, null)

    /** 多图模式：Bitmap列表（固定3槽位） */
    val referenceBitmaps = mutableStateListOf<Bitmap?>(null, null, null)

    /** 多图模式：人脸位置矩形列表（固定3槽位） */
    val referenceFaceRects = mutableStateListOf<RectF?>(null, null, null)

    /** 多图模式：图片中人脸数量列表（固定3槽位） */
    val referenceFaceCounts = mutableStateListOf<Int?>(null, null, null)

    /** 第一张图片的人脸位置 */
    val firstFaceRect = mutableStateOf<RectF?>(null)

    /**
     * Bitmap of the first image; setFirstImageUri(null) clears it together with the face data and
     * cached ID.
     */
    val firstImageBitmap = mutableStateOf<Bitmap?>(null)

    /** 第二张图片的人脸位置 */
    val secondFaceRect = mutableStateOf<RectF?>(null)

    /**
     * Bitmap of the second image; setSecondImageUri(null) clears it together with the face data
     * and cached ID.
     */
    val secondImageBitmap = mutableStateOf<Bitmap?>(null)

    /** 缓存的图片列表 StateFlow（用于通知图片列表更新） */
    val recentImagesFlow = MutableStateFlow(AiTemplateProto.TemplateCfgImg.newBuilder().build())

    /** 缓存的图片列表只读 StateFlow */
    val recentImages = recentImagesFlow.asStateFlow()

    /** 第一张图片的人脸数量 */
    var firstFaceCount: Int? = null

    /** 第二张图片的人脸数量 */
    var secondFaceCount: Int? = null

    init {
        // "create_video" is the same source label that the tracking events below send as "from".
        setPageInfo("create_video", "", "-2")

        // VIP 状态变化时重新计算钻石消耗
        viewModelScope.launch {
            // Collects for the whole life of viewModelScope, so every VIP state change reprices
            // with the current rows and discount.
            InstallStore.getInstance().vipState.collect {
                updateDiamondCost()
            }
        }
    }

    /**
     * 更新最终钻石消耗
     *
     * 根据所选参数倍率与折扣计算最终钻石消耗
     */
    fun updateDiamondCost() {
        // Rate is the product of the rate of each row's first selected option; a row with nothing
        // selected contributes 1.
        var rate = 1.0
        configRows.forEach { row ->
            val selectedItem = row.items.firstOrNull { it.selected.value }
            if (selectedItem != null) {
                rate *= selectedItem.rate
            }
        }

        // The discount factor applies only while the user is VIP; otherwise the cost equals the
        // rated price.
        val isVip = InstallStore.getInstance().vipState.value
        val discountFactor: Number = if (isVip) discount.value else 1

        // Rounds twice: once for the rated price and again after the discount. For example, base
        // 333 with rate 1.5 gives 499.5, which rounds to 500; a VIP discount of 0.9 then gives
        // 450. A non-VIP user pays 500.
        val rated = basePrice * rate
        ratedPrice.intValue = rated.roundToInt()

        val ratedValue = ratedPrice.intValue.toDouble()
        val finalCost = (discountFactor.toDouble() * ratedValue).roundToInt()
        diamondCost.intValue = finalCost
    }

    /**
     * 获取当前选择的第一张图片 URI
     *
     * @return 返回当前的第一张图片 URI 或 null
     */
    fun getFirstImageUri(): Uri? = firstImage.value

    /**
     * 设置第一张图片 URI
     *
     * @param uri 新的图片 URI
     */
    fun setFirstImageUri(uri: Uri?) {
        // Clearing the URI also drops this image's face rect, bitmap, face count and cached ID, so
        // a stale upload is never reused.
        firstImage.value = uri
        if (uri == null) {
            firstFaceRect.value = null
            firstImageBitmap.value = null
            firstFaceCount = null
            firstImageId = null
        }
        // A running generation keeps its status; image edits cannot knock it back to IDLE or
        // NOT_READY.
        if (generationStatus.value == GenerationStatus.GENERATING) {
            return
        }
        // Readiness depends only on the first image, so the second image is optional.
        setGenerationStatus(if (getFirstImageUri() != null) GenerationStatus.IDLE else GenerationStatus.NOT_READY)
    }

    /** Flips the prompt-expansion switch and keeps the choice in the video settings. */
    fun toggleSwitch() {
        // Writes to the same "enable_expand" key the initializer reads, which defaults to true. If
        // the preferences object is not SharedPreferences, the change lives only in memory.
        enableExpand.value = !enableExpand.value
        (ConfigLazyHolderSp.lazyConfig13.value as? android.content.SharedPreferences)?.edit()
            ?.putBoolean("enable_expand", enableExpand.value)?.apply()
    }

    /** Empties reference slot [index]: its image, cached ID, bitmap, face rect and face count. */
    fun removeReferenceImage(index: Int) {
        // index must be 0..2, since the lists have three slots; any other value throws. Generation
        // status is left untouched.
        referenceUris[index] = null
        referenceImageIds[index] = null
        referenceBitmaps[index] = null
        referenceFaceRects[index] = null
        referenceFaceCounts[index] = null
    }

    /**
     * 设置第二张图片 URI
     *
     * @param uri 新的图片 URI
     */
    fun setSecondImageUri(uri: Uri?) {
        secondImage.value = uri
        if (uri == null) {
            secondFaceRect.value = null
            secondImageBitmap.value = null
            secondFaceCount = null
            secondImageId = null
        }
        if (generationStatus.value == GenerationStatus.GENERATING) {
            return
        }
        // Still keys readiness on the first image, so removing the second image leaves the status
        // IDLE when a first image exists.
        setGenerationStatus(if (getFirstImageUri() != null) GenerationStatus.IDLE else GenerationStatus.NOT_READY)
    }

    /**
     * 设置生成状态
     *
     * @param status 生成状态
     */
    fun setGenerationStatus(status: GenerationStatus) {
        generationStatus.value = status
    }

    /**
     * 跟踪上传结果事件
     *
     * @param failedReason 失败原因
     * @param success 是否成功
     */
    fun trackUploadResult(failedReason: String, success: Boolean) {
        // failed_reason is sent on success too, holding whatever the caller passed.
        EventTracker.track(
            "upload_result", mapOf(
                "from" to "create_video",
                "result" to if (success) "success" else "failed",
                "failed_reason" to failedReason
            )
        )
    }

    /**
     * 上报上传页点击事件
     *
     * @param click 点击项，"generate" 时附带钻石消耗
     */
    fun trackGenerateClick(click: String) {
        EventTracker.track(
            "upload_page_click", mapOf(
                "from" to "create_video",
                "click" to click
            ).let {
                // Only the "generate" click carries "gems", which is the final diamondCost at
                // click time.
                if (click == "generate") {
                    it.toMutableMap().apply { put("gems", diamondCost.intValue.toString()) }.toMap()
                } else {
                    it
                }
            }
        )
    }

    /**
     * 创建视频任务
     * @param isReferenceMode 是否为多图参考模式
     * @param context 上下文
     * @param onError 失败回调
     * @param onSuccess 成功回调 (taskId, totalTime)
     */
    suspend fun createVideoTask(
        isReferenceMode: Boolean,
        context: Context,
        onError: (String) -> Unit,
        onSuccess: (String, Int) -> Unit
    ) {
        // Status becomes GENERATING before any upload, so image setters cannot change it while
        // this runs.
        setGenerationStatus(GenerationStatus.GENERATING)
        startPreloadAnimation()
        // 收集所有图片ID和人脸信息
        val imgIds = mutableListOf<String>()
        val facePositions = mutableListOf<ImgVideoProto.FacePosition>()

        // Reference mode walks the slots in order and skips empty ones. Slots [a, null, c] send
        // two IDs in that order, and face entries only for slots whose rect is set.
        if (isReferenceMode) {
            // 多图模式：遍历所有已选择的图片
            for (i in 0 until referenceUris.size) {
                val uri = referenceUris[i] ?: continue
                var cachedId = referenceImageIds[i]

                // 如果尚未上传，先上传
                if (cachedId != null) {
                    // An image that already has a cached ID is refreshed through
                    // updateTemplateDataWithoutEntity instead of being uploaded again.
                    ImageUploadUtil.updateTemplateDataWithoutEntity(cachedId, context)
                } else {
                    cachedId = ImageUploadUtil.uploadImage(context, uri, true)
                }

                // The first failed upload aborts the whole task with FAILED status, and later
                // slots are not tried.
                if (cachedId == null) {
                    setGenerationStatus(GenerationStatus.FAILED)
                    setIdle()
                    onError(App.instance.getString(2131886730))
                    return
                }

                imgIds.add(cachedId)
                // 收集人脸位置
                val facePos = referenceFaceRects[i]
                if (facePos != null) {
                    facePositions.add(
                        buildFacePosition(
                            cachedId,
                            facePos,
                            referenceFaceCounts[i]
                        )
                    )
                }
            }
        } else {
            // 单图模式
            val uri = getFirstImageUri()
            // With no first image, nothing is added here; a present second image is still sent
            // alone by the block below.
            if (uri != null) {
                val cachedId = if (firstImageId != null) {
                    ImageUploadUtil.updateTemplateDataWithoutEntity(firstImageId!!, context)
                    firstImageId!!
                } else {
                    ImageUploadUtil.uploadImage(context, uri, false)
                }

                if (cachedId == null) {
                    setGenerationStatus(GenerationStatus.FAILED)
                    setIdle()
                    onError(App.instance.getString(2131886730))
                    return
                }

                imgIds.add(cachedId)
                // 收集人脸位置
                val facePos = firstFaceRect.value
                if (facePos != null) {
                    facePositions.add(
                        buildFacePosition(
                            cachedId,
                            facePos,
                            firstFaceCount
                        )
                    )
                }
            }
        }

        // A second image exists only outside reference mode and is always appended after the
        // first, so IDs keep first/second order.
        if (!isReferenceMode) {
            // 如果第二张图片存在，也加入列表
            val secondUri = secondImage.value
            if (secondUri != null) {
                val secondCachedId: String? = if (secondImageId == null) {
                    ImageUploadUtil.uploadImage(context, secondImage.value!!, false)
                } else {
                    ImageUploadUtil.updateTemplateDataWithoutEntity(secondImageId!!, context)
                    secondImageId!!
                }

                // A failed second upload aborts the task the same way as a failed first upload.
                if (secondCachedId == null) {
                    setGenerationStatus(GenerationStatus.FAILED)
                    setIdle()
                    onError(App.instance.getString(2131886730))
                    return
                }

                imgIds.add(secondCachedId)
                // 收集第二张图片的人脸位置
                val secondFacePos = secondFaceRect.value
                if (secondFacePos != null) {
                    facePositions.add(
                        buildFacePosition(
                            secondCachedId,
                            secondFacePos,
                            secondFaceCount
                        )
                    )
                }
            }
        }

        // 构建所选参数的 JSON
        val taskParams = JsonObject().apply {
            // One JSON entry per row that has a selection, keyed by the row key. A row with key
            // "k" whose selected option has value "v" adds "k":"v". Rows without a selection are
            // omitted.
            for (row in configRows) {
                val selectedItem = row.items.find { it.selected.value }
                if (selectedItem != null) {
                    // An option without a server value sends its title instead;
                    // getTaskParamsConfig stores the value as null when the option has none.
                    val paramValue = selectedItem.value ?: selectedItem.title
                    add(row.key, JsonPrimitive(paramValue))
                }
            }
        }

        // The reference flag is 1 or 0, and the prompt comes from referencePrompt or prompt to
        // match the mode. The diamond field is the discounted final cost computed by
        // updateDiamondCost.
        val request = ImgVideoProto.GenVideoRequest.newBuilder().addAllImgIds(imgIds)
            .setReference(if (isReferenceMode) 1 else 0).addAllFace(facePositions)
            .setPrompt(
                ImgVideoProto.Prompt.newBuilder().setEnableExpand(enableExpand.value)
                    .setPrompt(if (isReferenceMode) referencePrompt.value else prompt.value)
                    .build()
            ).setDiamond(diamondCost.intValue).setExtParams(taskParams.toString()).build()

        val result = TaskWorkRepository.getInstance().createVideoTask(request)
        // 处理响应
        if (result.isSuccess) {
            val response = result.getOrThrow()
            // Success needs both a SUCCESS code and a task ID. User info is refreshed after the
            // charge, then the caller gets the task ID and total time before polling starts.
            if (response.getCode() == ImgVideoProto.TaskResponseCode.SUCCESS && response.getTaskId() != null) {
                setGenerationStatus(GenerationStatus.SUCCESS)
                InstallStore.getInstance().refreshUserInfo()
                onSuccess(response.getTaskId(), response.getTotalTime())
                // 记录任务总时间与任务 ID
                onEstimateDuration(response.getTotalTime().toLong())
                startPollingIn(response.getTaskId())
            } else {
                // A server-side failure uses the server message when it is non-empty, otherwise a
                // fixed string resource.
                setIdle()
                // 失败，使用服务器返回的错误消息或默认消息
                setGenerationStatus(GenerationStatus.FAILED)
                val errorMessage = response.getMsg()
                if (TextUtils.isEmpty(errorMessage)) {
                    onError(App.instance.getString(2131886729))
                } else {
                    onError(errorMessage)
                }
            }
        }
        // A failed Result carries an exception and never reaches the branch above, so this handles
        // transport or request errors on their own.
        if (result.exceptionOrNull() != null) {
            setIdle()
            // 请求异常
            setGenerationStatus(GenerationStatus.FAILED)
            onError(App.instance.getString(2131886570))
        }
    }

    /**
     * 删除缓存中的图片记录
     *
     * @param imageId 图片缓存ID
     */
    fun deleteCacheImage(context: Context, imageId: String) {
        // Delete and reload run in sequence in one coroutine, so the reloaded list no longer
        // contains the removed entry.
        viewModelScope.launch {
            ImageUploadUtil.deleteCacheWithFile(context, imageId)
            // 删除缓存记录后刷新列表
            loadRecentImages(context)
        }
    }

    /**
     * 加载最近使用的图片列表
     */
    fun loadRecentImages(context: Context) {
        viewModelScope.launch {
            val imageUploadCacheEntities =
                ImageUploadUtil.getRecentTemplateImages(context, 10)

            // Recent images are wrapped as a template image config with NO_LIMIT image type, so
            // they fit the same structure as template demo images.
            val builder = AiTemplateProto.TemplateCfgImg.newBuilder()
                .setImgType(CommonProto.ImageType.NO_LIMIT)
            imageUploadCacheEntities.forEach { entity ->
                val uri =
                    if (entity.localPath != null) Uri.fromFile(File(entity.localPath)) else Uri.parse(entity.imageUri)
                builder.addDemoImgList(
                    CommonProto.Image.newBuilder().setId(entity.imgId).setUrl(uri.toString()).build()
                )
            }
            // Replacing the value emits the new list to every collector of recentImages.
            recentImagesFlow.value = builder.build()
        }
    }

    /**
     * 获取任务参数配置
     */
    fun getTaskParamsConfig() {
        viewModelScope.launch {
            // The loading flag is reset at the end whether or not the request succeeded.
            isConfigLoading.value = true
            val result = AiFlowRepository.getTaskParamsConfig()
            val configData = result.getOrNull()
            // On failure or null data, the previous base price, discount, rows and cost stay as
            // they were.
            if (result.isSuccess && configData != null) {
                // 更新基础消耗
                basePrice =
                    configData.video.basePrice
                videoConfig.value = configData.video
                requireImgsCount.value = configData.video.requireImgsCount
                // Only a positive discount replaces the current one; 0 keeps the previous factor,
                // which starts at 1 (no discount).
                if (configData.video.discount > 0F) {
                    discount.value = configData.video.discount
                }
                // Maps each server row into TaskConfigRowData. An option's value and aspect ratio
                // become null when the message lacks them, and its rate and VIP level are carried
                // over for pricing and display.
                val rows = configData.video.rowsList.map { sectionData ->
                    TaskConfigRowData(
                        key = sectionData.key,
                        title = sectionData.title,
                        isAdvanced = sectionData.isAdvanced,
                        items = sectionData.itemsList.map { styleOption ->
                            TutorialPageItem(
                                if (styleOption.hasValue()) styleOption.value else null,
                                styleOption.title,
                                styleOption.rate,
                                styleOption.vipLevel,
                                if (styleOption.hasAspectRatioValue()) {
                                    AspectRatioData(
                                        styleOption.aspectRatioValue.width,
                                        styleOption.aspectRatioValue.height
                                    )
                                } else {
                                    null
                                },
                                styleOption.isDefault
                            )
                        }
                    )
                }

                // The list is replaced in place so observers of the same SnapshotStateList see the
                // new rows. Repricing follows, so the cost reflects the new base price and
                // selections.
                configRows.clear()
                configRows.addAll(rows)
                updateDiamondCost()
            }
            isConfigLoading.value = false
        }
    }

}
