/*
 * Runs the app's repositories against an in-process BackendServer started once for the class,
 * whose address reaches HttpCore through a system property. One test logs in automatically and
 * matches the account's uid with the server's user for the current token. Another claims the
 * newbie reward, uploads a three-byte PNG, starts an image task costing 10 gems, checks the
 * balance drop and polls until the task completes with the upload as its result. The last swaps in
 * an invalid token and waits for the app to log in again as the same user.
 */
package com.zennoto.aivideo.photoeditor

import backend.BackendServer
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.mine.viewModel.UserAuthRepository
import com.zennoto.aivideo.photoeditor.network.AiFlowRepository
import com.zennoto.aivideo.photoeditor.network.TaskWorkRepository
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's account and task jobs through its own classes, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            server = BackendServer().start()
            // The server's task duration is set to 1000 ms before any test runs; the polling below
            // allows up to 21 rounds of about half a second each.
            server.state.taskDurationMs = 1_000
            // Set before any test runs, so HttpCore finds the local server's base URL whenever a
            // test makes its first call.
            System.setProperty(HttpCore.BACKEND_PROPERTY, server.baseUrl)
        }

        @JvmStatic @AfterClass fun stopBackend() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun autoLoginGivesAnAccount() = runBlocking {
        val profile = UserAuthRepository.autoLogin(app)
        assertNotNull(profile)
        val uid = UserVipManager.vipManager().mutableUserInfo.value!!.uid
        assertEquals(uid, server.state.userOf(HttpCore.getUserToken()))
    }

    @Test
    fun imageTaskChargesGemsAndEndsWithTheUploadAsResult() = runBlocking {
        UserAuthRepository.autoLogin(app)
        // gems is the balance after the reward is claimed; the claim's own result is only checked
        // for failure by getOrThrow.
        val gems = AiFlowRepository.claimNewbieReward().getOrThrow().let { AiFlowRepository.getUserInfo().getOrThrow().userAccountInfo.diamondsBalance }
        // The part is named files and holds three bytes typed image/png; single then requires the
        // upload to return exactly one id.
        val part = MultipartBody.Part.createFormData("files", "me.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        val imgId = AiFlowRepository.uploadImageHttp(part).getOrThrow().single()
        val task = TaskWorkRepository.getInstance().createImageTask(
            ImgVideoProto.GenImgRequest.newBuilder().addImgIds(imgId).setImgCount(1).setDiamond(10).build(),
        ).getOrThrow()
        // With setDiamond(10), a balance of 100 after the reward must read 90 once the task is
        // created.
        assertEquals(gems - 10, AiFlowRepository.getUserInfo().getOrThrow().userAccountInfo.diamondsBalance)
        // the repository refreshes its cache on the main thread: let the main looper run between polls
        fun poll() = TaskWorkRepository.getInstance().run {
            // Each poll forces a fresh list fetch, then idles the main looper ten times over about
            // 500 ms so the cache update posted there lands before the cache is read.
            runBlocking { fetchTaskList(true) }
            repeat(10) { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
            taskListCache.value.firstOrNull { it.taskId == task.taskId }
        }
        var done = poll()
        // At most 21 polls in all, about 10.5 seconds of waiting, stopping once the task reads
        // COMPLETED.
        for (i in 0 until 20) if (done?.status != ImgVideoProto.TaskStatus.COMPLETED) done = poll()
        done!!
        assertEquals(ImgVideoProto.TaskStatus.COMPLETED, done!!.status)
        // The result URL must point at the uploaded image id, tying the task's result to the
        // upload itself.
        assertTrue(done.stuffList.single().url.endsWith("/media/upload/$imgId"))
    }

    @Test
    fun badTokenIsRefusedAndTheAppLogsInAgain() = runBlocking {
        UserAuthRepository.autoLogin(app)
        val uid = server.state.userOf(HttpCore.getUserToken())
        HttpCore.setUserToken("not-a-token")
        // The server rejects the unknown token, so this call's Result is a failure.
        assertTrue(AiFlowRepository.getUserInfo().isFailure)
        // the app logs in again in the background
        for (i in 0 until 150) if (HttpCore.getUserToken() == "not-a-token") Thread.sleep(100)
        assertNotEquals("not-a-token", HttpCore.getUserToken())
        // The new token maps to the uid from before, so the fresh login reuses the same account
        // instead of creating another.
        assertEquals(uid, server.state.userOf(HttpCore.getUserToken()))
    }
}
