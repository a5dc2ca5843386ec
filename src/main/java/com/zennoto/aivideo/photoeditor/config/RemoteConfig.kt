/*
 * Keeps one FeatureFlags per page name and tells collectors of updatesFlow which pages or keys
 * changed. initWith(App) first loads cached page-name overrides and sets Firebase defaults. It
 * then starts the first fetch through initWith(CachedRestApi) and refreshes the overrides from the
 * cache once a fetch succeeds. Overrides map a requested page to the Remote Config prefix that is
 * actually read. Whenever overrides or fetched keys change, pageMap is cleared so that getPage
 * builds fresh FeatureFlags. ensureInitDeferred, firstFetchDeferred and configApi are only set by
 * initWith, so it must run before the fetch helpers or getPage use them.
 */
package com.zennoto.aivideo.photoeditor.config

import android.text.TextUtils
import app.event.UserStateReporter
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.CustomSignals
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.api.CachedRestApi
import configcache.ConfigCache
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.asDeferred
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * 远程配置管理
 */
object RemoteConfig {
    /**
     * Keyed by the resolved name after any override. It is cleared as a whole on changes, so new
     * instances parse their fallback JSON again.
     */
    private val pageMap = Collections.synchronizedMap(LinkedHashMap<String, FeatureFlags>())
    /**
     * Has no replay, so an emission made while nothing collects is lost.
     */
    val updatesFlow = MutableSharedFlow<Set<String>>()
    /**
     * Maps a requested page to the prefix read instead. Single calls are locked by the wrapper,
     * but iteration and the clear-then-fill sequence take the map's own lock explicitly.
     */
    private val overridePageNames = Collections.synchronizedMap(LinkedHashMap<String, String>())
    val pageKeyOverrides: Map<String, String> get() = overridePageNames
    private var configCache: ConfigCache? = null

    val ioScope = CoroutineScope(Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    lateinit var configApi: CachedRestApi

    lateinit var ensureInitDeferred: Deferred<Boolean>
    private var updateJob: Job? = null
    /**
     * Each retry in the private ensureFirstFetchActive replaces this, so later callers await the
     * latest attempt.
     */
    private lateinit var firstFetchDeferred: Deferred<Boolean>

    // Returns true once a fetch has succeeded (or is throttled); otherwise retries fetchAndActivate up to 5 times.
    private suspend fun ensureFirstFetchActive(): Boolean {
        try {
            val info = Firebase.remoteConfig.ensureInitialized().asDeferred().await()
            // Either status counts as done, so no fetch is made; an exception here falls through
            // to waiting.
            if (info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS || info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED) return true
        } catch (e: Exception) {}
        var success = false
        try { success = firstFetchDeferred.await() } catch (e: Exception) {}
        var attempts = 0
        // A false result counts as a failed attempt, just like an exception. For example, three
        // failures and then a success return true after four calls.
        while (!success && attempts < 5) {
            try {
                success = Firebase.remoteConfig.fetchAndActivate().asDeferred().also { firstFetchDeferred = it }.await()
                attempts++
            } catch (e: Exception) { success = false; attempts++ }
        }
        return success
    }

    // Waits for the initial fetch, bounded by the timeout when one is given.
    suspend fun ensureFirstFetchActive(timeoutMillis: Long) {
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

    /** Makes sure initWith has run, so configApi is set. */
    fun ensureInitialized() {
        if (!::configApi.isInitialized) initWith(App.instance)
    }

    /**
     * Millisecond time of the last graceUpdate that ran; 0 makes the next call run.
     */
    var lastUpdateTime = 0L

    /**
     * Starts two independent coroutines. The REST fetch refreshes overrides, while Firebase
     * fetch(0) ignores cached-value age and then activates.
     */
    fun forceUpdate() {
        ioScope.launch {
            val result = configApi.fetchAndCache()
            result.getOrNull()?.let {
                updatePagesOverride(it)
                UserStateReporter.reportPermissions()
            }
        }
        ioScope.launch {
            ensureFirstFetchActive()
            try {
                Firebase.remoteConfig.fetch(0).asDeferred().await()
                Firebase.remoteConfig.activate().asDeferred().await()
            } catch (e: Exception) {}
        }
    }

    /** Fetches again (after attribution changed what the requests carry). */
    fun reload() = forceUpdate()

    fun graceUpdate() {
        // Runs at most once per five minutes: a call 3 minutes after the last is skipped, and one
        // after 6 minutes runs. Because of abs, a clock moved back by more than five minutes also
        // triggers it.
        if (abs(System.currentTimeMillis() - lastUpdateTime) > TimeUnit.MINUTES.toMillis(5)) {
            // Stamped before the fetch starts, so calls made while it runs are skipped.
            lastUpdateTime = System.currentTimeMillis()
            ioScope.launch { ensureFirstFetchActive() }
            ioScope.launch {
                val result = configApi.graceFetch()
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        updatePagesOverride(it)
                        UserStateReporter.reportPermissions()
                    }
                }
                if (result.isFailure) {
                    // A failure resets the stamp so the next call retries at once.
                    lastUpdateTime = 0L
                }
            }
        }
    }

