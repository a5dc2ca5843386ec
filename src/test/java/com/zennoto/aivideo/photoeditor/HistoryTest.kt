package com.zennoto.aivideo.photoeditor

import android.Manifest
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.favorite.VAFavoritesActivity
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.templatelist.PlayerViewPool
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The history tab (J11: my works, recently used templates) and the favorites screen (J12), each
// class its own start (own JVM). Tasks and favorites are made through the app's repositories.

/** Starts the app to main with notifications allowed (the host's part) and the user holding gems. */
private fun startToMain(): Activity {
    // Granted on the shadow application before startApp, so the permission already holds when the
    // app starts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val main = LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
    assertEquals(VAMainActivity::class.java, main.javaClass)
    // Only the server's record changes. Nothing here refreshes the app's cached balance, unlike
    // the create tests.
    LaunchApp.server.state.users[uid()]!!.gems = 1_000
    return main
}

/**
 * Maps the token HttpCore holds to a uid on the server. The !! fails if the server doesn't know
 * that token.
 */
private fun uid() = LaunchApp.server.state.userOf(HttpCore.getUserToken())!!

/** Runs [block] on a worker thread while the main looper goes on (the repositories post to it). */
private fun <T> offMain(block: suspend () -> T): T {
    var result: Result<T>? = null
    // runCatching keeps a failure in the block from dying on the worker thread. getOrThrow below
    // rethrows it on the test thread.
    val worker = thread { result = runCatching { runBlocking { block() } } }
    // Each pass sleeps 100 ms and idles the main looper 100 ms, so posts the repositories make
    // from the worker still run.
    while (worker.isAlive) LaunchApp.settle(0.1)
    return result!!.getOrThrow()
}

