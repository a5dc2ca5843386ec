/*
 * Declares the image and video generation endpoints as Retrofit suspend calls under the task and
 * uploads paths. Most of them POST an ImgVideoProto request and resolve to a MatrixResponse. The
 * multipart upload is the exception: it sends a file part with an explicit Authorization header
 * and returns the raw Retrofit Response.
 */
package com.zennoto.aivideo.photoeditor.network.api;

import com.renbetia.httpcore.api.MatrixResponse;
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageGenApi {
    /**
     * Sends the image through a request message body, not multipart, and uses a different path
     * from uploadImageHttp below.
     */
    @POST("/ai_api/v1/task/upload-img")
    Object uploadImg(@Body ImgVideoProto.UploadImgRequest uploadImgRequest, Continuation<? super MatrixResponse<ImgVideoProto.UploadImgResponse>> continuation);

    @Multipart
    @POST("/ai_api/v1/uploads/imgs")
    Object uploadImageHttp(@Header("Authorization") String str, @Part MultipartBody.Part part, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/ai_api/v1/task/generate-img")
    Object generateImage(@Body ImgVideoProto.GenImgRequest genImgRequest, Continuation<? super MatrixResponse<ImgVideoProto.GenImgResponse>> continuation);

    @POST("/ai_api/v1/task/generate-video")
    Object generateVideo(@Body ImgVideoProto.GenVideoRequest genVideoRequest, Continuation<? super MatrixResponse<ImgVideoProto.GenVideoResponse>> continuation);

    /**
     * A task's result is fetched through a request message, so the identifying fields go in the
     * POST body rather than the URL.
     */
    @POST("/ai_api/v1/task/task-result")
    Object getTaskResult(@Body ImgVideoProto.TaskResultRequest taskResultRequest, Continuation<? super MatrixResponse<ImgVideoProto.TaskResultResponse>> continuation);

    @POST("/ai_api/v1/task/params-config")
    Object getTaskParamsConfig(@Body ImgVideoProto.TaskConfigRequest taskConfigRequest, Continuation<? super MatrixResponse<ImgVideoProto.TaskParamsConfigResponse>> continuation);

    @POST("/ai_api/v1/task/expand-prompt")
    Object expandPrompt(@Body ImgVideoProto.ExpandPromptRequest expandPromptRequest, Continuation<? super MatrixResponse<ImgVideoProto.ExpandPromptResponse>> continuation);

    @POST("/ai_api/v1/task/task-list")
    Object getTaskList(@Body ImgVideoProto.TaskListRequest taskListRequest, Continuation<? super MatrixResponse<ImgVideoProto.TaskListResponse>> continuation);

    /**
     * Same path and message types as TemplateGenApi.getTaskStatus, so AiFlowApi ends up with two
     * method names for one endpoint.
     */
    @POST("/ai_api/v1/task/task-list-status")
    Object getTaskListStatus(@Body ImgVideoProto.TaskListStatusRequest taskListStatusRequest, Continuation<? super MatrixResponse<ImgVideoProto.TaskListStatusResponse>> continuation);

    @POST("/ai_api/v1/task/delete-task")
    Object deleteTask(@Body ImgVideoProto.TaskDeleteRequest taskDeleteRequest, Continuation<? super MatrixResponse<ImgVideoProto.TaskDeleteResponse>> continuation);

    @POST("/ai_api/v1/task/evaluate")
    Object evaluateTask(@Body ImgVideoProto.TaskEvaluateRequest taskEvaluateRequest, Continuation<? super MatrixResponse<ImgVideoProto.TaskEvaluateResponse>> continuation);

    @POST("/ai_api/v1/task/evaluate_reason")
    Object evaluateReason(@Body ImgVideoProto.TaskEvaluateReasonRequest taskEvaluateReasonRequest, Continuation<? super MatrixResponse<ImgVideoProto.TaskEvaluateReasonResponse>> continuation);
}
