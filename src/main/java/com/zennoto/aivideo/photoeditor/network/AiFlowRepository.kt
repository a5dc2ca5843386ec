/*
 * Turns the app's backend calls into Kotlin Result values that callers can check without handling
 * the raw envelope. Each public suspend method moves onto Dispatchers.IO, builds or forwards a
 * protobuf request, and either calls the shared api and maps the reply through toResult, or hands
 * off to a package-level helper. toResult also starts a background auto-login whenever the server
 * reports status 10001. The object keeps no mutable state; its one piece of shared state is the
 * api instance taken from RetrofitClient.
 */
package com.zennoto.aivideo.photoeditor.network

import com.renbetia.httpcore.api.MatrixResponse
import com.google.protobuf.GeneratedMessageLite
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.migration.`MigrationProto$RedeemMigrationResponse` as RedeemMigrationResponse
import com.zennoto.aivideo.photoeditor.network.api.AiFlowApi
import com.zennoto.aivideo.photoeditor.network.api.AiTemplatesApi
import com.zennoto.aivideo.photoeditor.network.api.TemplateGenApi
import com.zennoto.aivideo.photoeditor.notification.NotificationProto
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import com.zennoto.aivideo.photoeditor.purchase.PurchaseProto
import com.zennoto.aivideo.photoeditor.user.UserProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import com.zennoto.aivideo.photoeditor.network.login as loginStoringToken

/**
 * As a Kotlin object this is created once, on first access, and that is when
 * RetrofitClient.aiFlowApi is first read here.
 */
object AiFlowRepository {
    /**
     * Read once and reused by every method below, so all calls share the same client
     * configuration.
     */
    internal val api: AiFlowApi = RetrofitClient.aiFlowApi
    /**
     * Returns the very same instance typed as AiTemplatesApi; this compiles only because AiFlowApi
     * is assignable to that interface, so the views never diverge.
     */
    internal val aiTemplatesApi: AiTemplatesApi get() = api
    internal val templateGenApi: TemplateGenApi get() = api

    /** The request as the API takes it: the envelope (MatrixOkHttpClient) wraps the message itself. */
    private fun <T : GeneratedMessageLite<*, *>> T.wrap(): T = this

    /**
     * Plain-function form of the extension below; on the JVM both would have the signature
     * toResult(MatrixResponse), so the distinct JVM name avoids a declaration clash.
     */
    @JvmName("toResultOf") internal fun <T : GeneratedMessageLite<*, *>> toResult(response: MatrixResponse<T>): Result<T> = response.toResult()

    /**
     * Mapping rules: success with a payload gives success(payload); success without a payload
     * gives a failure carrying errorMsg or the fallback text; any non-success gives a failure
     * whose message is prefixed to errorMsg.
     */
    internal fun <T : GeneratedMessageLite<*, *>> MatrixResponse<T>.toResult(): Result<T> {
        // 10001: token verification failed
        if (status == 10001) {
            // The auto-login runs in a new, unjoined scope, so this call does not wait for it and
            // still returns the current response's outcome. For example, status 10001 with
            // isSuccess false yields a failure even after the auto-login is launched.
            CoroutineScope(Dispatchers.IO).launch { autoLoginWithIdfv() }
        }
        return if (isSuccess) {
            successData?.let { Result.success(it) }
                ?: Result.failure(Exception(errorMsg ?: "数据为空"))
        } else {
            Result.failure(Exception("网络请求失败: $errorMsg"))
        }
    }

    suspend fun sendEmailCode(email: String): Result<UserProto.SendEmailCodeResponse> = withContext(Dispatchers.IO) {
        // Request building and result mapping both happen in sendEmailCodeCall; this wrapper only
        // moves the work onto IO.
        sendEmailCodeCall(email)
    }

