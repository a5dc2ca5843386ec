/*
 * Runs the app under Robolectric with a fake Play Store whose referrer service always returns one
 * fixed bundle. It then checks what the app stored in snow_analysis and what it logged under the
 * FirebaseAnalytics tag. WithPlayStore sets up the store's package, service, intent filter and
 * bound binder before the app starts.
 */
package com.zennoto.aivideo.photoeditor.api

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.zennoto.aivideo.photoeditor.TestApp
import com.zennoto.aivideo.photoeditor.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// Attribution (J32): the app's start asks the Play Store's install-referrer service for the install
// referrer; app.support.TypedHolder records it and its source in snow_analysis (the request header's
// install_referrer) and reports it to Analytics. The host's part, a Play Store with that service, is
// registered before the app starts.
@RunWith(RobolectricTestRunner::class)
@Config(application = InstallReferrerTest.WithPlayStore::class)
class InstallReferrerTest : WithBackend() {
    class WithPlayStore : TestApp() {
        override fun onCreate() {
            val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
            val pm = shadowOf(packageManager)
            pm.installPackage(PackageInfo().apply {
                packageName = store.packageName
                @Suppress("DEPRECATION")
                versionCode = 80837300
                applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
            })
            pm.addServiceIfNotPresent(store)
            val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
            pm.addIntentFilterForService(store, IntentFilter(action))
            val service = object : IGetInstallReferrerService.Stub() {
                // Every request gets the same bundle, whatever the request holds.
                override fun c(request: Bundle): Bundle = Bundle().apply {
                    putString("install_referrer", REFERRER)
                    putLong("referrer_click_timestamp_server_seconds", 12)
                    putLong("install_begin_timestamp_server_seconds", 34)
                    putString("install_version", "1.0.10")
                }
            }
            // A bindService call with this action and component is answered with store and the
            // stub above, with no real service connection.
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(store), store, service)
            // Must come last, because the app's start asks for the referrer and the service has to
            // be registered before then.
            super.onCreate()
        }
    }

    @Test
    fun startRecordsTheInstallReferrerAsACpcInstallAndReportsIt() {
        // Runs the work queued on the main looper, so the start's pending tasks finish before the
        // preferences and logs are read.
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("snow_analysis", 0)
        assertEquals(REFERRER, prefs.getString("install_referrer", null))
        // The referrer says utm_medium=organic but also holds a gclid, and the stored source is
        // still expected to be cpc.
        assertEquals("cpc", prefs.getString("install_source", null))
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("event ") }
        assertTrue(events.toString(), events.any { it.startsWith("event se_install_referrer") && "data_0=$REFERRER" in it })
        // The service's click timestamp of 12 is expected here as 12000, that is 12 × 1000.
        assertTrue(events.toString(), events.any { it.startsWith("event track_gclid") && "gclid=abc123" in it && "referrer_click_time=12000" in it })
    }

    companion object {
        const val REFERRER = "utm_source=google-play&utm_medium=organic&gclid=abc123"
    }
}
