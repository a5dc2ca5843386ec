package com.zennoto.aivideo.photoeditor

import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.template2video.VATemplateToVideoActivity
import com.zennoto.aivideo.photoeditor.templatedetail.VATemplateDetailActivity
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp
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
    fun aTemplateCardOpensTheDetailWhereFavoriteIsStoredMakeOpensTemplateToVideoAndReportIsKept() {
        val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        // Portrait's first card: its category's templates go to the detail's pager
        LaunchApp.click(main, "Portrait", 2.0)
        LaunchApp.assertShows(main, "Old Film")
        LaunchApp.click(main, "Ocean Drift")
        val open = shadowOf(main.application).nextStartedActivity
        assertEquals(VATemplateDetailActivity::class.java.name, open?.component?.className)
        val detail = LaunchApp.follow(open, 2.0)
        LaunchApp.assertShows(detail, "Ocean Drift")
        LaunchApp.assertShows(detail, "Royal Portrait") // the next page, composed beside it
        val state = LaunchApp.server.state
        val user = state.users.getValue(state.userOf(HttpCore.getUserToken())!!)
        assertFalse(102L in user.favorites)
        LaunchApp.click(detail, "favorite icon", 2.0)
        assertTrue("favoriting reaches the server: ${user.favorites}", 102L in user.favorites)
        LaunchApp.click(detail, "favorite icon", 2.0)
        assertFalse("and so does taking it back", 102L in user.favorites)
        LaunchApp.click(detail, "Make video")
        val make = shadowOf(main.application).nextStartedActivity
        assertEquals(VATemplateToVideoActivity::class.java.name, make?.component?.className)
        assertEquals(102L, AiTemplateProto.Template.parseFrom(make.getByteArrayExtra("extra_template_bytes")).templateId)
        // a report with its reason: the template is remembered as reported (hidden from the lists)
        LaunchApp.click(detail, "report icon")
        LaunchApp.click(detail, "Harassment or bullying")
        LaunchApp.click(detail, "Submit", 2.0)
        assertTrue(ReportTemplateSp.getReportedIdStrings().toString(), "102" in ReportTemplateSp.getReportedIdStrings())
        // a home banner's "Try" opens the detail with its one template
        LaunchApp.click(main, "Try")
        val banner = shadowOf(main.application).nextStartedActivity
        assertEquals(VATemplateDetailActivity::class.java.name, banner?.component?.className)
        assertEquals(1, banner.getIntExtra("extra_type", 0))
    }
}