    /**
     * Goes through the login extension, which stores the access token. The status code is returned
     * alongside the data, and a non-success status as (null, status), so callers can read it.
     */
    suspend fun login(request: UserProto.LoginRequest): Result<Pair<UserProto.LoginResponse?, Int>> = withContext(Dispatchers.IO) {
        // The package-level login is imported under an alias because an unqualified login(request)
        // inside this object would resolve to this member and call itself.
        loginStoringToken(request)
    }

    suspend fun logout(): Result<Boolean> = withContext(Dispatchers.IO) {
        // Unlike most methods, this one does not go through toResult, so a 10001 status here
        // starts no auto-login.
        val response = api.logout(UserProto.LoginOutRequest.getDefaultInstance())
        // Success requires the (empty) response payload. A null payload with a success flag still
        // yields a failure.
        if (response.isSuccess && response.successData != null) {
            Result.success(true)
        } else {
            Result.failure(Exception(response.errorMsg ?: "登出失败"))
        }
    }

    suspend fun delAccount(): Result<Boolean> = withContext(Dispatchers.IO) {
        // Also bypasses toResult: the failure carries errorMsg or its own fallback text, without
        // the prefix that toResult adds.
        val response = api.delAccount(UserProto.DeleteAccountRequest.getDefaultInstance())
        // Same rule as logout: only a present payload counts as done.
        if (response.isSuccess && response.successData != null) {
            Result.success(true)
        } else {
            Result.failure(Exception(response.errorMsg ?: "注销失败"))
        }
    }

    suspend fun getHomeData(): Result<AiTemplateProto.GetHomePageResponse> = withContext(Dispatchers.IO) {
        // The endpoint takes an empty request, so the shared default instance is sent.
        api.getHomeData(AiTemplateProto.GetHomePageRequest.getDefaultInstance()).toResult()
    }

    suspend fun getTemplateList(request: AiTemplateProto.GetTemplatesRequest): Result<AiTemplateProto.GetTemplatesResponse> = withContext(Dispatchers.IO) {
        // wrap() returns the request unchanged, so it reaches the API exactly as the caller built
        // it.
        api.getTemplateList(request.wrap()).toResult()
    }

    suspend fun changeFavorite(request: AiTemplateProto.FavoriteTemplateRequest): Result<AiTemplateProto.FavoriteTemplateResponse> = withContext(Dispatchers.IO) {
        api.changeFavorite(request.wrap()).toResult()
    }

    suspend fun getFavorite(request: AiTemplateProto.GetUserFavoriteTemIdsRequest): Result<AiTemplateProto.GetUserFavoriteTemIdsResponse> = withContext(Dispatchers.IO) {
        api.getFavorite(request.wrap()).toResult()
    }

    suspend fun getMyTemplates(request: AiTemplateProto.GetMyTemplatesRequest): Result<AiTemplateProto.GetMyTemplatesResponse> = withContext(Dispatchers.IO) {
        api.getMyTemplates(request.wrap()).toResult()
    }

    suspend fun getHistoryTemplates(request: AiTemplateProto.GetUserHistoryTemplatesRequest): Result<AiTemplateProto.GetUserHistoryTemplatesResponse> = withContext(Dispatchers.IO) {
        api.getHistoryTemplates(request.wrap()).toResult()
    }

    suspend fun deleteHistoryTemplates(request: AiTemplateProto.DeleteUserHistoryTemplatesRequest): Result<AiTemplateProto.DeleteUserHistoryTemplatesResponse> = withContext(Dispatchers.IO) {
        api.deleteHistoryTemplates(request.wrap()).toResult()
    }

    suspend fun uploadImg(request: ImgVideoProto.UploadImgRequest): Result<ImgVideoProto.UploadImgResponse> = withContext(Dispatchers.IO) {
        api.uploadImg(request.wrap()).toResult()
    }

    suspend fun expandPrompt(request: ImgVideoProto.ExpandPromptRequest): Result<ImgVideoProto.ExpandPromptResponse> = withContext(Dispatchers.IO) {
        api.expandPrompt(request.wrap()).toResult()
    }

