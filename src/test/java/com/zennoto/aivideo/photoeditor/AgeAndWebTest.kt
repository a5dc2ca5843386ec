/*
 * Three Robolectric tests drive the app from a started main screen, each in its own class. The age
 * test opens VAAgeSelectActivity directly, taps the 41–50 row and checks the server-side user's
 * age range and that the main screen is started next. The gender test does the same with the
 * gender page, picking Male then Continue, and expects the age page next. The web test taps
 * Privacy Policy on the Me tab and checks the web view activity's title and the URL it loaded.
 */
package com.zennoto.aivideo.photoeditor

import android.content.Intent
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.age.VAAgeSelectActivity
import com.zennoto.aivideo.photoeditor.gender.VAGenderSelectActivity
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.webview.VAWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The age page (J24), the gender page (J25) and the web pages (J27). One class per start (own JVM).

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class AgeSelectTest : WithBackend() {
    @Test
    fun theAgeChoiceIsStoredAndReachesTheServerThenMainOpens() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        // nothing in the app opens the age page: it is started as its manifest entry allows
        val page = LaunchApp.follow(Intent(main, VAAgeSelectActivity::class.java), 1.0)
        // This is the age_select_title resource drawn at the top of AgeSelect.
        LaunchApp.assertShows(page, "How old are you?")
        // The label is the text of an Age entry's titleRes; the dash is an en dash, so a plain
        // hyphen would not match; 2.0 seconds are left for the save and the next start.
        LaunchApp.click(page, "41–50", 2.0)
        // The user is found through the token HttpCore currently holds, so this reads the record
        // the app's own session wrote to.
        val user = LaunchApp.server.state.users[LaunchApp.server.state.userOf(HttpCore.getUserToken())]!!
        assertEquals(UserProto.AgeRange.RANGE_41_50_VALUE, user.ageRange)
        // Only the class name is compared, so extras and flags on the started intent do not
        // matter.
        assertEquals(VAMainActivity::class.java.name, shadowOf(main.application).nextStartedActivity?.component?.className)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class GenderSelectTest : WithBackend() {
    @Test
    fun theGenderChoiceReachesTheServerThenTheAgePageOpens() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        // nothing in the app opens the gender page either
        val page = LaunchApp.follow(Intent(main, VAGenderSelectActivity::class.java), 1.0)
        LaunchApp.click(page, "Male")
        // Continue gets 2.0 seconds to settle, letting the server call and the next start finish
        // before the checks.
        LaunchApp.click(page, "Continue", 2.0)
        val user = LaunchApp.server.state.users[LaunchApp.server.state.userOf(HttpCore.getUserToken())]!!
        assertEquals(UserProto.Sex.Boy_VALUE, user.sex)
        assertEquals(VAAgeSelectActivity::class.java.name, shadowOf(main.application).nextStartedActivity?.component?.className)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class WebPageTest : WithBackend() {
    @Test
    fun thePrivacyRowOpensTheWebPageWithItsAddress() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        LaunchApp.click(main, "Me", 2.0)
        LaunchApp.click(main, "Privacy Policy")
        val intent = shadowOf(main.application).nextStartedActivity
        assertEquals(VAWebViewActivity::class.java.name, intent?.component?.className)
        // follow starts the captured intent; the cast fails if any other activity came up.
        val web = LaunchApp.follow(intent, 1.0) as VAWebViewActivity
        assertEquals("Privacy Policy", web.binding.title.text.toString())
        // lastLoadedUrl is the last URL the shadow WebView was asked to load, compared with the
        // privacy_policy_web_url string resource.
        assertEquals(main.getString(R.string.privacy_policy_web_url), shadowOf(web.binding.wv).lastLoadedUrl)
    }
}
