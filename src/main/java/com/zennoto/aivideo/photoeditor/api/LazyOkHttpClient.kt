package com.zennoto.aivideo.photoeditor.api

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import okhttp3.OkHttpClient

/**
 * Builds one client per delegate instance using double-checked locking. It keeps only the
 * application context, so an Activity is not held.
 */
class LazyOkHttpClient : ReadOnlyProperty<Context,OkHttpClient> {
    @Volatile private var client: OkHttpClient? = null
    private  val lock = Any()
    override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): OkHttpClient {
        // This is a lock-free fast path, and @Volatile makes the published client visible to other
        // threads.
        client?.let { return it }
        synchronized(lock) {
            return client ?: OkHttpClient.Builder()
                .addInterceptor(CipherInterceptor(thisRef.applicationContext))
                .build().also { client = it }
        }
    }
}