    /**
     * The default argument is a freshly built empty request, which lets callers omit it.
     */
    suspend fun getTaskParamsConfig(request: ImgVideoProto.TaskConfigRequest = ImgVideoProto.TaskConfigRequest.newBuilder().build()): Result<ImgVideoProto.TaskParamsConfigResponse> = withContext(Dispatchers.IO) {
        api.getTaskParamsConfig(request.wrap()).toResult()
    }

    suspend fun generateImg(request: ImgVideoProto.GenImgRequest): Result<ImgVideoProto.GenImgResponse> = withContext(Dispatchers.IO) {
        // No wrap() call here; since wrap() is the identity, the request is sent the same way as
        // in the other methods.
        api.generateImage(request).toResult()
    }

    suspend fun generateVideo(request: ImgVideoProto.GenVideoRequest): Result<ImgVideoProto.GenVideoResponse> = withContext(Dispatchers.IO) {
        api.generateVideo(request.wrap()).toResult()
    }

    suspend fun getTaskListStatus(request: ImgVideoProto.TaskListStatusRequest): Result<ImgVideoProto.TaskListStatusResponse> = withContext(Dispatchers.IO) {
        api.getTaskListStatus(request.wrap()).toResult()
    }

    suspend fun getTaskList(request: ImgVideoProto.TaskListRequest): Result<ImgVideoProto.TaskListResponse> = withContext(Dispatchers.IO) {
        api.getTaskList(request.wrap()).toResult()
    }

    suspend fun deleteTask(request: ImgVideoProto.TaskDeleteRequest): Result<ImgVideoProto.TaskDeleteResponse> = withContext(Dispatchers.IO) {
        api.deleteTask(request.wrap()).toResult()
    }

    suspend fun evaluateReason(request: ImgVideoProto.TaskEvaluateReasonRequest): Result<ImgVideoProto.TaskEvaluateReasonResponse> = withContext(Dispatchers.IO) {
        api.evaluateReason(request.wrap()).toResult()
    }

    suspend fun evaluateTask(request: ImgVideoProto.TaskEvaluateRequest): Result<ImgVideoProto.TaskEvaluateResponse> = withContext(Dispatchers.IO) {
        api.evaluateTask(request.wrap()).toResult()
    }

    suspend fun getTaskStatus(request: ImgVideoProto.TaskListStatusRequest): Result<ImgVideoProto.TaskListStatusResponse> = withContext(Dispatchers.IO) {
        // Takes the same request and response types as getTaskListStatus but calls a different API
        // method.
        api.getTaskStatus(request.wrap()).toResult()
    }

    suspend fun getTaskResult(request: ImgVideoProto.TaskResultRequest): Result<ImgVideoProto.TaskResultResponse> = withContext(Dispatchers.IO) {
        api.getTaskResult(request.wrap()).toResult()
    }

    suspend fun generateVideoFromTemplate(request: ImgVideoProto.GenFromTemplateRequest): Result<ImgVideoProto.GenFromTemplateResponse> = withContext(Dispatchers.IO) {
        // Passed without wrap(), which has no effect on what is sent.
        api.genVideoFromTemplate(request).toResult()
    }

    suspend fun getUserInfo(): Result<UserProto.QueryUserInfoResponse> = withContext(Dispatchers.IO) {
        api.getUserInfo(UserProto.QueryUserInfoRequest.getDefaultInstance()).toResult()
    }

    suspend fun updateUserInfo(request: UserProto.UpdateUserInfoRequest): Result<UserProto.UpdateUserInfoResponse> = withContext(Dispatchers.IO) {
        api.updateUserInfo(request.wrap()).toResult()
    }

    suspend fun updateClientId(request: UserProto.UpdateClientIdRequest): Result<UserProto.UpdateClientIdResponse> = withContext(Dispatchers.IO) {
        api.updateClientId(request.wrap()).toResult()
    }

