/*
 * Uploads the given photos one by one, then sends their URLs with the chosen evaluation as the
 * reason for the current task's rating, with _isSubmittingEvaluateReason true for the whole run.
 */
package com.zennoto.aivideo.photoeditor.task

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.util.ImageUploadUtil
import com.zennoto.aivideo.photoeditor.App
import kotlinx.coroutines.launch

internal fun TaskDetailViewModel.submitEvaluateReason(photos: List<Uri>, evaluate: ImgVideoProto.Evaluate, onSuccess: () -> Unit) {
    viewModelScope.launch {
        _isSubmittingEvaluateReason.value = true
        try {
            val uploadedUrls = mutableListOf<String>()

            // A photo whose upload returns null is dropped, so three photos with one failed upload
            // send two URLs.
            for (uri in photos) {
                val url = ImageUploadUtil.uploadImage(App.instance, uri, false)
                if (url != null) {
                    uploadedUrls.add(url)
                }
            }

            // An empty photo list still sends the request, with no image URLs.
            val request = ImgVideoProto.TaskEvaluateReasonRequest.newBuilder()
                .setTaskId(taskId)
                .setEvaluate(evaluate)
                .addAllImgUrlList(uploadedUrls)
                .build()

            val result = AiFlowRepository.evaluateReason(request)
            if (result.isSuccess) {
                onSuccess.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            _isSubmittingEvaluateReason.value = false
        }
    }
}