    /**
     * Maps updated Remote Config keys back to the requested page names through the reversed
     * overrides. For example, override "home"→"home_v2" and updated key "home_v2" report "home";
     * keys without an override are reported as they are. If two pages map to the same prefix, the
     * later one wins.
     */
    internal suspend fun onConfigUpdate(update: ConfigUpdate) {
        val updatedKeys = update.updatedKeys
        val changedPages = LinkedHashSet<String>()
        val reverseMap = LinkedHashMap<String, String>()
        synchronized(overridePageNames) {
            overridePageNames.forEach { (key, value) -> reverseMap[value] = key }
        }
        updatedKeys.forEach { key ->
            val originalName = reverseMap[key]
            if (!TextUtils.isEmpty(originalName)) {
                changedPages.add(originalName!!)
            } else {
                changedPages.add(key)
            }
        }
        // Any change drops every cached FeatureFlags, not only the changed ones.
        if (changedPages.size > 0) {
            pageMap.clear()
        }
        updatesFlow.emit(changedPages)
    }

    fun updatePagesOverride(json: JSONObject) {
        val newOverrides = LinkedHashMap<String, String>()
        // Only non-empty key/value pairs from the override object are kept.
        json.optJSONObject(ConfigLazyValues.lazyFirst.value as String)?.let { obj ->
            val keys = obj.keys()
            if (keys != null) {
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = obj.optString(key)
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        newOverrides[key] = value
                    }
                }
            }
        }

        val changed = LinkedHashSet<String>()
        val allKeys = LinkedHashSet<String>()
        synchronized(overridePageNames) { allKeys.addAll(overridePageNames.keys) }
        allKeys.addAll(newOverrides.keys)

        // A key that was added, removed or remapped counts as changed. For example, old {a→x} and
        // new {a→y, b→z} give {a, b}.
        for (key in allKeys) {
            if (!TextUtils.equals(overridePageNames[key], newOverrides[key])) {
                changed.add(key)
            }
        }

        // Clear and putAll share one lock with the wrapper's get, so getPage never sees the empty
        // interim map.
        synchronized(overridePageNames) {
            overridePageNames.clear()
            if (changed.size > 0) {
                pageMap.clear()
            }
            overridePageNames.putAll(newOverrides)
        }
        // Emits even when nothing changed. The second emission below lists every top-level key of
        // the JSON.
        mainScope.launch { updatesFlow.emit(changed) }
        val remoteIdentifiers = json.keys().asSequence().toSet()
        ioScope.launch {
            updatesFlow.emit(remoteIdentifiers.toSet())
        }
    }

    fun initWith(configApi: CachedRestApi) {
        this.configApi = configApi
        // Its result is fetchAndActivate's Boolean, reached after the custom signal is set.
        ensureInitDeferred = ioScope.async {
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
        // After a successful first fetch, every current key is reported as updated so collectors
        // refresh.
        ioScope.launch {
            if (!ensureFirstFetchActive()) {
                return@launch
            }
            val info = ConfigUpdate.create(Firebase.remoteConfig.all.keys)
            onConfigUpdate(info)
        }
    }

    fun initWith(app: App) {
        val ctx = app.applicationContext
        val cache = ConfigCache(ctx)
        configCache = cache

        // Uses the in-memory cached config, else loadConfig's result. Unlike updatePagesOverride,
        // only empty values are skipped here.
        val cached = cache.cachedConfig ?: cache.loadConfig()
        if (cached != null) {
            cached.optJSONObject(ConfigLazyValues.lazyFirst.value as String)?.let { obj ->
                val keys = obj.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = obj.optString(key)
                    if (!TextUtils.isEmpty(value)) {
                        overridePageNames[key] = value
                    }
                }
            }
        }

        // Empty settings keep the library's default settings; defaults come from the XML resource.
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings {})
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // One first fetch: the REST config api is set, the channel signal goes with the fetch and
        // the update listener is registered there.
        initWith(cache as CachedRestApi)
        // Mirrors ensureInitDeferred, turning a failure into false.
        firstFetchDeferred = mainScope.async {
            try { ensureInitDeferred.await() } catch (e: Exception) { false }
        }
        // Runs the REST fetch right away, because lastUpdateTime starts at 0.
        graceUpdate()
        updateJob = mainScope.async {
            if (ensureFirstFetchActive()) {
                configCache?.loadConfig()?.let { updatePagesOverride(it) }
            }
        }
    }

    /**
     * The paywall's background video URL. No file of the project names the key it is kept under,
     * so there is none: null, and the paywall plays its bundled video instead.
     */
    fun getPaywallVideoUrl(): String? = null

    /**
     * Calls graceUpdate on every lookup. For example, "home" overridden to "home_v2" returns
     * FeatureFlags("home_v2"), which is cached until pageMap is cleared.
     */
    fun getPage(page: String): FeatureFlags {
        graceUpdate()
        val name = overridePageNames[page] ?: page
        return pageMap.getOrPut(name) { FeatureFlags(name) }
    }
}
