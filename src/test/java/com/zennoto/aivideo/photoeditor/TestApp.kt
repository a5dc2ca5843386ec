package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import com.mimedex.guard.lib.OtterNative
import java.nio.file.Files
import org.robolectric.shadows.ShadowEnvironment

/**
 * The app as the tests host it: a device with a storage volume (Robolectric has none, and the app's
 * permission report reads it), and each test a fresh process for the integrity guard, whose
 * initialize runs once per process.
 *
 * The guard's activity Resources are built with the three-argument constructor, which takes the
 * system class loader: on a device that loader sees the framework's classes, on the JVM it is not
 * the sandbox's, and framework drawables named by class (a ProgressBar's) would fail to load. Each
 * activity's Resources get the sandbox's loader, as the device's would.
 */
open class TestApp : App() {
    override fun onCreate() {
        ShadowEnvironment.addExternalDir(Files.createTempDirectory("sdcard").toString())
        OtterNative.initialized = false
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
                Resources::class.java.getDeclaredField("mClassLoader").apply { isAccessible = true }.set(activity.resources, classLoader)
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        super.onCreate()
    }
}
