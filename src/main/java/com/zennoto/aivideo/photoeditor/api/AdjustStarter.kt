/*
 * Sets Adjust global callback and partner parameters, then starts the SDK on the main thread and
 * requests attribution and adid. AdjustHelper.app must be set first, or checkNotNull throws
 * IllegalStateException. The companion callbacks store the read values in AdjustHelper, and the
 * attribution callback also emits an update and refreshes PolicyManager.
 */
package com.zennoto.aivideo.photoeditor.api

import attribution.AttributionResult as AttributionUpdate
import com.zennoto.aivideo.photoeditor.api.AttributionUtils as AdjustHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.renbetia.httpcore.utils.SystemInfo
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.zennoto.aivideo.photoeditor.util.PolicyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class AdjustStarter(
    private val adjustConfig: AdjustConfig
) {

    suspend fun run() {
        val app = checkNotNull(AdjustHelper.app) { "Missing call: initWith(application)" }

        // A missing Android id becomes empty, which skips both the device_id callback parameter
        // and the hashed external_id partner parameter.
        val deviceId = SystemInfo.getAndroidId(app).orEmpty()
        if (deviceId.isNotEmpty()) Adjust.addGlobalCallbackParameter("device_id", deviceId)

        try {
            // Tasks.await blocks the calling thread for up to 15 seconds, so run belongs off the
            // main thread; a timeout or any other failure only leaves out
            // firebase_app_instance_id.
            val fid = Tasks.await(
                FirebaseAnalytics.getInstance(app).appInstanceId,
                15,
                TimeUnit.SECONDS
            )
            Adjust.addGlobalCallbackParameter("firebase_app_instance_id", fid)
        } catch (e: TimeoutException) {
        } catch (e: Exception) {
            e.message
        }

        // Partner parameters are sent hashed
        if (deviceId.isNotEmpty()) {
            Adjust.addGlobalPartnerParameter("external_id", AdjustHelper.sha256Hex(deviceId))
        }

        // Lowercasing with Locale.ROOT keeps the hashed value independent of the default locale's
        // case rules, and an empty country is skipped.
        Locale.getDefault().country.takeIf { it.isNotEmpty() }?.let {
            Adjust.addGlobalPartnerParameter(
                "country",
                AdjustHelper.sha256Hex(it.lowercase(Locale.ROOT))
            )
        }

        val gaid = DeviceIds.fetchAdvertisingId(app)
        Adjust.addGlobalPartnerParameter("gaid", gaid)
        // All parameters are added before initSdk, and the SDK start, lifecycle registration and
        // onResume run on the main thread.
        withContext(Dispatchers.Main) {
            Adjust.initSdk(adjustConfig)
            val application = checkNotNull(AdjustHelper.app) { "Missing call: initWith(application)" }
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
            Adjust.onResume()

            Adjust.getAttribution(AttributionReadListener())
            Adjust.getAdid(AdidReadListener())
        }
    }

    companion object {
        @JvmStatic
        fun onAttributionRead(attribution: AdjustAttribution) {
            AdjustHelper.attribution = attribution
            Objects.toString(attribution)

            AdjustHelper.scope.launch {
                AdjustHelper.events.emit(AttributionUpdate(attribution, false))
            }

            CoroutineScope(Dispatchers.IO).launch {
                PolicyManager.update()
            }
        }
        @JvmStatic
        fun onAdidRead(adid: String) {
            AdjustHelper.adid = adid
        }
    }
}
