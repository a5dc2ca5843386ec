package com.zennoto.aivideo.photoeditor.api

import android.content.Context
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessaging
import com.zennoto.aivideo.photoeditor.util.ConfigLazyHolder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/** The object form the callers use (App, CipherInterceptor) for the two functions below. */
object DeviceIds {
    fun fetchPushToken(): String = com.zennoto.aivideo.photoeditor.api.fetchPushToken()
    fun fetchAdvertisingId(context: Context): String = com.zennoto.aivideo.photoeditor.api.fetchAdvertisingId(context)
}

/** // 获取 FCM Token（同步阻塞，最多等待 5 秒） */
fun fetchPushToken(): String {
    // "" is returned when the token task fails or misses the 5 s wait.
    val tokenHolder = Ref.ObjectRef<Any?>().apply {
        element = ""
    }
    val latch = CountDownLatch(1)
    val task = FirebaseMessaging.getInstance().token
    task.addOnCompleteListener(TaskResultListener(tokenHolder, latch, 0))
    try {
        // This blocks the caller for up to 5 s; a timeout or interruption returns whatever the
        // holder has.
        latch.await(5000L, TimeUnit.MILLISECONDS)
    } catch (_: Exception) {}
    return tokenHolder.element as String
}

/** // 获取广告 ID
 *
 * 先读 SharedPreferences 中缓存的 ID，
 * 若保存的时间戳距今超过 1 天（86,400,000ms），
 * 再从 Adjust SDK 拉取（最多等待 5 秒）。 */
fun fetchAdvertisingId(context: Context): String {
    val resultHolder = Ref.ObjectRef<Any?>().apply { element = "" }

    val prefs = context.getSharedPreferences(
        ConfigLazyHolder.lazyConfig0.value as String,
        Context.MODE_PRIVATE,
    )
    val cachedId = prefs.getString(ConfigLazyHolder.lazyConfig1.value as String, "")
    // The cached ID is preloaded, so it is returned when no refresh runs or the refresh times out.
    resultHolder.element = cachedId ?: ""

    val tsPrefs = context.getSharedPreferences(
        ConfigLazyHolder.lazyConfig0.value as String,
        Context.MODE_PRIVATE,
    )
    val lastTs = tsPrefs.getLong(ConfigLazyHolder.lazyConfig2.value as String, 0L)

    // refresh if older than 1 day
    if (System.currentTimeMillis() - lastTs > 86_400_000L) {
        val latch = CountDownLatch(1)
        // A read id replaces the cached one and is stored with the time it was read.
        Adjust.getGoogleAdId(context) { adId ->
            if (!adId.isNullOrEmpty()) {
                resultHolder.element = adId
                prefs.edit().putString(ConfigLazyHolder.lazyConfig1.value as String, adId)
                    .putLong(ConfigLazyHolder.lazyConfig2.value as String, System.currentTimeMillis()).apply()
            }
            latch.countDown()
        }
        try {
            latch.await(5000L, TimeUnit.MILLISECONDS)
        } catch (_: Exception) {}
    }

    return resultHolder.element as String
}