    suspend fun getUserGemsLog(request: UserProto.GetUserGemsLogRequest): Result<UserProto.GetUserGemsLogResponse> = withContext(Dispatchers.IO) {
        api.getUserGemLog(request).toResult()
    }

    suspend fun claimNewbieReward(): Result<UserProto.ClaimNewbieRewardResponse> = withContext(Dispatchers.IO) {
        // The time zone ID is read from the device default at call time, for example
        // "Europe/Berlin", so changing the device zone affects the next claim.
        api.claimNewbieReward(UserProto.ClaimNewbieRewardRequest.newBuilder().setTimeZone(java.util.TimeZone.getDefault().id).build()).toResult()
    }

    suspend fun newbieReward(): Result<UserProto.NewbieRewardResponse> = withContext(Dispatchers.IO) {
        // Everything except the dispatcher switch happens in newbieRewardCall.
        newbieRewardCall()
    }

    suspend fun queryProduct(): Result<PurchaseProto.GetVipGoodsResponse> = withContext(Dispatchers.IO) {
        // Everything except the dispatcher switch happens in queryProductCall.
        queryProductCall()
    }

    suspend fun verifyReceipt(request: PurchaseProto.GoogleVerifyRequest): Result<PurchaseProto.GoogleVerifyResponse> = withContext(Dispatchers.IO) {
        api.verifyReceipt(request.wrap()).toResult()
    }

    suspend fun getPolicy(): Result<PolicyProto.QueryPolicyInfoResponse> = withContext(Dispatchers.IO) {
        api.getPolicy(PolicyProto.QueryPolicyInfoRequest.getDefaultInstance()).toResult()
    }

    suspend fun getNotificationList(cursorId: Long? = null, limit: Int = 20): Result<NotificationProto.GetNotificationListResponse> = withContext(Dispatchers.IO) {
        // Fully qualified so that it reaches the package-level function rather than this member.
        // Note that the arguments are passed as (limit, cursorId), the reverse of this method's
        // parameter order. A null cursorId is forwarded unchanged.
        com.zennoto.aivideo.photoeditor.network.getNotificationList(limit, cursorId)
    }

    suspend fun getUnreadCount(): Result<NotificationProto.GetUnreadCountResponse> = withContext(Dispatchers.IO) {
        api.getUnreadCount(NotificationProto.GetUnreadCountRequest.getDefaultInstance()).toResult()
    }

    suspend fun markNotificationsRead(ids: List<Long>): Result<NotificationProto.MarkReadResponse> = withContext(Dispatchers.IO) {
        // The ids list is passed unchanged to markNotificationsReadCall, which does the work.
        markNotificationsReadCall(ids)
    }

    suspend fun deleteNotifications(ids: List<Long>): Result<NotificationProto.DeleteNotificationsResponse> = withContext(Dispatchers.IO) {
        // The ids are copied into the builder in list order; an empty list builds a request with
        // no notification IDs.
        api.deleteNotifications(NotificationProto.DeleteNotificationsRequest.newBuilder().addAllNotificationIds(ids).build()).toResult()
    }

    /**
     * 上传图片（multipart/form-data）
     * @param part 图片文件的 MultipartBody.Part
     */
    suspend fun uploadImageHttp(part: MultipartBody.Part): Result<List<String>> = withContext(Dispatchers.IO) {
        // Unlike the protobuf calls, this one hands a multipart part to uploadImageHttpResult, and
        // its result is a list of strings.
        uploadImageHttpResult(part)
    }

    /**
     * 提交迁移兑换码。
     */
    suspend fun redeemMigration(code: String): Result<RedeemMigrationResponse> = withContext(Dispatchers.IO) {
        // The code string is forwarded as given; any trimming or validation is left to
        // redeemMigrationCall.
        redeemMigrationCall(code)
    }
}
