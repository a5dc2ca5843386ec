/*
 * Turns a loaded template plus the user's photos into a video-generation task. loadTemplate must
 * run first: it sets the lateinit template, sizes five parallel per-slot lists to the template's
 * image count, and publishes recent cached images to templateCfgStream. setImageUri and clearImage
 * edit one slot and recompute status. create2Video uploads or reuses each slot's image and builds
 * face positions. It then sends one GenFromTemplateRequest and, on success, hands the task id and
 * duration to the base class's polling.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import app.event.EventTracker
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.Template
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto.TemplateCfgImg
import com.zennoto.aivideo.photoeditor.common.CommonProto.Image
import com.zennoto.aivideo.photoeditor.common.CommonProto.ImageType
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.FacePosition
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.GenFromTemplateRequest
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.Position
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto.TaskResponseCode
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.policy.PolicyProto.TemplateCfgImage
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import com.zennoto.aivideo.photoeditor.util.ImageUploadUtil
import com.zennoto.aivideo.photoeditor.util.PolicyManager
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File

class Template2VideoViewModel() : ProcessViewModel() {
    enum class PageState { SELECT_IMG, GENERATING, VIEW_VIDEO, }
    val pageState = mutableStateOf(PageState.SELECT_IMG)

    /**
     * Set only by loadTemplate. getRequireImgsCount2 checks isInitialized, but getRequireImg,
     * create2Video and reportUploadResult read it directly and throw if it is unset.
     */
    lateinit var template : Template



    /**
     * These five lists are parallel and indexed by slot. loadTemplate pads each to the same size,
     * and clearImage nulls all five at one index. A non-null imageIds entry makes create2Video
     * reuse that id instead of uploading the slot's uri.
     */
    val imageUris = mutableStateListOf<Uri?>()
    val imageIds = mutableStateListOf<String?>()
    val faceRects = mutableStateListOf<RectF?>()
    val imageTasks = mutableStateListOf<Any?>()
    val faceCounts =  mutableStateListOf<Int?>()

    /**
     * Starts NOT_READY. setImageUri moves it to IDLE once every slot has a uri, and create2Video
     * moves it through GENERATING to SUCCESS or FAILED.
     */
    var status by mutableStateOf(GenerationStatus.NOT_READY)

    /** The loaded template, and the number of photos it takes: the names the click handlers read them by. */
    fun currentTemplate(): Template = template
    /**
     * Returns 0 before a template is loaded. It also returns the raw count, while the slot lists
     * always hold at least one entry.
     */
    fun photoCount(): Int = getRequireImgsCount2()
    fun generationStatus(): GenerationStatus = status
    fun selectedImage(index: Int): Uri? = getImageUri(index)
    /** The generating page's timeout gives up waiting: back to idle. */
    fun cancelGenerate() = setIdle()

    // The base's progress steps under the names this page calls them by.
    private fun onGenerationStart() = startPreloadAnimation()
    private fun onGenerationFailed() = setIdle()
    private fun updateTotalTime(seconds: Int) = onEstimateDuration(seconds.toLong())
    private fun updateTaskId(taskId: String) = startPollingIn(taskId)
    private fun trackTemplateEvent(from: String, categoryId: String, templateId: String) = setPageInfo(from, categoryId, templateId)

    /**
     * getOrNull makes an out-of-range index return null rather than throw.
     */
    fun getImageUri(index: Int): Uri?{
        return imageUris.getOrNull(index)
    }


    fun getRequireImgsCount2(): Int{
        if (this::template.isInitialized) {
            return template.requireImgsCount
        }
        return 0
    }

    /**
     * Maps the slot's required imgType through PolicyManager. The result is null when index is
     * past requireImgsList.
     */
    fun getRequireImg(index: Int): TemplateCfgImage?{
        val reqImg: TemplateCfgImg? = template.requireImgsList.getOrNull(index)
        reqImg?.imgType?.let {  imgType->
            return PolicyManager.findTemplateImage(imgType)
        }
        return null
    }


    /**
     * Runs in App.appScope rather than viewModelScope and reports its outcome only through the two
     * callbacks and status.
     */
    fun create2Video(
        context: Context,
        finalPrice: Int,
        onSuccess: (String, Int) -> Unit,
        onError: (String) -> Unit
    ) {
        // While a generation is in progress, repeated calls return immediately.
        if (status == GenerationStatus.GENERATING) return

        App.appScope.launch {
            onGenerationStart()
            status = GenerationStatus.GENERATING
            val generationReq: GenFromTemplateRequest.Builder =  GenFromTemplateRequest.newBuilder()
                .setTemplateId(template.templateId.toString())
                .setDiamond(finalPrice)
            // For example, a template requiring 0 images still loops once, and one requiring 3
            // loops three times.
            val requireImgsCount =  getRequireImgsCount2().coerceAtLeast(1)

            // Stays -1 when every slot yields an image id. Otherwise it holds the first slot that
            // failed.
            var failIdx =-1
            // The loop runs over the template's own count, at least one to match the padded
            // slots. It stops at the
            // first image that fails to upload.
            loop@ for (i in 0 until requireImgsCount){
                var imgUrl: String?
                if(imageIds.getOrNull(i) !=null){
                    // The image was uploaded before, so only its template cache data is refreshed
                    // and the stored id is sent.
                    imgUrl = imageIds.getOrNull(i)!!
                    ImageUploadUtil.updateTemplateDataWithoutEntity(imgUrl, context)
                    imgUrl = imageIds.getOrNull(i)
                }else{
                    // The !! throws if the slot has neither an id nor a uri. A null return from
                    // the upload counts as a failure for this slot.
                    imgUrl = ImageUploadUtil.uploadImage(context, getImageUri(i)!!, cacheToTemplate = true)
                }


                if(imgUrl != null){
                    var facePosiBuilder =  FacePosition.newBuilder().setImgId(imgUrl)
                    var position = faceRects.getOrNull(i)

                    if(position !=  null){

                        // Each edge is clamped to [0.001, 1]. For example, a left of -0.2 becomes
                        // 0.001, a right of 1.3 becomes 1, and 0 also becomes 0.001.
                        val s = Position.newBuilder()
                            .setStartX(position.left.coerceIn(0.001f, 1f))
                            .setStartY(position.top.coerceIn(0.001f, 1f))
                            .setEndX(position.right.coerceIn(0.001f, 1f))
                            .setEndY(position.bottom.coerceIn(0.001f, 1f))
                            .build()
                        facePosiBuilder.setFacePosition(s)

                    }

                    // The face count is set only when known; otherwise the proto field keeps its
                    // default.
                    faceCounts.getOrNull(i)?.let {
                        facePosiBuilder.setFaceCount(it)
                    }

                    // Faces are added in slot order, so the request's i-th face describes slot i.
                    generationReq.addFace(facePosiBuilder.build())
                } else {
                    failIdx = i
                    break@loop
                }
            }

            // No task request is sent. The event's reason names the slot, for example "img[2]
            // upload Failed".
            if (failIdx >= 0){
                onGenerationFailed()
                status = GenerationStatus.FAILED
                onError("Failed to upload image")
                reportUploadResult(this@Template2VideoViewModel, false, "img[${failIdx}] upload Failed")
                return@launch
            }


            val response =
                TaskWorkRepository.getInstance().createTemplateTask(generationReq.build())
            // The repository returns a Result. A server reply with a non-SUCCESS code is handled
            // separately from a transport failure in onFailure.
            response.onSuccess { response ->
                if (response.code == TaskResponseCode.SUCCESS) {
                    // Status is set before the callbacks. The recent-images list is then refreshed
                    // so newly cached uploads appear, and only after that does polling start with
                    // the task id.
                    status = GenerationStatus.SUCCESS
                    UserVipManager.lazyInstance.canDailyFree()
                    onSuccess(response.taskId ?: "",  response.totalTime)
                    reportUploadResult(this@Template2VideoViewModel, true, "")
                    loadRecentImages(context)
                    updateTotalTime(response.totalTime)
                    updateTaskId(response.taskId)
                } else {
                    // A server rejection reports the response code as the failure reason.
                    onGenerationFailed()
                    status = GenerationStatus.FAILED
                    onError(response.msg ?: "")
                    reportUploadResult(this@Template2VideoViewModel, false, response.code.toString())
                    System.out.println("lp failed  " + response.msg)
                }
            }.onFailure { exception ->
                onGenerationFailed()
                status = GenerationStatus.FAILED
                onError(exception.message ?: "Network error")
            }
        }
    }

    /**
     * Must be called before any method that reads template.
     */
    fun loadTemplate(context: Context, intent: Intent?) {
        // 1. 从 Intent 获取字节数组
        val templateBytes = intent?.getByteArrayExtra("extra_template_bytes")

        template = if (templateBytes == null) {
            Template.getDefaultInstance().toBuilder().setOriginalCoin(400).setVipDiscountsCoin(200).build()
        } else {
            // parseFrom throws on malformed bytes, so a bad extra fails here before any slot is
            // set up.
            Template.parseFrom(templateBytes)
        }


        // 2. 根据模板要求初始化图片列表
        val requiredCount = template.requireImgsCount.coerceAtLeast(1)
        // Clearing then padding resets every slot list to requiredCount nulls so indices line up.
        // Status is not reset here.
        imageUris.clear()
        imageIds.clear()
        faceRects.clear()
        imageTasks.clear()
        faceCounts.clear()
        repeat(requiredCount) {
            imageUris.add(null)
            imageIds.add(null)
            faceRects.add(null)
            imageTasks.add(null)
            faceCounts.add(null)
        }


        loadRecentImages(context)
        val categoryId = template.categoryIdsList.firstOrNull()
        // Passes the first category id, or an empty string when the template has none.
        trackTemplateEvent("template_use", categoryId?.toString()?: "", template.templateId.toString())
    }

    /**
     * Requests 10 recent cached records and wraps them as demo images of a NO_LIMIT config. Each
     * call builds a fresh config and replaces the published value.
     */
    fun loadRecentImages(context: Context) {
        viewModelScope.launch {
            val cacheRecordList = ImageUploadUtil.getRecentCachedImages(context, 10)
            val tmpCfg =  TemplateCfgImg.newBuilder().setImgType(ImageType.NO_LIMIT)
            cacheRecordList.forEach { cacheRecord ->
                var u: Uri? = null
                // A record's local file takes precedence over its stored image uri.
                if(cacheRecord.localPath != null){
                    val file = File(cacheRecord.localPath)
                    u = file.toUri()
                }else{
                    u = cacheRecord.imageUri.toUri()
                }

                val image = Image.newBuilder()
                    .setId(cacheRecord.imgId)
                    .setUrl(u.toString())
                    .build()
                tmpCfg.addDemoImgList(image)
            }
            templateCfgFlow.value = tmpCfg.build()
        }
    }

    fun setImageUri(index: Int, uri: Uri?) {
        // An out-of-range index is ignored. During GENERATING the uri is still stored but status
        // is left alone. For example, with two slots, one filled gives NOT_READY and both filled
        // give IDLE.
        if (index in 0 until imageUris.size) {
            imageUris[index] = uri
            if (status == GenerationStatus.GENERATING) return
            if (imageUris.isNotEmpty() && imageUris.none { it == null }) {
                status = GenerationStatus.IDLE
            } else {
                status = GenerationStatus.NOT_READY
            }        }
    }


    /** Empties slot [index] so it can be picked again. */
    fun clearImage(index: Int) {
        if (index !in imageUris.indices) return
        imageIds[index] = null
        faceRects[index] = null
        imageTasks[index] = null
        faceCounts[index] = null
        // Called last so status is recomputed after the other lists are reset, giving NOT_READY
        // unless generating.
        setImageUri(index, null)
    }

    fun deleteCacheImage(context: Context, imageId: String) {
        viewModelScope.launch {
            // Deletion and reload run in one coroutine, so the reload sees the record gone.
            ImageUploadUtil.deleteCacheRecord(context, imageId)
            loadRecentImages(context) // 刷新 UI
        }
    }


    /**
     * Starts as an empty config until loadRecentImages publishes. The UI reads it through
     * templateCfgStream.
     */
    private val templateCfgFlow = kotlinx.coroutines.flow.MutableStateFlow( TemplateCfgImg.newBuilder().build())
    val templateCfgStream = templateCfgFlow.asStateFlow()

    companion object {
        // Reads template directly, so the owning ViewModel must have loaded one. The Boolean
        // parameter is shadowed by its "success"/"failed" string.
        fun reportUploadResult(template2VideoViewModel: Template2VideoViewModel, result: Boolean, failReason: String){
            val result = if (result) "success" else "failed"
            val categoryId = template2VideoViewModel.template.categoryIdsList.firstOrNull()?.toString() ?: ""
            EventTracker.track("upload_result", mapOf("from" to "template_use",
                "result" to result,
                "failed_reason" to failReason,
                "category_id" to categoryId,
                "template_id" to template2VideoViewModel.template.templateId ))
        }

    }
}