/** A video task from template [templateId] with an uploaded photo; returns its id. */
private fun makeTemplateTask(templateId: Long): String = offMain {
    // Three bytes under the form field "files" stand in for a photo. The upload returns a list of
    // ids, and single() requires exactly one.
    val part = MultipartBody.Part.createFormData("files", "me.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
    val imgId = AiFlowRepository.uploadImageHttp(part).getOrThrow().single()
    // The template id goes as a string, with one face pointing at the uploaded image.
    TaskWorkRepository.getInstance().createTemplateTask(
        ImgVideoProto.GenFromTemplateRequest.newBuilder().setTemplateId("$templateId")
            .addFace(ImgVideoProto.FacePosition.newBuilder().setImgId(imgId)).build(),
    ).getOrThrow().taskId
}

/**
 * A substring match, so "type" matches any content description that contains it.
 */
private fun Activity.hasDescription(text: String) =
    LaunchApp.nodes(this).any { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class HistoryMyWorksTest : WithBackend() {
    @Test
    fun aNewTaskShowsGeneratingThenOpensItsDetail() {
        val main = startToMain()
        // Makes the task end after 3 s, so the card first shows Generating. The wait below allows
        // up to 150 × 0.1 s = 15 s for the result.
        LaunchApp.server.state.taskDurationMs = 3_000
        val taskId = makeTemplateTask(101)
        LaunchApp.click(main, "History", 1.0)
        LaunchApp.assertShows(main, "Generating…")
        // the server's tip while something generates
        LaunchApp.assertShows(main, "Your works are being generated")
        // the repository polls the generating task; the card turns into the result (video badge)
        repeat(150) { if (!main.hasDescription("type")) LaunchApp.settle(0.1) }
        assertTrue(LaunchApp.texts(main).toString(), main.hasDescription("type"))
        assertFalse("Generating…" in LaunchApp.texts(main))
        val app = main.application
        // Drains the starts recorded so far, so the next started activity read after the tap is
        // the one the card starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val badge = LaunchApp.nodes(main).first { "type" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The badge itself takes no click. The clickable card is a sibling under the badge's
        // parent.
        val card = badge.parent!!.children.first { it.config.contains(SemanticsActions.OnClick) }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(VATaskDetailActivity::class.java.name, started?.component?.className)
        assertEquals(taskId, started!!.getStringExtra(VATaskDetailActivity.EXTRA_TASK_ID))
        assertTrue(started.getBooleanExtra(VATaskDetailActivity.EXTRA_FROM_HISTORY, false))
        // The types extra must hold exactly one entry, equal to 2.
        assertEquals(2, started.getIntArrayExtra(VATaskDetailActivity.EXTRA_TYPES)!!.single())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class HistoryTemplatePagesTest : WithBackend() {
    @Test
    fun removingARecentlyUsedTemplateAndUnFavoritingOneReachTheServer() {
        val main = startToMain()
        // Using template 101 puts it in recently used, shown as "Sunset Dance". Template 102 is
        // favorited and shown as "Ocean Drift".
        makeTemplateTask(101)
        offMain { AiFlowRepository.changeFavorite(AiTemplateProto.FavoriteTemplateRequest.newBuilder().setTemplateId(102).setIsFavorite(true).build()).getOrThrow() }
        LaunchApp.click(main, "History", 1.0)
        LaunchApp.click(main, "Recently used", 1.0)
        LaunchApp.assertShows(main, "Sunset Dance")
        LaunchApp.click(main, "Remove from recently used", 2.0)
        LaunchApp.assertShows(main, "No recently used templates")
        // The removal must reach the server: the user's history there ends empty.
        assertTrue(LaunchApp.server.state.users[uid()]!!.history.isEmpty())
        // my favorites, through the history view model
        LaunchApp.click(main, "My favorites", 1.0)
        LaunchApp.assertShows(main, "Ocean Drift")
        // The favorite toggle is found by its content description "isFavorite".
        LaunchApp.click(main, "isFavorite", 2.0)
        LaunchApp.assertShows(main, "No favorites yet")
        assertFalse(102L in LaunchApp.server.state.users[uid()]!!.favorites)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class FavoritesScreenTest : WithBackend() {
    @Test
    fun aFavoriteShowsFromTheProfileAndUnFavoritingRemovesItOnTheServer() {
        val main = startToMain()
        offMain { AiFlowRepository.changeFavorite(AiTemplateProto.FavoriteTemplateRequest.newBuilder().setTemplateId(102).setIsFavorite(true).build()).getOrThrow() }
        LaunchApp.click(main, "Me", 2.0)
        LaunchApp.click(main, "My favorites", 1.0)
        // Only recorded here, not yet run. follow runs it and any screen it hands on to.
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(VAFavoritesActivity::class.java.name, started?.component?.className)
        val favorites = LaunchApp.follow(started!!, 3.0)
        LaunchApp.assertShows(favorites, "Ocean Drift")
        LaunchApp.click(favorites, "isFavorite", 2.0)
        LaunchApp.assertShows(favorites, "No favorites yet")
        // After unfavoriting, the pool holds exactly one player view.
        assertEquals("the card's preview player view went back to the pool", 1, PlayerViewPool.viewPool.size)
        assertFalse(102L in LaunchApp.server.state.users[uid()]!!.favorites)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class FavoritesReportedPageTest : WithBackend() {
    @Test
    fun aFirstPageOfReportedFavoritesGoesOnToTheNextPage() {
        // eleven favorites, the newest first: the ten newest, a whole first page, are reported
        for (id in 102L..111L) ReportTemplateSp.addReportedId(id)
        // The reported ids are stored before the app starts.
        val main = startToMain()
        // Favorited in order, so 111 is newest. Ids 102 to 111 fill the first page and all are
        // reported. Only 101, the eleventh, is not, so seeing "Sunset Dance" proves a second page
        // was fetched.
        for (id in 101L..111L) offMain { AiFlowRepository.changeFavorite(AiTemplateProto.FavoriteTemplateRequest.newBuilder().setTemplateId(id).setIsFavorite(true).build()).getOrThrow() }
        LaunchApp.click(main, "Me", 2.0)
        // Waits for the profile to show the entry before tapping it.
        LaunchApp.assertShows(main, "My favorites")
        LaunchApp.click(main, "My favorites", 1.0)
        val favorites = LaunchApp.follow(shadowOf(main.application).nextStartedActivity!!, 3.0)
        LaunchApp.assertShows(favorites, "Sunset Dance")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class HistoryRefreshTest : WithBackend() {
    @Test
    fun aRefreshWithNoCachedTasksReturnsTheServersTasks() {
        startToMain()
        val taskId = makeTemplateTask(101)
        // With the cache emptied, the forced fetch has to come from the server.
        TaskWorkRepository.getInstance().clearCache()
        val tasks = offMain { TaskWorkRepository.getInstance().fetchTaskList(forceRefresh = true) }.getOrThrow()
        // The server must return exactly the one task made above.
        assertEquals(listOf(taskId), tasks.map { it.taskId })
    }
}
