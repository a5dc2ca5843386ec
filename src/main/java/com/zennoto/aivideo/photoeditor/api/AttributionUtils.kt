package com.zennoto.aivideo.photoeditor.api

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import attribution.AttributionResult
import com.zennoto.aivideo.photoeditor.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.security.MessageDigest

/**
 * Holds the latest Adjust attribution for the request header and streams later changes.
 */
object AttributionUtils {
    var app: App? = null
        private set

    var attribution: AdjustAttribution? = null
        private set

    var adid: String? = null

    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * With no replay, subscribers that start late miss earlier values and should read attribution
     * instead.
     */
    val events = MutableSharedFlow<AttributionResult>()

    fun initWith(app: App) {
        this.app = app
        val config = AdjustConfig(app, "YOUR_ADJUST_APP_TOKEN", "production", true).apply {
            setLogLevel(LogLevel.SUPPRESS)
            enableSendingInBackground()
            setOnAttributionChangedListener { attr ->
                attribution = attr
                scope.launch { events.emit(AttributionResult(attr, true)) }
            }
        }
        // start the SDK on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            Adjust.initSdk(config)
        }
    }


    /**
     * Returns 64 lowercase hex characters. For example, "abc" gives "ba7816bf…15ad".
     */
    fun sha256Hex(s: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val bytes = md.digest(s.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
