/*
 * Declares template-based generation and task status polling as Retrofit suspend calls that POST
 * ImgVideoProto requests.
 */
package com.zennoto.aivideo.photoeditor.network.api;

import com.renbetia.httpcore.api.MatrixResponse;
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TemplateGenApi {
    @POST("/ai_api/v1/task/generate-from-template")
    Object genVideoFromTemplate(@Body ImgVideoProto.GenFromTemplateRequest genFromTemplateRequest, Continuation<? super MatrixResponse<ImgVideoProto.GenFromTemplateResponse>> continuation);

    /**
     * Hits the same path with the same types as ImageGenApi.getTaskListStatus, only under another
     * name.
     */
    @POST("/ai_api/v1/task/task-list-status")
    Object getTaskStatus(@Body ImgVideoProto.TaskListStatusRequest taskListStatusRequest, Continuation<? super MatrixResponse<ImgVideoProto.TaskListStatusResponse>> continuation);
}
