package com.zennoto.aivideo.photoeditor

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.home.HomeViewModel
import com.zennoto.aivideo.photoeditor.notification.VANotificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.annotation.Config

// The notification list's paging (J28) and the unread dot on home's messages entry (J3).

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class NotificationsPagingTest : WithBackend() {
    @Test
    fun listLoadsTheNextPageAtItsEndAndHomeDotFollowsTheUnreadCount() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        // the server's welcome message is unread, so home's messages entry carries the dot
        val home = ViewModelProvider(main as ComponentActivity)[HomeViewModel::class.java]
        assertTrue(home.hasUnread.value)
        val state = LaunchApp.server.state
        val user = state.users[state.userOf(HttpCore.getUserToken())!!]!!
        repeat(25) { state.notify(user, 2000, "Reward $it", "You got $it gems.", "profile") }
        LaunchApp.click(main, "messages")
        val list = LaunchApp.follow(shadowOf(main.application).nextStartedActivity, 2.0) as VANotificationListActivity
        LaunchApp.assertShows(list, "Reward 24")
        // the first page holds twenty; scrolling to the list's end asks the server for the rest
        assertEquals(20, list.viewModel.value.notifications.size)
        val column = LaunchApp.nodes(list).first { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
        column.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100000f)
        LaunchApp.settle(2.0)
        assertEquals(26, list.viewModel.value.notifications.size)
        LaunchApp.nodes(list).first { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100000f)
        LaunchApp.assertShows(list, "Welcome")
        // Clear all marks every message read; back on home, its resume refreshes the count and the dot goes
        LaunchApp.click(list, "Clear all")
        LaunchApp.click(list, "Clear", 2.0)
        assertTrue(user.notifications.all { it.read })
        // the list closes and home comes back to the front (pause and resume as the system runs them)
        list.finish()
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, main, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, main, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "test"))
        LaunchApp.settle(1.0)
        assertFalse(home.hasUnread.value)
    }
}
