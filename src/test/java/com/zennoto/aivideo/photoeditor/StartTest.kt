package com.zennoto.aivideo.photoeditor

import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.newuser.VAOnboardingActivity
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The app's start (J1): splash, auto-login against the stand-in backend, then the new-user gate.
// Each class runs in its own JVM, as each start is a new process (the app keeps its state in statics).

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest : WithBackend() {
    @Test
    fun freshInstallReachesOnboardingsFirstPageAndStoresTheServersAccount() {
        val shown = LaunchApp.startApp()
        assertEquals(VAOnboardingActivity::class.java, shown.javaClass)
        LaunchApp.assertShows(shown, "Welcome")
        val uid = UserVipManager.vipManager().mutableUserInfo.value!!.uid
        assertEquals(uid, LaunchApp.server.state.users.keys.last())
        assertNotNull(RuntimeEnvironment.getApplication().getSharedPreferences("user_profile_prefs", 0).getString("userProfile_v2", null))
    }
}

/** Onboarding done, the guide's paywall not yet: the start ends on the paywall, and closing it goes to main. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartGuidePaywallTest : WithBackend() {
    @Test
    fun onboardingDoneReachesTheGuidePaywall() {
        val shown = LaunchApp.startApp(*LaunchApp.ONBOARDING_DONE)
        assertEquals(VASubscriptionActivity::class.java, shown.javaClass)
        LaunchApp.assertShows(shown, "Restore")
        // closing the guide's paywall unpaid goes on to the main screen
        LaunchApp.click(shown, "Close")
        assertEquals(VAMainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }
}

/** A user who has finished the guide and its paywall: the start ends on the main screen's home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAfterGuideTest : WithBackend() {
    @Test
    fun userWhoFinishedTheGuideReachesMainWithHome() {
        val shown = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        assertEquals(VAMainActivity::class.java, shown.javaClass)
        LaunchApp.assertShows(shown, "Trending")
    }
}
