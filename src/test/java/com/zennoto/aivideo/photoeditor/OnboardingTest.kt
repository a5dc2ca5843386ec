/*
 * Starts the app with no guide flags, so it opens on the disclaimer, then taps through each
 * onboarding page. After every tap it checks both that the next page's text shows and that
 * NewUserGuide.prefs now holds that page's flag; each flag is read with false as the default, so a
 * tap that leaves it unstored fails at once. After "Get started" the next started activity is
 * followed and must be the subscription screen with its Restore entry.
 */
package com.zennoto.aivideo.photoeditor

import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Onboarding (J23): a new user taps through the disclaimer and the three tutorial pages; each sets its flag, the last opens the guide's paywall. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingTest : WithBackend() {
    @Test
    fun newUserTapsThroughOnboardingToTheGuidePaywall() {
        // No flags are passed, unlike the GUIDE_DONE and ONBOARDING_DONE starts used elsewhere, so
        // no onboarding page is skipped.
        val shown = LaunchApp.startApp()
        LaunchApp.assertShows(shown, "Welcome")
        LaunchApp.click(shown, "Continue")
        assertEquals(true, NewUserGuide.prefs.getBoolean("has_complete_disclaimer", false))
        LaunchApp.assertShows(shown, "Turn photos into videos")
        LaunchApp.click(shown, "Continue")
        assertEquals(true, NewUserGuide.prefs.getBoolean("has_complete_video1", false))
        LaunchApp.assertShows(shown, "Create with AI")
        LaunchApp.click(shown, "Continue")
        assertEquals(true, NewUserGuide.prefs.getBoolean("has_complete_video2", false))
        LaunchApp.assertShows(shown, "Keep and share")
        // The last page's button reads "Get started" rather than "Continue", and it is the one
        // that must start the paywall.
        LaunchApp.click(shown, "Get started")
        assertEquals(true, NewUserGuide.prefs.getBoolean("has_complete_video3", false))
        // the last page hands on to the guide's paywall
        val paywall = LaunchApp.follow(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, 2.0)
        // The paywall is found through the application's next started activity, which the last
        // page's tap queued.
        assertEquals(VASubscriptionActivity::class.java, paywall.javaClass)
        LaunchApp.assertShows(paywall, "Restore")
    }
}
