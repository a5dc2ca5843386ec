package com.zennoto.aivideo.photoeditor.api

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.util.isLocaleMatch
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * Base class for REST APIs whose JSON response is cached in memory and in
 * SharedPreferences until the expiry derived from its "ttl" field.
 *
 * @param context Used to open the "api_cache" preferences.
 */
abstract class CachedRestApi(
    val context: Context,
) {
    // ── Cache state ──
    /** In-memory copy of the last cached response
     * // 内存中的缓存响应 */
    @Volatile
    private var cachedJson: JSONObject? = null

    // ── SharedPreferences cache ──
    private val prefs: SharedPreferences = context.getSharedPreferences("api_cache", Context.MODE_PRIVATE)
    // ── Abstract hooks (subclass must implement) ──

    /** Loads fresh JSON; called on the IO dispatcher
     * // 获取新的 JSON（在 IO 调度器上调用） */
    protected abstract suspend fun fetchLatest(): Result<JSONObject?>

    // ── Cache key ──
    /** Cache key: MD5 of the policy URL // 缓存键：策略 URL 的 MD5 */
    fun cacheKey(): String {
        // The key depends on whether skipApiHost() is true, so the two URL forms never share a
        // cache entry.
        val urlString = Request.Builder().url(
            HttpCore.host("${if (isLocaleMatch()) "" else "https://backend.example"}tool-api-v2/get-policy")
        ).build().url.toString()
        val messageDigest = MessageDigest.getInstance("MD5")
        val digested = messageDigest.digest(urlString.toByteArray())
        // BigInteger drops leading zero digits, so padStart keeps the key at 32 hex chars; a
        // digest starting 0x0a would otherwise give 31.
        return BigInteger(1, digested).toString(16).padStart(32, '0')
    }
    /** The in-memory copy, or null when none is held. */
    val cachedConfig: JSONObject?
        get() = cachedJson

    /** The stored copy from SharedPreferences, or null (same as [readCache]). */
    fun loadConfig(): JSONObject? = readCache()

    /** Reads the cached response from SharedPreferences, or null // 从 SharedPreferences 读取缓存 */
    fun readCache(): JSONObject? {
        return try {
            val string = prefs.getString(cacheKey(), null)
            // isEmpty covers both null and "", so the !! only sees a non-empty string; malformed
            // JSON throws and falls to the catch as null.
            if (!TextUtils.isEmpty(string)) JSONObject(string!!) else null
        } catch (_: Exception) {
            null
        }
    }

    /** Fetches fresh data and caches it when the response has a positive "ttl"
     * // 拉取新数据，ttl 大于 0 时写入缓存 */
    suspend fun fetchAndCache(): Result<JSONObject?> {
        val result = fetchLatestBody()
        result.getOrNull()?.let { json ->
            val key = cacheKey()
            val ttlSeconds = json.optLong("ttl")
            // A missing, zero or negative "ttl" (optLong gives 0) means the result is returned but
            // not cached.
            if (!TextUtils.isEmpty(key) && ttlSeconds > 0) {
                // The expiry lives inside the JSON itself, so the disk copy carries it too and
                // graceFetch can check either copy.
                json.put("_cacheExpireTimestamp", System.currentTimeMillis() + ttlSeconds * 1000L)
                cachedJson = json
                // commit() writes synchronously on the calling coroutine's thread, not on IO.
                prefs.edit().putString(key, json.toString()).commit()
            }
        }
        return result
    }
    suspend fun fetchLatestBody(): Result<JSONObject?> =
        withContext(Dispatchers.IO) { fetchLatest() }

    // ── Entry point: cache within TTL, else fetch with stale fallback ──
    suspend fun graceFetch(): Result<JSONObject?> {
        // 1. Within TTL → return memory cache

        val mem = cachedJson
        var stale: JSONObject? = mem
        if (mem != null) {
            if (System.currentTimeMillis() < mem.optLong("_cacheExpireTimestamp")) {
                // This returns a copy, so callers cannot mutate the cached object.
                return Result.success(JSONObject(mem.toString()))
            }
            // The expired memory entry is dropped but kept in stale as a fallback.
            cachedJson = null
        }

        // 2. Within TTL → promote disk cache to memory
        val disk = readCache()
        if (disk != null) {
            if (System.currentTimeMillis() < disk.optLong("_cacheExpireTimestamp")) {
                cachedJson = disk
                return Result.success(JSONObject(disk.toString()))
            }
            // A disk copy replaces the memory copy as the fallback.
            stale = disk
        }

        // 3. TTL expired → fetch fresh (cache internally on success)
        // 4. API failure → return stale cache (disk, else expired memory)
        val result = fetchAndCache()
        // On failure, expired data comes back as success, so callers cannot tell it from fresh
        // data.
        return if (result.isFailure && stale != null) Result.success(stale) else result
    }

}
