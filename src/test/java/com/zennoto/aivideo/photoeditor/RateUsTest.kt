package com.zennoto.aivideo.photoeditor

import android.content.Intent
import com.zennoto.aivideo.photoeditor.generating.VAGenerationActivity
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rate us (J26): after a liked result the thank card asks for a store rating, as the policy's probability decides for a user without VIP; its button opens the store page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RateUsTest : WithBackend() {
    @Test
    fun aLikedResultAsksForAStoreRating() {
        // the policy shows the prompt on every like
        LaunchApp.server.state.templates.json.getAsJsonObject("policy").addProperty("evaluateProbability", 1.0)
        LaunchApp.startApp(*LaunchApp.GUIDE_DONE)
        val state = LaunchApp.server.state
        val uid = UserVipManager.instance().userInfo.value!!.uid
        val imgId = synchronized(state) {
            state.addGems(state.users[uid]!!, 100, "test")
            state.storeUpload(uid, "image/png", byteArrayOf(1, 2, 3))
        }
        val task = runBlocking {
            TaskWorkRepository.getInstance().createTemplateTask(
                ImgVideoProto.GenFromTemplateRequest.newBuilder().setTemplateId("101").setDiamond(30)
                    .addFace(ImgVideoProto.FacePosition.newBuilder().setImgId(imgId)).build(),
            ).getOrThrow()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), VAGenerationActivity::class.java)
            .putExtra(VAGenerationActivity.KEY_TASK_ID, task.taskId).putExtra(VAGenerationActivity.KEY_TOTAL_TIME, task.totalTime)
            .putExtra(VAGenerationActivity.KEY_FROM_SOURCE, "template_use").putExtra(VAGenerationActivity.KEY_FROM_TEMPLATE_ID, "101")
            .putExtra("key_final_price", task.diamond)
        val detail = LaunchApp.follow(intent, 8.0)
        assertEquals(VATaskDetailActivity::class.java, detail.javaClass)
        // "Love it" is sent as a like, and the policy's draw (always, here) opens the thank card with its rating prompt
        for (step in listOf("more", "Rate this result", "Love it")) LaunchApp.click(detail, step, 2.0)
        val onServer = synchronized(state) { state.users.values.flatMap { it.tasks.values } }.single()
        assertEquals(true, onServer.nice)
        LaunchApp.assertShows(detail, "Thanks for your rating!")
        LaunchApp.assertShows(detail, "Rate us 5 stars")
        // tapping it opens the app's page in the store (nothing opens here: the start is recorded) and closes the card
        while (shadowOf(detail).nextStartedActivity != null) Unit
        LaunchApp.click(detail, "Rate us 5 stars", 2.0)
        val store = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store?.action)
        assertEquals("market://details?id=${detail.packageName}", store?.dataString)
        assertFalse("Rate us 5 stars" in LaunchApp.texts(detail))
        LaunchApp.assertShows(detail, "Save")
    }
}
