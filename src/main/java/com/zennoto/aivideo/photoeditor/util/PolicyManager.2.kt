package com.zennoto.aivideo.photoeditor.util

import com.zennoto.aivideo.photoeditor.common.CommonProto
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object PolicyManager {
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
            runCatching { fetchFromNetwork() }.fold(
                onSuccess = { handleSuccess(it, callback) },
                onFailure = { handleFailure(it, callback) }
            )
        }
    }

    suspend fun fetchFromNetwork(): PolicyProto.QueryPolicyInfoResponse {
        return AiFlowRepository.getPolicy().getOrThrow()
    }

    fun findTemplateImage(imgType: CommonProto.ImageType): PolicyProto.TemplateCfgImage? {
        val images = cachedPolicy?.templateCfgImageList ?: emptyList()
        return images.find { it.imgType == imgType }
    }

    fun getFirstTutorialUrl(): String? {
        return cachedPolicy?.tutorialFirstUrl?.takeIf { it.isNotEmpty() }
    }

    fun getWelcomeUrl(): String? {
        return cachedPolicy?.welcomeUrl?.takeIf { it.isNotEmpty() }
    }

    fun getSecondTutorialUrl(): String? {
        return cachedPolicy?.tutorialSecondUrl?.takeIf { it.isNotEmpty() }
    }

    fun getThirdTutorialUrl(): String? {
        return cachedPolicy?.tutorialThirdUrl?.takeIf { it.isNotEmpty() }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var cachedPolicy: PolicyProto.QueryPolicyInfoResponse? = null
    private var fetching = false
    private val pendingCallbacks = mutableListOf<(Result<PolicyProto.QueryPolicyInfoResponse>) -> Unit>()

    private val cacheFile: File
        get() = File(u3.a_2.v().filesDir, "policy_cache.pb")

    // Load the policy cached on disk; a broken cache file is discarded.
    init {
        try {
            if (cacheFile.exists()) {
                cachedPolicy = PolicyProto.QueryPolicyInfoResponse.parseFrom(cacheFile.readBytes())
            }
        } catch (e: Exception) {
            e.message
            cacheFile.delete()
        }
    }

    suspend fun update() {
        runCatching { fetchFromNetwork() }.fold(
            onSuccess = { handleSuccess(it, null) },
            onFailure = { handleFailure(it, null) }
        )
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
