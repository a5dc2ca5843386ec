package com.zennoto.aivideo.photoeditor.api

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
            setOnAttributionChangedListener(AttributionChangedListener())
        }
        // start the SDK on the IO dispatcher: global parameters, then initSdk on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            AdjustStarter(config).run()
        }
    }


    /**
     * Returns 64 lowercase hex characters. For example, "abc" gives "ba7816bf…15ad".
     */
    /** Called by AttributionChangedListener: emits the new attribution (flag true), then refreshes the policy on IO. */
    @JvmStatic
    fun onAttributionChanged(attr: AdjustAttribution) {
        attribution = attr
        scope.launch { InitialAttributionEmitter(attr).run() }
        CoroutineScope(Dispatchers.IO).launch { InitialPolicyUpdate().run() }
    }

    fun sha256Hex(s: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val bytes = md.digest(s.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
