/*
 * Queries policy info on the IO dispatcher with a request that has no fields set, and returns the
 * response as a Result, with thrown exceptions returned as a failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getPolicy(): Result<PolicyProto.QueryPolicyInfoResponse> {
    return withContext(Dispatchers.IO) {
        try {
            with(AiFlowRepository) {
                val request = PolicyProto.QueryPolicyInfoRequest.newBuilder().build()
                api.getPolicy(request).toResult()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
