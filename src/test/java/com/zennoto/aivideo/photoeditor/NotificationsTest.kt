package com.zennoto.aivideo.photoeditor

import android.app.Activity
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.notification.VANotificationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The notification list and its detail (J28) against the stand-in backend's messages.

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class NotificationsTest : WithBackend() {
    @Test
    fun listTabsReadDeleteAndClearAllAgainstTheServer() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        val state = LaunchApp.server.state
        val user = state.users[state.userOf(HttpCore.getUserToken())!!]!!
        state.notify(user, 1010, "Your work is ready", "Tap to see what was made.", "history")
        state.notify(user, 2000, "Reward claimed", "You got 50 gems.", "profile")
        // home's messages entry opens the list, which shows the server's messages under All
        LaunchApp.click(main, "messages")
        val list = LaunchApp.follow(shadowOf(main.application).nextStartedActivity, 2.0)
        for (text in listOf("All", "Orders", "Tasks", "System", "Welcome", "Your work is ready", "Reward claimed")) LaunchApp.assertShows(list, text)
        LaunchApp.click(list, "Orders", 2.0)
        LaunchApp.assertShows(list, "No messages yet")
        LaunchApp.click(list, "All", 2.0)
        // opening a message marks it read on the server and shows its detail
        LaunchApp.click(list, "Welcome", 2.0)
        assertTrue(user.notifications.single { it.title == "Welcome" }.read)
        val open = shadowOf(list).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(VANotificationDetailActivity::class.java, open.intent).setup().get()
        LaunchApp.settle(1.0)
        LaunchApp.assertShows(detail, "Your account is ready. Pick a template to make your first video.")
        // its Delete removes it on the server and hands the id back to the list
        LaunchApp.click(detail, "Delete", 2.0)
        assertFalse(user.notifications.any { it.title == "Welcome" })
        assertTrue(detail.isFinishing)
        val result = shadowOf(detail)
        shadowOf(list).receiveResult(open.intent, result.resultCode, result.resultIntent)
        LaunchApp.settle(1.0)
        assertFalse("Welcome" in LaunchApp.texts(list))
        // Clear all asks first, then marks every message read on the server
        LaunchApp.click(list, "Clear all")
        LaunchApp.click(list, "Clear", 2.0)
        assertEquals(listOf(true, true), user.notifications.map { it.read })
    }
}
