/*
 * Feeds a data-only RemoteMessage into a Robolectric-built messaging service, reads the posted
 * notification from the notification manager's shadow and checks its tap and delete intents; the
 * new token is then given to the same service and polled for on the server's user record.
 */
package com.zennoto.aivideo.photoeditor

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.rensara.push.receiver.PushDismissBroadcastReceiver
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.fcm.AppFirebaseMessagingService
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Push (J29): a Firebase message through the app's messaging service becomes a notification whose
// tap opens the app at the message's route; a new token goes to the server.

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class PushTest : WithBackend() {
    @Test
    fun aPushMessagesNotificationOpensItsRouteAndTheNewTokenReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // Granted first so that posting is not refused for lack of the runtime notification
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        // Drains the activity starts recorded during startup, so that nextStartedActivity below
        // returns the one the notification tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("title", "New templates")
            putString("body", "Fresh dance templates are in.")
            // The tap is checked against this route below: the opened main shows "Text to image"
            // rather than home's "Trending".
            putString("deep_link_route", "/discover")
            putString("push_id", "p1")
        }
        service.onMessageReceived(RemoteMessage(data))
        LaunchApp.settle(1.0)
        // single() fails when no notification was posted and also when several were.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New templates", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // tapping it opens main at the message's route
        posted.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(VAMainActivity::class.java.name, opened.component?.className)
        val main = LaunchApp.follow(opened, 3.0)
        LaunchApp.assertShows(main, "Text to image")
        assertFalse("Trending" in LaunchApp.texts(main))
        // swiping it away reaches the dismiss receiver with the push's id
        val dismiss = shadowOf(posted.deleteIntent).savedIntent
        assertEquals(PushDismissBroadcastReceiver::class.java.name, dismiss.component?.className)
        assertEquals("p1", dismiss.getStringExtra("push_id"))
        // a new token goes to the server
        service.onNewToken("token-2")
        val state = LaunchApp.server.state
        val user = state.users[state.userOf(HttpCore.getUserToken())!!]!!
        // Polls at most 50 × 0.1 s, about five seconds, and settles only while the server's user
        // still lacks the token.
        for (i in 0 until 50) if (user.fcmToken != "token-2") LaunchApp.settle(0.1)
        assertEquals("token-2", user.fcmToken)
    }
}
