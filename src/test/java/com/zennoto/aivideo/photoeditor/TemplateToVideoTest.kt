package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import backend.BackendState
import backend.Routes
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.template2video.VATemplateToVideoActivity
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Template to video (J8): the template page with a template (as the template detail opens it), a
// photo from the system picker, the face check's whole-photo fallback, the upload, the price and
// generate from template. One class per start (own JVM).

/** Starts the app (logged in on main) with [gems] on the server account; opens the page with the first template. */
private fun openTemplatePage(gems: Long): Pair<BackendState.User, Activity> {
    val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
    assertEquals(VAMainActivity::class.java, main.javaClass)
    val s = LaunchApp.server.state
    val user = synchronized(s) { s.users[s.userOf(HttpCore.getUserToken())]!!.also { it.gems = gems } }
    val template = Routes.templates(s, user) { "${LaunchApp.server.baseUrl}/media/$it" }.first() // 30 gems
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, VATemplateToVideoActivity::class.java).putExtra("extra_template_bytes", template.toByteArray())
    val page = Robolectric.buildActivity(VATemplateToVideoActivity::class.java, intent).setup().get()
    LaunchApp.assertShows(page, "30 gems")
    // a photo from the album: the picker sheet, the system picker, then the face check (no face found: the whole photo)
    LaunchApp.click(page, "Upload photo")
    LaunchApp.click(page, "Choose from album")
    val photo = File(app.cacheDir, "me.png")
    photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    LaunchApp.answerPicker(page, photo)
    LaunchApp.assertShows(page, "OK")
    LaunchApp.click(page, "OK")
    assertTrue("Upload photo" !in LaunchApp.texts(page))
    return user to page
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class TemplateToVideoTest : WithBackend() {
    @Test
    fun aPickedPhotoMakesATaskChargesGemsAndHandsOnToTheResult() {
        val (user, page) = openTemplatePage(100)
        LaunchApp.click(page, "Generate", 2.0)
        val task = synchronized(LaunchApp.server.state) { user.tasks.values.single() }
        assertEquals(101L, task.templateId)
        assertEquals(1, task.imgIds.size)
        assertTrue(task.imgIds.single() in LaunchApp.server.state.uploads)
        assertEquals(70L, user.gems)
        // the generating overlay shows while the app polls the task; the app's balance follows the server's
        LaunchApp.assertShows(page, "Creating your video…")
        repeat(50) { if (UserVipManager.getInstance().gemCount.value != 70L) LaunchApp.settle(0.1) }
        assertEquals(70L, UserVipManager.getInstance().gemCount.value)
        // once the task is done the page hands on to the task detail with the result
        var next: Intent? = null
        repeat(200) { if (next == null) { LaunchApp.settle(0.1); next = shadowOf(page.application).nextStartedActivity } }
        assertEquals(VATaskDetailActivity::class.java.name, next?.component?.className)
        assertEquals(task.id, next!!.getStringExtra("extra_task_id"))
        assertTrue(page.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class TemplateToVideoTooFewGemsTest : WithBackend() {
    @Test
    fun tooFewGemsMakesNoTaskAndOpensTheSubscriptionPage() {
        val (user, page) = openTemplatePage(10)
        LaunchApp.click(page, "Generate", 2.0)
        assertTrue(user.tasks.isEmpty())
        assertEquals(10L, user.gems)
        assertEquals(VASubscriptionActivity::class.java.name, shadowOf(page.application).nextStartedActivity?.component?.className)
    }
}
