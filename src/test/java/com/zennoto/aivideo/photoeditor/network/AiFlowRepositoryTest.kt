/*
 * Drives AiFlowRepository.getTemplateList through the real HTTP client, with FakeServer added as
 * an interceptor that answers in place of the server. FakeServer decrypts and unzips each request
 * body with SERVER_KEY, then parses the envelope. It records the envelope's path and user token in
 * seen. It replies with an encrypted envelope whose status comes from the shared status field.
 * Each test sets status, calls the repository and then reads seen.
 */
package com.zennoto.aivideo.photoeditor.network

import android.app.Application
import com.renbetia.httpcore.HttpCore
import com.renbetia.httpcore.api.MatrixOkHttpClient
import com.renbetia.httpcore.utils.ProtoUtils
import com.video.matrix.VideoProto
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.user.UserProto
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** AiFlowRepository over the real Retrofit/Matrix envelope, answered by a local interceptor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiFlowRepositoryTest {
    /**
     * Matches the template FakeServer puts in every non-login reply; protobuf messages compare by
     * field values, so the list equality in status0IsSuccessWithData holds.
     */
    private val template = AiTemplateProto.Template.newBuilder().setTemplateId(7).setName("t").build()

    @Before
    fun setUp() {
        HttpCore.init(RuntimeEnvironment.getApplication(), "B1")
        HttpCore.setUserToken("old")
        seen.clear()
        // installed keeps FakeServer from being added again by later tests while the flag stays
        // set.
        if (!installed) MatrixOkHttpClient.addThirdPartInterceptor(FakeServer).also { installed = true }
    }

    private fun templates() = runBlocking {
        AiFlowRepository.getTemplateList(AiTemplateProto.GetTemplatesRequest.newBuilder().setPageSize(1).build())
    }

    @Test
    fun status0IsSuccessWithData() {
        status = 0
        assertEquals(listOf(template), templates().getOrThrow().templateListList)
        assertEquals("/ai_api/v1/template/templates", seen.poll(5, TimeUnit.SECONDS)!!.first)
    }

    @Test
    fun status100IsFailureWithoutRelogin() {
        status = 100
        // The reply still carries template data and the HTTP code is always 200, so only status
        // 100 makes this a failure.
        assertTrue(templates().isFailure)
        seen.poll(5, TimeUnit.SECONDS)
        // The first poll takes the template request, and no further request, such as user/login,
        // may arrive within one second.
        assertNull(seen.poll(1, TimeUnit.SECONDS))
    }

    companion object {
        /**
         * Written by the tests and read inside the interceptor, which may run on another thread.
         */
        @Volatile var status = 0
        var installed = false
        val seen = LinkedBlockingQueue<Pair<String, String>>()

        /** Answers each enveloped call as the server would, recording path and user token. */
        object FakeServer : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val sent = Buffer().also { request.body!!.writeTo(it) }.readByteArray()
                val envelope = VideoProto.HttpProtoRequest.parseFrom(ProtoUtils.decryptAndUnzip(sent, ProtoUtils.SERVER_KEY))
                val path = request.url.encodedPath
                seen.add(path to envelope.userToken)
                val reply = if (path.endsWith("user/login")) {
                    // check throws if the login type is not IDFV, so such a login call fails
                    // instead of getting the fresh token.
                    UserProto.LoginRequest.parseFrom(envelope.data).let { check(it.loginType == UserProto.LoginType.IDFV) }
                    VideoProto.HttpProtoResponse.newBuilder().setStatus(0)
                        .setData(UserProto.LoginResponse.newBuilder().setAccessToken("fresh").build().toByteString())
                } else {
                    VideoProto.HttpProtoResponse.newBuilder().setStatus(status).setError("e$status").setData(
                        AiTemplateProto.GetTemplatesResponse.newBuilder().addTemplateList(
                            AiTemplateProto.Template.newBuilder().setTemplateId(7).setName("t")
                        ).build().toByteString()
                    )
                }
                val wire = ProtoUtils.zipAndEncrypt(reply.build().toByteArray(), ProtoUtils.SERVER_KEY)
                return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(wire.toResponseBody("application/x-protobuf".toMediaType())).build()
            }
        }
    }
}
