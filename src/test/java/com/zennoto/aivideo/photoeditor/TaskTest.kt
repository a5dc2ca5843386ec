package com.zennoto.aivideo.photoeditor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.zennoto.aivideo.photoeditor.database.AppDatabase
import com.zennoto.aivideo.photoeditor.generating.VAGenerationActivity
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Generating (J9) and task detail (J10): a template task made through the app's repository, as
// template-to-video makes it, then the generating page, which hands on to the result.

/** Starts the app to main, gives its user [gems] and an upload of its own (or another user's), and makes a template task. */
private fun makeTask(ownUpload: Boolean = true, gems: Long = 100): ImgVideoProto.GenFromTemplateResponse {
    LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
    val state = LaunchApp.server.state
    val uid = UserVipManager.instance().userInfo.value!!.uid
    val imgId = synchronized(state) {
        state.addGems(state.users[uid]!!, gems, "test")
        state.storeUpload(if (ownUpload) uid else state.newUser().uid, "image/png", byteArrayOf(1, 2, 3))
    }
    return runBlocking {
        TaskWorkRepository.getInstance().createTemplateTask(
            ImgVideoProto.GenFromTemplateRequest.newBuilder().setTemplateId("101").setDiamond(30)
                .addFace(ImgVideoProto.FacePosition.newBuilder().setImgId(imgId)).build(),
        ).getOrThrow()
    }
}

/** Opens the generating page for [task] and follows it to the screen it hands on to. */
private fun generate(task: ImgVideoProto.GenFromTemplateResponse): Activity {
    val intent = Intent(RuntimeEnvironment.getApplication(), VAGenerationActivity::class.java)
        .putExtra(VAGenerationActivity.KEY_TASK_ID, task.taskId).putExtra(VAGenerationActivity.KEY_TOTAL_TIME, task.totalTime)
        .putExtra(VAGenerationActivity.KEY_FROM_SOURCE, "template_use").putExtra(VAGenerationActivity.KEY_FROM_TEMPLATE_ID, "101")
        .putExtra("key_final_price", task.diamond)
    return LaunchApp.follow(intent, 8.0)
}

private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

private fun localRow(taskId: String) =
    onIo { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).taskWorkDao().findByTaskId(taskId) }

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GeneratingTest : WithBackend() {
    @Test
    fun generatingPollsAndHandsOnToTheResult() {
        val task = makeTask()
        val detail = generate(task)
        assertEquals(VATaskDetailActivity::class.java, detail.javaClass)
        assertEquals(task.taskId, (detail as VATaskDetailActivity).viewModel.taskId)
        assertEquals(1, detail.viewModel.snapshotList.size)
        assertNotNull("the local task table has the task", localRow(task.taskId))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TaskDetailTest : WithBackend() {
    @Test
    fun aDislikeWithAReasonReachesTheServerAndDeletingRemovesTheTask() {
        val task = makeTask()
        val detail = generate(task)
        val onServer = synchronized(LaunchApp.server.state) { LaunchApp.server.state.users.values.flatMap { it.tasks.values } }.single()
        // save: the result is downloaded into the gallery (MediaStore, the host's: it takes the new item's bytes)
        val resolver = shadowOf(detail.contentResolver)
        val saved = ByteArrayOutputStream()
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        LaunchApp.click(detail, "Save", 3.0)
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.single().uri)
        assertArrayEquals(byteArrayOf(1, 2, 3), saved.toByteArray())
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // share, from the menu: the result, saved again, goes to the system's chooser
        resolver.registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/2"), ByteArrayOutputStream())
        for (step in listOf("more", "Share")) LaunchApp.click(detail, step, 2.0)
        val chooser = shadowOf(detail.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        assertEquals(Intent.ACTION_SEND, chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.action)
        // the menu's rating: "Not good" is sent as a dislike and opens the reasons
        for (step in listOf("more", "Rate this result", "Not good", "The character does not look like the photo", "Send this result with my report for review", "Submit")) LaunchApp.click(detail, step, 2.0)
        assertEquals(false, onServer.nice)
        assertEquals(ImgVideoProto.Evaluate.PoorCharacterConsistency, onServer.reason)
        LaunchApp.click(detail, "Delete", 2.0)
        assertTrue(synchronized(LaunchApp.server.state) { LaunchApp.server.state.users.values.all { it.tasks.isEmpty() } })
        assertNull("the local task table no longer has it", localRow(task.taskId))
        assertTrue(detail.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GeneratingFailureTest : WithBackend() {
    @Test
    fun aFailedTaskShowsTheFailurePageAndTheServerRefunds() {
        // the upload is another user's: the server fails the task
        val task = makeTask(ownUpload = false)
        val user = LaunchApp.server.state.users[UserVipManager.instance().userInfo.value!!.uid]!!
        val charged = synchronized(LaunchApp.server.state) { user.gems }
        val page = generate(task)
        assertEquals(VAGenerationActivity::class.java, page.javaClass)
        LaunchApp.assertShows(page, "Generation failed")
        LaunchApp.assertShows(page, "+${task.diamond}")
        assertEquals(charged + task.diamond, synchronized(LaunchApp.server.state) { user.gems })
        // and the app's balance shows the refund
        assertEquals(user.gems, UserVipManager.instance().accountInfo.value!!.diamondsBalance)
        // the failed task's page, as history opens it (b_2.C), deletes it on the server and in the local table
        com.google.gson.internal.b_2.C(task.diamond, page, task.taskId)
        val failed = LaunchApp.follow(shadowOf(page.application).nextStartedActivity, 2.0)
        LaunchApp.assertShows(failed, "Generation failed")
        LaunchApp.click(failed, "Delete", 2.0)
        assertTrue(synchronized(LaunchApp.server.state) { user.tasks.isEmpty() })
        assertNull(localRow(task.taskId))
        assertTrue(failed.isFinishing)
    }
}
