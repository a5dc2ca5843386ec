package com.zennoto.aivideo.photoeditor

import com.renbetia.httpcore.HttpCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The newbie gem reward (J22) and the gem billing history (J21), with the stand-in backend.

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class NewbieRewardTest : WithBackend() {
    @Test
    fun claimAddsTheDaysGemsOnTheServerAndInTheHeaderOnceADay() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        val state = LaunchApp.server.state
        val user = state.users[state.userOf(HttpCore.getUserToken())!!]!!
        // home opens the reward's day cards by itself while a day can be claimed
        LaunchApp.assertShows(main, "Claim day 1")
        LaunchApp.click(main, "Claim day 1", 3.0)
        assertEquals(20L, user.gems)
        LaunchApp.assertShows(main, "Claimed today")
        LaunchApp.assertShows(main, "Day 1") // the claimed card shows its day; the next one shows today
        // closing the cards shows the header's new balance; its sign-in entry opens them again
        LaunchApp.click(main, "close", 1.0)
        LaunchApp.assertShows(main, "20")
        LaunchApp.click(main, "sign_in", 1.0)
        LaunchApp.click(main, "Claimed today", 2.0)
        assertFalse(LaunchApp.texts(main).toString(), "Claim day 2" in LaunchApp.texts(main))
        assertEquals(20L, user.gems)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class BillingHistoryTest : WithBackend() {
    @Test
    fun billingHistoryIsEmptyThenListsTheClaim() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        LaunchApp.click(main, "close", 1.0) // the reward's day cards, opened by home
        LaunchApp.click(main, "Me", 2.0)
        LaunchApp.click(main, "Billing history", 1.0)
        val empty = LaunchApp.follow(shadowOf(main.application).nextStartedActivity, 2.0)
        LaunchApp.assertShows(empty, "No records yet")
        LaunchApp.click(main, "Home", 2.0)
        LaunchApp.click(main, "sign_in", 1.0)
        LaunchApp.click(main, "Claim day 1", 3.0)
        LaunchApp.click(main, "close", 1.0)
        LaunchApp.click(main, "Me", 2.0)
        LaunchApp.click(main, "Billing history", 1.0)
        val history = LaunchApp.follow(shadowOf(main.application).nextStartedActivity, 2.0)
        LaunchApp.assertShows(history, "Day 1 reward")
        LaunchApp.assertShows(history, "+20")
    }
}
