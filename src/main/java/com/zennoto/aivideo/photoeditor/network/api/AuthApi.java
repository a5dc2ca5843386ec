/*
 * Declares account and session endpoints as Retrofit suspend calls. Each one POSTs a single
 * UserProto request message as the body and resolves to a MatrixResponse that wraps the paired
 * response type. None of these methods declares a header parameter, unlike the multipart upload in
 * ImageGenApi.
 */
package com.zennoto.aivideo.photoeditor.network.api;

import com.renbetia.httpcore.api.MatrixResponse;
import com.zennoto.aivideo.photoeditor.user.UserProto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("/ai_api/v1/user/send_email_code")
    Object sendEmailCode(@Body UserProto.SendEmailCodeRequest sendEmailCodeRequest, Continuation<? super MatrixResponse<UserProto.SendEmailCodeResponse>> continuation);

    @POST("/ai_api/v1/user/login")
    Object login(@Body UserProto.LoginRequest loginRequest, Continuation<? super MatrixResponse<UserProto.LoginResponse>> continuation);

    @POST("/ai_api/v1/user/get_user_info")
    Object getUserInfo(@Body UserProto.QueryUserInfoRequest queryUserInfoRequest, Continuation<? super MatrixResponse<UserProto.QueryUserInfoResponse>> continuation);

    @POST("/ai_api/v1/user/logout")
    Object logout(@Body UserProto.LoginOutRequest loginOutRequest, Continuation<? super MatrixResponse<UserProto.LoginOutResponse>> continuation);

    @POST("/ai_api/v1/user/del_account")
    Object delAccount(@Body UserProto.DeleteAccountRequest deleteAccountRequest, Continuation<? super MatrixResponse<UserProto.DeleteAccountResponse>> continuation);

    /**
     * FirebaseIdCallback fills this request's builder with the Firebase app instance id, or with
     * an error message when the id is null, and then resumes its coroutine. The request therefore
     * carries one of the two fields either way.
     */
    @POST("/ai_api/v1/user/update_client_id")
    Object updateClientId(@Body UserProto.UpdateClientIdRequest updateClientIdRequest, Continuation<? super MatrixResponse<UserProto.UpdateClientIdResponse>> continuation);

    /**
     * The newbie reward and its claim use separate paths and separate message types, so each has
     * to be called on its own.
     */
    @POST("/ai_api/v1/user/newbie_reward")
    Object newbieReward(@Body UserProto.NewbieRewardRequest newbieRewardRequest, Continuation<? super MatrixResponse<UserProto.NewbieRewardResponse>> continuation);

    @POST("/ai_api/v1/user/claim_newbie_reward")
    Object claimNewbieReward(@Body UserProto.ClaimNewbieRewardRequest claimNewbieRewardRequest, Continuation<? super MatrixResponse<UserProto.ClaimNewbieRewardResponse>> continuation);

    @POST("/ai_api/v1/user/update_user_info")
    Object updateUserInfo(@Body UserProto.UpdateUserInfoRequest updateUserInfoRequest, Continuation<? super MatrixResponse<UserProto.UpdateUserInfoResponse>> continuation);
}
