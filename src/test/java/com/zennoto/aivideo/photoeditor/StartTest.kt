package com.zennoto.aivideo.photoeditor

import android.content.Intent
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide
import com.zennoto.aivideo.photoeditor.newuser.VAOnboardingActivity
import com.zennoto.aivideo.photoeditor.splash.VASplashActivity
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's start (J1): splash, auto-login against the stand-in backend, then the new-user gate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // the splash, left to log in and settle; returns the screen it hands on to
    private fun start(): Intent {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.Robolectric.buildActivity(VASplashActivity::class.java, Intent(app, VASplashActivity::class.java)).setup()
        LaunchApp.settle(4.0)
        return org.robolectric.Shadows.shadowOf(app).nextStartedActivity
    }

    @Test
    fun freshInstallReachesOnboardingAndStoresTheServersAccount() {
        LaunchApp.startProviders()
        assertEquals(VAOnboardingActivity::class.java.name, start().component!!.className)
        val uid = UserVipManager.vipManager().mutableUserInfo.value!!.uid
        assertEquals(uid, LaunchApp.server.state.users.keys.last())
        assertNotNull(app.getSharedPreferences("user_profile_prefs", 0).getString("userProfile_v2", null))
    }

    companion object {
        @JvmStatic @org.junit.BeforeClass fun up() = LaunchApp.startBackend()
        @JvmStatic @org.junit.AfterClass fun down() = LaunchApp.stopBackend()
    }
}

/** The same start for a user who has finished the guide and its paywall: it goes to the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAfterGuideTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun userWhoFinishedTheGuideReachesMain() {
        LaunchApp.startProviders()
        NewUserGuide.prefs.edit().apply {
            for (k in listOf("has_complete_disclaimer", "has_complete_video1", "has_complete_video2", "has_complete_video3", "has_complete_sub")) putBoolean(k, true)
        }.commit()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.Robolectric.buildActivity(VASplashActivity::class.java, Intent(app, VASplashActivity::class.java)).setup()
        LaunchApp.settle(4.0)
        assertEquals(VAMainActivity::class.java.name, org.robolectric.Shadows.shadowOf(app).nextStartedActivity.component!!.className)
    }

    companion object {
        @JvmStatic @org.junit.BeforeClass fun up() = LaunchApp.startBackend()
        @JvmStatic @org.junit.AfterClass fun down() = LaunchApp.stopBackend()
    }
}
