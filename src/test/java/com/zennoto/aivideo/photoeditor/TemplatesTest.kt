package com.zennoto.aivideo.photoeditor

import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.template2video.VATemplateToVideoActivity
import com.zennoto.aivideo.photoeditor.templatedetail.VATemplateDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Template detail (J4), opened from home as a user opens it, with the stand-in backend's data.

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class TemplateDetailTest : WithBackend() {
    @Test
    fun aTemplateCardOpensTheDetailWhereFavoriteIsStoredAndMakeOpensTemplateToVideo() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        LaunchApp.assertShows(main, "Sunset Dance")
        LaunchApp.click(main, "Sunset Dance")
        val open = shadowOf(main.application).nextStartedActivity
        assertEquals(VATemplateDetailActivity::class.java.name, open?.component?.className)
        val detail = LaunchApp.follow(open, 2.0)
        LaunchApp.assertShows(detail, "Sunset Dance")
        val state = LaunchApp.server.state
        val user = state.users.getValue(state.userOf(HttpCore.getUserToken())!!)
        assertFalse(101L in user.favorites)
        LaunchApp.click(detail, "favorite icon", 2.0)
        assertTrue("favoriting reaches the server: ${user.favorites}", 101L in user.favorites)
        LaunchApp.click(detail, "favorite icon", 2.0)
        assertFalse("and so does taking it back", 101L in user.favorites)
        LaunchApp.click(detail, "Make video")
        val make = shadowOf(main.application).nextStartedActivity
        assertEquals(VATemplateToVideoActivity::class.java.name, make?.component?.className)
        assertEquals(101L, AiTemplateProto.Template.parseFrom(make.getByteArrayExtra("extra_template_bytes")).templateId)
    }
}
