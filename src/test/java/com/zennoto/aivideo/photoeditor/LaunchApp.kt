package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import backend.BackendServer
import com.renbetia.httpcore.HttpCore
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the app as a user would, with the stand-in backend up: the launcher activity from the
 * manifest, then every activity it goes on to start, each left to settle and saved as
 * target/screenshots/launch-<n>-<activity>.png.
 *   mvn -B -ntp test -Dtest=LaunchApp [-Dlaunch.seconds=8]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            server = BackendServer().start()
            System.setProperty(HttpCore.BACKEND_PROPERTY, server.baseUrl)
        }

        @JvmStatic @AfterClass fun stopBackend() {
            server.stop()
            System.clearProperty(HttpCore.BACKEND_PROPERTY)
        }

        /** Starts the manifest's content providers, as Android does and Robolectric doesn't. */
        fun startProviders() {
            val app = RuntimeEnvironment.getApplication()
            val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            for (p in providers) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(p.name) as Class<ContentProvider>).create(p)
            }
        }

        /** Lets the main looper and the background work (network on real threads) run for [seconds]. */
        fun settle(seconds: Double) {
            repeat((seconds * 10).toInt()) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        /** Runs [first] and each activity it starts after it, returning the last one shown. */
        fun follow(first: Intent, seconds: Double, shot: String? = null): Activity {
            val app = RuntimeEnvironment.getApplication()
            // frames come with the clock, 16 ms apart, so that endless animations don't hold the looper
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            var intent: Intent? = first
            var activity: Activity? = null
            var n = 0
            while (intent != null && n < 6) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                println("starting ${cls.simpleName}")
                if (activity != null) {
                    // a later screen that can't start under Robolectric ends the walk with its reason
                    val next = runCatching { Robolectric.buildActivity(cls, intent).setup().get().also { settle(seconds) } }
                    next.exceptionOrNull()?.let { println("${cls.simpleName} did not start: $it"); return activity }
                    activity = next.getOrThrow()
                } else activity = Robolectric.buildActivity(cls, intent).setup().get().also { settle(seconds) }
                if (shot != null) Screenshots.save(activity, "$shot-${n++}-${cls.simpleName}") else n++
                intent = shadowOf(app).nextStartedActivity
            }
            return activity!!
        }
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        startProviders()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
        assertNotNull("no launcher activity in the manifest", info)
        follow(intent.setClassName(app, info!!.name), System.getProperty("launch.seconds", "4").toDouble(), "launch")
    }
}
