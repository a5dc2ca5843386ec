/*
 * Declares the template-related backend calls as Retrofit suspend methods. Each one POSTs a
 * request message as the body and resumes the caller's Continuation with a MatrixResponse that
 * wraps the matching response type. The returned Object follows the Kotlin suspend convention, so
 * Kotlin code calls these as ordinary suspend functions.
 */
package com.zennoto.aivideo.photoeditor.network.api;

import com.renbetia.httpcore.api.MatrixResponse;
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;
import com.zennoto.aivideo.photoeditor.user.UserProto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AiTemplatesApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL only, so
     * any path segment in the base URL is dropped.
     */
    @POST("/ai_api/v1/template/my_templates")
    Object getMyTemplates(@Body AiTemplateProto.GetMyTemplatesRequest getMyTemplatesRequest, Continuation<? super MatrixResponse<AiTemplateProto.GetMyTemplatesResponse>> continuation);

    @POST("/ai_api/v1/template/get_favorite_templates")
    Object getFavorite(@Body AiTemplateProto.GetUserFavoriteTemIdsRequest getUserFavoriteTemIdsRequest, Continuation<? super MatrixResponse<AiTemplateProto.GetUserFavoriteTemIdsResponse>> continuation);

    @POST("/ai_api/v1/template/favorite")
    Object changeFavorite(@Body AiTemplateProto.FavoriteTemplateRequest favoriteTemplateRequest, Continuation<? super MatrixResponse<AiTemplateProto.FavoriteTemplateResponse>> continuation);

    @POST("/ai_api/v1/template/get_history_templates")
    Object getHistoryTemplates(@Body AiTemplateProto.GetUserHistoryTemplatesRequest getUserHistoryTemplatesRequest, Continuation<? super MatrixResponse<AiTemplateProto.GetUserHistoryTemplatesResponse>> continuation);

    /**
     * Which history entries to remove travels only in the request body, because nothing is bound
     * to the URL.
     */
    @POST("/ai_api/v1/template/delete_history_templates")
    Object deleteHistoryTemplates(@Body AiTemplateProto.DeleteUserHistoryTemplatesRequest deleteUserHistoryTemplatesRequest, Continuation<? super MatrixResponse<AiTemplateProto.DeleteUserHistoryTemplatesResponse>> continuation);

    @POST("/ai_api/v1/template/home_page")
    Object getHomeData(@Body AiTemplateProto.GetHomePageRequest getHomePageRequest, Continuation<? super MatrixResponse<AiTemplateProto.GetHomePageResponse>> continuation);

    @POST("/ai_api/v1/template/templates")
    Object getTemplateList(@Body AiTemplateProto.GetTemplatesRequest getTemplatesRequest, Continuation<? super MatrixResponse<AiTemplateProto.GetTemplatesResponse>> continuation);

    /**
     * The gem log is a user endpoint using UserProto types, even though it is declared among the
     * template calls, and AiFlowApi exposes it the same way.
     */
    @POST("/ai_api/v1/user/get_gems_log")
    Object getUserGemLog(@Body UserProto.GetUserGemsLogRequest getUserGemsLogRequest, Continuation<? super MatrixResponse<UserProto.GetUserGemsLogResponse>> continuation);
}
