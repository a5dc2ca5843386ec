package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zennoto.aivideo.photoeditor.main.NavigationState
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.notification.VANotificationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The main screen's tabs (J2) and the home tab (J3), with the stand-in backend's data; a tall
// screen, so that the home grid composes every template. One class per start (own JVM).

private fun startToMain(): Activity =
    LaunchApp.startApp(*LaunchApp.GUIDE_DONE).also { assertEquals(VAMainActivity::class.java, it.javaClass) }

private fun Activity.assertShows(text: String) = LaunchApp.assertShows(this, text)

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class MainTabsTest : WithBackend() {
    @Test
    fun eachTabShowsItsScreen() {
        val main = startToMain()
        NavigationState.unseenHistoryCount.value = 2 // two results came in while history was not shown
        for ((tab, text) in listOf("Discover" to "Text to image", "History" to "No projects yet", "Me" to "My gems", "Home" to "Trending")) {
            LaunchApp.click(main, tab, 2.0)
            main.assertShows(text)
            if (tab == "Discover") assertEquals(2, NavigationState.unseenHistoryCount.value)
        }
        assertEquals("opening history clears the unseen count", 0, NavigationState.unseenHistoryCount.value)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class MainRotationTest : WithBackend() {
    @Test
    fun aRotatedMainStaysOnTheOpenTab() {
        val main = startToMain()
        LaunchApp.click(main, "Discover", 2.0)
        // a rotation makes the screen again from its saved state
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        val again = Robolectric.buildActivity(VAMainActivity::class.java, main.intent).setup(saved).get()
        LaunchApp.settle(2.0)
        again.assertShows("Text to image")
        assertFalse("Trending" in LaunchApp.texts(again))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class HomeTest : WithBackend() {
    @Test
    fun homeShowsTheServersCategoriesAndTemplatesAndSwitchesCategory() {
        val main = startToMain()
        for (text in listOf("Trending", "Dance", "Portrait", "Sunset Dance", "Forest Walk")) main.assertShows(text)
        // Trending's 11th template comes with its second page, loaded once the list's end shows
        main.assertShows("Golden Hour")
        LaunchApp.click(main, "Portrait", 2.0)
        // Portrait holds Ocean Drift, Royal Portrait, Old Film and Space Trip; Forest Walk is only Trending's
        main.assertShows("Old Film")
        assertFalse(LaunchApp.texts(main).toString(), "Forest Walk" in LaunchApp.texts(main))
        // the header's notifications entry opens the notification list
        LaunchApp.click(main, "messages")
        assertEquals(VANotificationListActivity::class.java.name, shadowOf(main.application).nextStartedActivity?.component?.className)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class MainNavigateToTest : WithBackend() {
    @Test
    fun navigateToHistoryOpensTheHistoryTabAndALaterDeepLinkAnother() {
        LaunchApp.startProviders()
        val app = RuntimeEnvironment.getApplication()
        val main = LaunchApp.follow(Intent(app, VAMainActivity::class.java).putExtra("navigate_to", "history"), 3.0)
        main.assertShows("No projects yet")
        assertFalse("Trending" in LaunchApp.texts(main))
        // the running screen gets a notification's deep link (onNewIntent): the route goes through routeEvents
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(app, VAMainActivity::class.java).putExtra("deep_link_route", "/discover"))
        LaunchApp.settle(2.0)
        main.assertShows("Text to image")
    }
}

/** A first home fetch that fails leaves home loading; the tab's next entry asks again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class HomeRetryTest : WithBackend() {
    @Test
    fun aFailedFirstHomeFetchIsAskedAgainWhenHomeIsOpenedAgain() {
        val json = LaunchApp.server.state.templates.json
        val categories = json.remove("categories") // the home route fails without them
        val main = startToMain()
        assertFalse("Trending" in LaunchApp.texts(main))
        json.add("categories", categories)
        LaunchApp.click(main, "Discover", 2.0)
        LaunchApp.click(main, "Home", 2.0)
        main.assertShows("Trending")
    }
}

/** With the backend out of reach, home shows what its cache file holds (the last home page fetched). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class HomeCacheTest {
    @Test
    fun homeFallsBackToItsCacheFileWhenTheServerIsDown() {
        val gone = BackendServer().start().also { it.stop() }
        System.setProperty(HttpCore.BACKEND_PROPERTY, gone.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            val cached = AiTemplateProto.GetHomePageResponse.newBuilder().addCategoryTemplates(
                AiTemplateProto.CategoryTemplate.newBuilder().setCategoryId(7).setCategoryName("Saved")
                    .addTemplateList(AiTemplateProto.Template.newBuilder().setTemplateId(70).setName("Cached Clip")),
            ).build()
            File(app.filesDir, "home_page_cache.pb").writeBytes(cached.toByteArray())
            LaunchApp.startProviders()
            val main = LaunchApp.follow(Intent(app, VAMainActivity::class.java), 3.0)
            main.assertShows("Saved")
            main.assertShows("Cached Clip")
        } finally {
            System.clearProperty(HttpCore.BACKEND_PROPERTY)
        }
    }
}
