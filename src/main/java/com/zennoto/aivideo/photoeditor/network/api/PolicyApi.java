/*
 * Declares one Retrofit suspend call that POSTs a policy info request and resolves to a
 * MatrixResponse wrapping the policy info response.
 */
package com.zennoto.aivideo.photoeditor.network.api;

import com.renbetia.httpcore.api.MatrixResponse;
import com.zennoto.aivideo.photoeditor.policy.PolicyProto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PolicyApi {
    @POST("/ai_api/v1/policy/get_policy")
    Object getPolicy(@Body PolicyProto.QueryPolicyInfoRequest queryPolicyInfoRequest, Continuation<? super MatrixResponse<PolicyProto.QueryPolicyInfoResponse>> continuation);
}
