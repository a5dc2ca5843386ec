/*
 * Keeps one policy response in memory, loaded at first use from a protobuf file in the app's files
 * directory and written back to it after each successful fetch. Fetches run in a private IO scope,
 * and their results reach the success or failure handlers on the main thread. The Result-based
 * fetch merges concurrent requests through a fetching flag and a pending-callback list, while the
 * getters only read the in-memory copy.
 */
package com.zennoto.aivideo.photoeditor.util

import com.zennoto.aivideo.photoeditor.policy.PolicyProto.QueryPolicyInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.common.CommonProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object PolicyManager {
    @JvmName("fetchPolicyStatus")
    fun fetchPolicy(onResult: (Boolean) -> Unit) {
        scope.launch {
            val result = runCatching { fetchFromNetwork() }
            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = { handleSuccess(it, onResult) },
                    onFailure = { handleFailure(it, onResult) }
                )
            }
        }
    }

    /**
     * Stores and persists the response, then reports true, leaving the fetching flag and the
     * pending callbacks as they are.
     */
    @JvmName("handleStatusSuccess")
    private fun handleSuccess(response: QueryPolicyInfoResponse, onResult: (Boolean) -> Unit) {
        cachedPolicy = response
        // Cache the response; write failures are ignored
        scope.launch {
            try {
                cacheFile.writeBytes(response.toByteArray())
            } catch (e: Exception) {
                e.message
            }
        }
        onResult(true)
    }

    @JvmName("handleStatusFailure")
    private fun handleFailure(error: Throwable, onResult: (Boolean) -> Unit) = onResult(false)

    /**
     * Answers at once from the cache when one is loaded; otherwise the first caller starts a fetch
     * and later callers queue until a main-thread handler drains the queue. Example: three calls
     * made before the response arrives cause one request and get three callbacks.
     */
    fun fetchPolicy(callback: (Result<PolicyProto.QueryPolicyInfoResponse>) -> Unit) {
        if (cachedPolicy != null) {
            callback(Result.success(cachedPolicy!!))
            return
        }
        if (fetching) {
            pendingCallbacks.add(callback)
            return
        }
        fetching = true
        scope.launch {
            val result = runCatching { fetchFromNetwork() }
            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = { handleSuccess(it, callback) },
                    onFailure = { handleFailure(it, callback) }
                )
            }
        }
    }

    suspend fun fetchFromNetwork(): PolicyProto.QueryPolicyInfoResponse {
        return AiFlowRepository.getPolicy().getOrThrow()
    }

    /**
     * Gives the first image of that type, or null when no policy is loaded or none matches.
     */
    fun findTemplateImage(imgType: CommonProto.ImageType): PolicyProto.TemplateCfgImage? {
        val images = cachedPolicy?.templateCfgImageList ?: emptyList()
        return images.find { it.imgType == imgType }
    }

    val firstTutorialUrl: String?
        get() = cachedPolicy?.tutorialFirstUrl?.takeIf { it.isNotEmpty() }

    fun getWelcomeUrl(): String? {
        return cachedPolicy?.welcomeUrl?.takeIf { it.isNotEmpty() }
    }

    val secondTutorialUrl: String?
        get() = cachedPolicy?.tutorialSecondUrl?.takeIf { it.isNotEmpty() }

    val thirdTutorialUrl: String?
        get() = cachedPolicy?.tutorialThirdUrl?.takeIf { it.isNotEmpty() }

    // The guide pages play the three tutorial videos.
    fun guideVideoUrl1() = firstTutorialUrl
    fun guideVideoUrl2() = secondTutorialUrl
    fun guideVideoUrl3() = thirdTutorialUrl

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    var cachedPolicy: PolicyProto.QueryPolicyInfoResponse? = null
    val policyInfo get() = cachedPolicy
    private var fetching = false
    private val pendingCallbacks = mutableListOf<(Result<PolicyProto.QueryPolicyInfoResponse>) -> Unit>()

    /**
     * Built on each access from App.instance, which must exist before this object is first used.
     */
    private val cacheFile: File
        get() = File(App.instance.filesDir, "policy_cache.pb")

    // Load the policy cached on disk; a broken cache file is discarded.
    init {
        // Runs on first access to the object and reads the file on that thread. After a failure,
        // cachedPolicy stays null until a fetch succeeds.
        try {
            if (cacheFile.exists()) {
                cachedPolicy = PolicyProto.QueryPolicyInfoResponse.parseFrom(cacheFile.readBytes())
            }
        } catch (e: Exception) {
            e.message
            cacheFile.delete()
        }
    }

    /**
     * Refreshes with no caller callback: the fetch runs in the caller's context, and the handlers,
     * on the main thread, still answer any queued callbacks.
     */
    suspend fun update() {
        val result = runCatching { fetchFromNetwork() }
        withContext(Dispatchers.Main) {
            result.fold(
                onSuccess = { handleSuccess(it, null) },
                onFailure = { handleFailure(it, null) }
            )
        }
    }

    private fun handleSuccess(
        policy: PolicyProto.QueryPolicyInfoResponse,
        callback: ((Result<PolicyProto.QueryPolicyInfoResponse>) -> Unit)?
    ) {
        fetching = false
        cachedPolicy = policy
        scope.launch { persistPolicy(policy) }
        callback?.invoke(Result.success(policy))
        // Resume all pending callbacks
        pendingCallbacks.forEach { it.invoke(Result.success(policy)) }
        pendingCallbacks.clear()
    }

    private fun handleFailure(
        error: Throwable,
        callback: ((Result<PolicyProto.QueryPolicyInfoResponse>) -> Unit)?
    ) {
        fetching = false
        error.message
        // With a cached copy, a failed fetch answers every waiting callback with success using the
        // old policy; only without one do they get the error.
        if (cachedPolicy != null) {
            callback?.invoke(Result.success(cachedPolicy!!))
            pendingCallbacks.forEach { it.invoke(Result.success(cachedPolicy!!)) }
        } else {
            callback?.invoke(Result.failure(error))
            pendingCallbacks.forEach { it.invoke(Result.failure(error)) }
        }
        pendingCallbacks.clear()
    }

    private fun persistPolicy(policy: PolicyProto.QueryPolicyInfoResponse) {
        try {
            cacheFile.writeBytes(policy.toByteArray())
        } catch (e: Exception) {
            e.message
        }
    }
}
