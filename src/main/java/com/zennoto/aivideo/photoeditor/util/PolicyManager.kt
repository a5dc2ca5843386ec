package com.zennoto.aivideo.photoeditor.util

import com.zennoto.aivideo.photoeditor.policy.PolicyProto.QueryPolicyInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PolicyManager {
    fun fetchPolicy(onResult: (Boolean) -> Unit) {
        scope.launch {
            // runCatching turns any network exception into a failure result, so a failed fetch
            // never escapes the coroutine.
            val result = runCatching { fetchFromNetwork() }
            // Both outcomes are handled on Dispatchers.Main, so handlers may touch UI state.
            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = { handleSuccess(it, onResult) },
                    onFailure = { handleFailure(it, onResult) }
                )
            }
        }
    }

    private fun handleSuccess(response: QueryPolicyInfoResponse, onResult: (Boolean) -> Unit) {
        // Cache the response; write failures are ignored
        scope.launch {
            try {
                policyCacheFile.writeBytes(response.toByteArray())
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
