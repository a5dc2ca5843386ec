package com.zennoto.aivideo.photoeditor.config

import app.event.UserStateReporter
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.CustomSignals
import com.google.firebase.remoteconfig.remoteConfig
import com.zennoto.aivideo.photoeditor.api.CachedRestApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.asDeferred
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

object RemoteConfig {
    /**
     * No replay and no buffer, so emit suspends until current collectors take the set, and a set
     * emitted with no collector is lost.
     */
    val updatesFlow = MutableSharedFlow<Set<String>>()

    val ioScope = CoroutineScope(Dispatchers.IO)

    lateinit var configApi: CachedRestApi

    lateinit var ensureInitDeferred: Deferred<Boolean>

    /**
     * Returns false when the first fetch failed, threw or activated nothing new, or when initWith
     * has not run yet.
     */
    private suspend fun ensureFirstFetchActive(): Boolean {
        return try {
            ensureInitDeferred.await()
        } catch (_: Exception) {
            false
        }
    }

    // Waits for the initial fetch, bounded by the timeout when one is given.
    suspend fun ensureFirstFetchActive(timeoutMillis: Long) {
        // A timeout or failure is swallowed, so callers go on with whatever values are active.
        try {
            if (timeoutMillis > 0) {
                withTimeout<Unit>(timeoutMillis) {
                    ensureInitDeferred.await()
                }
            } else {
                ensureInitDeferred.await()
            }
        } catch (_: Exception) {
        }
    }

    suspend fun onConfigUpdate(configUpdate: ConfigUpdate) {
        updatesFlow.emit(configUpdate.updatedKeys)
    }

    var lastUpdateTime = 0L

    fun graceUpdate() {
        ioScope.launch {
            val result = configApi.graceFetch()
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    updatePagesOverride(it)
                    UserStateReporter.reportPermissions()
                }
            }
            if (result.isFailure) {
                lastUpdateTime = 0L
            }
        }
    }

    fun initWith(configApi: CachedRestApi) {
        this.configApi = configApi
        ensureInitDeferred = ioScope.async {
            // Custom signals are set before the first fetch so that this fetch already carries the
            // channel signal.
            Firebase
                .remoteConfig
                .setCustomSignals(
                    CustomSignals.Builder()
                        .put("channel", "B1")
                        .build(),
                )
                .asDeferred()
                .await()
            Firebase
                .remoteConfig
                .fetchAndActivate()
                .asDeferred()
                .await()
        }
        Firebase.remoteConfig.addOnConfigUpdateListener(RemoteConfigListener())
        ioScope.launch {
            // Keys are announced only when the first fetch activated new values, so collectors
            // then reload every key once.
            if (!ensureFirstFetchActive()) {
                return@launch
            }
            val info = ConfigUpdate.create(Firebase.remoteConfig.all.keys)
            onConfigUpdate(info)
        }
    }

    fun forceUpdate() {
        ioScope.launch {
            val result = configApi.fetchAndCache()
            result.getOrNull()?.let {
                updatePagesOverride(it)
                UserStateReporter.reportPermissions()
            }
            // Not awaited, so the coroutine ends without waiting for activation.
            Firebase.remoteConfig.fetchAndActivate()
        }
    }

    fun updatePagesOverride(result: JSONObject) {
        val remoteIdentifiers = result.keys().asSequence().toSet()
        // The top-level JSON keys are announced as changed keys. Emitting from a new coroutine
        // keeps this function non-suspending.
        ioScope.launch {
            updatesFlow.emit(remoteIdentifiers.toSet())
        }
    }
}
