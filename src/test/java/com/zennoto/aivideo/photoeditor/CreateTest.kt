package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import backend.BackendState
import com.zennoto.aivideo.photoeditor.image2image.VAImageToImageActivity
import com.zennoto.aivideo.photoeditor.image2video.VAImageToVideoActivity
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Discover (J5), image to video (J6) and image to image (J7): from the discover tab's entries,
// photos picked through the system picker, a prompt, generate (the server charges gems), the
// generating overlay, then the task detail with the result.

/** Starts the app to main with [gems] on the user's account, opens discover's [entry] and returns its page and user. */
private fun openEntry(entry: String, gems: Long): Pair<Activity, BackendState.User> {
    val app = RuntimeEnvironment.getApplication()
    val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
    assertEquals(VAMainActivity::class.java, main.javaClass)
    val state = LaunchApp.server.state
    val user = synchronized(state) { state.users[UserVipManager.instance().userInfo.value!!.uid]!!.also { state.addGems(it, gems, "test") } }
    UserVipManager.instance().refreshUserInfo()
    LaunchApp.click(main, "Discover", 2.0)
    LaunchApp.click(main, entry)
    val page = LaunchApp.follow(shadowOf(app).nextStartedActivity, 3.0)
    return page to user
}

/** A photo of one [color] in the app's cache, as the system picker hands one on. */
private fun photo(page: Activity, color: Int) = File(page.cacheDir, "photo-$color.png").apply {
    outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Picks a photo of [color] from the album for the upload slot shown as [slot], through the crop dialog. */
private fun pickPhoto(page: Activity, slot: String, color: Int) {
    LaunchApp.click(page, slot)
    LaunchApp.click(page, "Choose from album")
    LaunchApp.answerPicker(page, photo(page, color))
    LaunchApp.click(page, "OK", 2.0)
}

/** Waits for the page to hand on to the task detail (the pickers it started before aside), and returns the detail's intent. */
private fun awaitTaskDetail(): android.content.Intent {
    val app = RuntimeEnvironment.getApplication()
    repeat(150) {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.className == VATaskDetailActivity::class.java.name) return next
        }
        LaunchApp.settle(0.1)
    }
    throw AssertionError("no task detail was started")
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class ImageToVideoTest : WithBackend() {
    @Test
    fun twoPhotosAndAPromptMakeAVideoTaskThatEndsInItsDetail() {
        val (page, user) = openEntry("Start & end frames", 100)
        assertEquals(VAImageToVideoActivity::class.java, page.javaClass)
        LaunchApp.assertShows(page, "First & last frame")
        // the top bar's tutorial opens the tutorial sheet, whose close button dismisses it
        LaunchApp.click(page, "Tutorial")
        LaunchApp.click(page, "Close")
        pickPhoto(page, "Upload a photo", Color.RED)
        pickPhoto(page, "Optional", Color.BLUE)
        // no prompt yet: generate is not ready (takes no tap) and no task is made
        assertFalse(LaunchApp.isEnabled(page, "Generate"))
        assertTrue(synchronized(LaunchApp.server.state) { user.tasks.isEmpty() })
        LaunchApp.enterText(page, "the two photos become a walk")
        LaunchApp.click(page, "Generate", 2.0)
        // the server made the task from both uploads and charged its 30 gems; the page shows the generating overlay
        val task = synchronized(LaunchApp.server.state) { user.tasks.values.single() }
        assertEquals(2, task.imgIds.size)
        assertEquals(30, task.diamond)
        assertEquals(70L, synchronized(LaunchApp.server.state) { user.gems })
        LaunchApp.assertShows(page, "Creating your video…")
        val detail = awaitTaskDetail()
        assertTrue(page.isFinishing)
        assertEquals(task.id, detail.getStringExtra("extra_task_id"))
        val shown = LaunchApp.follow(detail, 3.0) as VATaskDetailActivity
        assertEquals(task.id, shown.viewModel.taskId)
        assertTrue("the detail holds the result", shown.viewModel.snapshotList.isNotEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class ImageToVideoFailureTest : WithBackend() {
    @Test
    fun aTaskThatFailsWhileTheOverlayFillsShowsItsFailureAndNoOverlayAfter() {
        val (page, _) = openEntry("Start & end frames", 100)
        pickPhoto(page, "Upload a photo", Color.RED)
        pickPhoto(page, "Optional", Color.BLUE)
        LaunchApp.enterText(page, "the two photos become a walk")
        LaunchApp.click(page, "Generate", 2.0)
        // the uploads turn out another user's: the server fails the task when it ends (4 s), before the overlay's first 10 s
        val state = LaunchApp.server.state
        synchronized(state) { val other = state.newUser().uid; state.uploads.replaceAll { _, u -> BackendState.Upload(other, u.mime, u.bytes) } }
        val failed = awaitTaskDetail()
        assertTrue(failed.getBooleanExtra(VATaskDetailActivity.EXTRA_FAILURE, false))
        LaunchApp.settle(8.0)
        assertFalse("Creating your video…" in LaunchApp.texts(page))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class ImageToImageTest : WithBackend() {
    @Test
    fun aPromptAloneMakesNoTaskAPhotoDoes() {
        // discover's "text to image" opens the image page, whose view model needs an input photo
        val (page, user) = openEntry("Text to image", 100)
        assertEquals(VAImageToImageActivity::class.java, page.javaClass)
        LaunchApp.enterText(page, "a red fox in the snow")
        assertFalse("no photo, generate is not ready", LaunchApp.isEnabled(page, "Generate"))
        LaunchApp.click(page, "Generate", 2.0)
        assertTrue("no photo, no task", synchronized(LaunchApp.server.state) { user.tasks.isEmpty() })
        LaunchApp.click(page, "Upload")
        LaunchApp.answerPicker(page, photo(page, Color.GREEN))
        LaunchApp.click(page, "Generate", 2.0)
        val task = synchronized(LaunchApp.server.state) { user.tasks.values.single() }
        assertEquals(1, task.imgIds.size)
        assertEquals(90L, synchronized(LaunchApp.server.state) { user.gems })
        assertEquals(task.id, awaitTaskDetail().getStringExtra("extra_task_id"))
    }
}
