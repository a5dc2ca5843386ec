package com.zennoto.aivideo.photoeditor

import com.mimedex.guard.lib.OtterNative
import java.nio.file.Files
import org.robolectric.shadows.ShadowEnvironment

/**
 * The app as the tests host it: a device with a storage volume (Robolectric has none, and the app's
 * permission report reads it), and each test a fresh process for the integrity guard, whose
 * initialize runs once per process.
 */
class TestApp : App() {
    override fun onCreate() {
        ShadowEnvironment.addExternalDir(Files.createTempDirectory("sdcard").toString())
        OtterNative.initialized = false
        super.onCreate()
    }
}
