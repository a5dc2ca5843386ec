/*
 * Sends one Retrofit call built by RetrofitsKt.newRetrofit through MatrixOkHttpClient and answers
 * it from an interceptor that never calls proceed. The interceptor decrypts and unzips the request
 * body into a HttpProtoRequest, keeps it, and replies with a status-100 HttpProtoResponse whose
 * data is the request's data, encrypted with the same key value. The test then waits for the
 * asynchronous callback and checks that the reply arrives as a MatrixResponse carrying the echoed
 * ClientInfo, and that the request carried the token and channel set through HttpCore beforehand.
 */
package com.renbetia.httpcore.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renbetia.httpcore.HttpCore;
import com.renbetia.httpcore.utils.ProtoUtils;
import com.video.matrix.VideoProto;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** A Retrofit call through the Matrix stack, answered by an in-process server that speaks the envelope. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatrixCallTest {
    /**
     * Must equal the key value the client stack uses for requests and replies, or both
     * decryptAndUnzip here and the client's decoding of the reply fail.
     */
    private static final double SECRET = 677398.89548;

    interface EchoApi {
        @POST("/ai_api/v1/echo")
        Call<MatrixResponse<VideoProto.ClientInfo>> echo(@Body VideoProto.ClientInfo body);
    }

    @Test
    public void serverDataArrivesParsedWithStatus() throws Exception {
        // init and setUserToken run before the call is made so the request envelope carries
        // channel B1 and token tok, which the last two asserts read from the captured request.
        HttpCore.init(RuntimeEnvironment.getApplication(), "B1");
        HttpCore.setUserToken("tok");
        AtomicReference<VideoProto.HttpProtoRequest> seen = new AtomicReference<>();
        // The interceptor runs on OkHttp's dispatcher thread for an enqueued call, so what it
        // captures goes into an AtomicReference read by the test thread.
        MatrixOkHttpClient.INSTANCE.addThirdPartInterceptor(chain -> {
            Buffer sent = new Buffer();
            chain.request().body().writeTo(sent);
            VideoProto.HttpProtoRequest request =
                    VideoProto.HttpProtoRequest.parseFrom(ProtoUtils.decryptAndUnzip(sent.readByteArray(), SECRET));
            seen.set(request);
            // The reply echoes the request's data field unchanged, so getSuccessData should equal
            // the message sent.
            byte[] reply = VideoProto.HttpProtoResponse.newBuilder().setStatus(100).setData(request.getData()).build().toByteArray();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(ProtoUtils.zipAndEncrypt(reply, SECRET), MediaType.parse("application/x-protobuf")))
                    .build();
        });
        VideoProto.ClientInfo message = VideoProto.ClientInfo.newBuilder().setPkgName("pkg").setPid("9").build();
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<MatrixResponse<VideoProto.ClientInfo>> result = new AtomicReference<>();
        // The host sits under the reserved .invalid domain, which never resolves, so any reply can
        // only come from the interceptor.
        RetrofitsKt.newRetrofit("https://api.test.invalid/").create(EchoApi.class).echo(message)
                .enqueue(new Callback<MatrixResponse<VideoProto.ClientInfo>>() {
                    @Override
                    public void onResponse(Call<MatrixResponse<VideoProto.ClientInfo>> call,
                                           retrofit2.Response<MatrixResponse<VideoProto.ClientInfo>> response) {
                        result.set(response.body());
                        done.countDown();
                    }

                    @Override
                    public void onFailure(Call<MatrixResponse<VideoProto.ClientInfo>> call, Throwable t) {
                        // A failure also releases the latch so the test does not wait out the
                        // timeout; result then stays null and the assertions after the wait fail.
                        done.countDown();
                    }
                });
        // await returns false after 10 seconds with no callback, failing here instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // 200 is the code set by the interceptor's Response.Builder.
        assertEquals(200, result.get().getHttpCode());
        assertTrue(result.get().isNoChange());
        assertEquals(message, result.get().getSuccessData());
        assertEquals("tok", seen.get().getUserToken());
        assertEquals("B1", seen.get().getClientInfo().getChannel());
    }
}
