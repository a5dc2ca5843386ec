/*
 * Sends protobuf requests over a shared OkHttp client and turns the replies back into typed
 * messages. sendProtoCypherRequest wraps a message in a VideoProto.HttpProtoRequest envelope that
 * also carries device info, client info and the stored user token. It passes the envelope's bytes
 * to sendRawRequest, which encrypts them with ProtoUtils, POSTs them through okSendHttpPost and
 * decrypts the reply. ProtoResponse then decodes the reply envelope. One HttpMetrics object is
 * passed down this chain and collects the build timings and the OkHttp per-call timings.
 */
package com.renbetia.httpcore;

import android.content.Context;
import android.util.Pair;

import com.renbetia.httpcore.api.MatrixOkHttpClient;
import com.renbetia.httpcore.api.MetricsEventListenerFactory;
import com.renbetia.httpcore.utils.BasicInfoUtils;
import com.renbetia.httpcore.utils.ProtoUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.video.matrix.VideoProto;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    public static byte[] sendRawRequest(final Context context, final String url, byte[] body) throws IOException {
        // A throwaway HttpMetrics is used, so the caller gets no timing data back.
        return sendRawRequest(context, url, body, new HttpMetrics());
    }

    public static byte[] sendRawRequest(final Context context, final String url, byte[] body, HttpMetrics metrics) throws IOException {
        byte[] encryptedBody = ProtoUtils.encrypt(body, 677398.89548);

        HashMap<String, String> header = new HashMap<>();
        header.put("Connection", "Keep-Alive");
        header.put("Charset", "UTF-8");
        header.put("User-Agent", "Mozilla/5.0 Android");
        header.put("Content-Encoding", "gzip");

        // The status code in the returned pair is ignored, so a non-2xx reply that has a body is
        // still decrypted and returned.
        Pair<Integer, byte[]> response = okSendHttpPost(url, header, "application/x-protobuf", encryptedBody, metrics);

        byte[] responseBody = response.second;
        // A missing body yields null, which sendProtoCypherRequest turns into an IOException.
        return responseBody != null ? ProtoUtils.decrypt(responseBody, 677398.89548) : null;
    }

    /**
     * Runs the POST synchronously on the calling thread through the shared MatrixOkHttpClient.
     * Returns the status code with the full body bytes, or with null when the response has no
     * body.
     */
    private static Pair<Integer, byte[]> okSendHttpPost(String url, Map<String, String> headers, String contentType, byte[] payload, HttpMetrics httpMetrics) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse(contentType), payload);
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.build();

        Call call = MatrixOkHttpClient.INSTANCE.getClient().newCall(request);
        try (Response response = call.execute()) {
            byte[] retBody = null;
            if (response.body() != null) {
                retBody = response.body().bytes();
            }
            return new Pair<>(response.code(), retBody);
        } finally {
            // The lookup is keyed by the Call object. When it yields null, the caller keeps its
            // existing OkHttpMetrics.
            MetricsEventListenerFactory.OkHttpMetrics metrics = MetricsEventListenerFactory.getOkHttpMetrics(call);
            if (httpMetrics != null && metrics != null) {
                httpMetrics.okHttpMetrics = metrics;
            }
        }
    }

    /**
     * Status and error text always come from the envelope. The typed payload is parsed only for
     * STATUS_SUCCESS and stays null otherwise.
     */
    public static class ProtoResponse<T extends GeneratedMessageLite<T, ?>> {
        public final static int STATUS_SUCCESS = 0;
        public final static int STATUS_NO_CHANGE = 100;

        private final int status;
        private final String error;
        private T payload = null;

        public ProtoResponse(byte[] data, Class<T> clazz) throws Exception {
            final VideoProto.HttpProtoResponse response = VideoProto.HttpProtoResponse.parseFrom(data);

            this.status = response.getStatus();
            this.error = response.getError();

            if (this.status == STATUS_SUCCESS) {
                // the generated message class provides a static parseFrom(ByteString)
                payload = (T) clazz.getMethod("parseFrom", ByteString.class).invoke(null, response.getData());
            }
        }

        public boolean isSuccess() {
            return this.status == STATUS_SUCCESS;
        }

        public boolean isError() {
            // Example: status 100 gives isNoChange true and isError false, and status 3 gives
            // isError true.
            return this.status != STATUS_SUCCESS && !isNoChange();
        }

        public boolean isNoChange() {
            return this.status == STATUS_NO_CHANGE;
        }

        public T getPayload() {
            return this.payload;
        }

        public String getError() {
            return this.error;
        }

        public int getStatus() {
            return this.status;
        }
    }

    /**
     * metrics may be null. When it is given, it receives the three build-step timings and the
     * network timings.
     */
    public static <T extends GeneratedMessageLite<T, ?>> ProtoResponse<T> sendProtoCypherRequest(final Context context, final String url, final GeneratedMessageLite<?, ?> data, final Class<T> clz, HttpMetrics metrics) throws IOException {
        final long buildStartTimeMillis = System.currentTimeMillis();

        VideoProto.HttpProtoRequest.Builder builder = VideoProto.HttpProtoRequest.newBuilder();

        VideoProto.DeviceInfo deviceInfo = BasicInfoUtils.buildDeviceInfo(context);
        if (deviceInfo != null) {
            builder = builder.setDeviceInfo(deviceInfo);
        }
        if(metrics != null) {
            metrics.buildDeviceInfoTimeMillis = System.currentTimeMillis() - buildStartTimeMillis;
        }

        VideoProto.ClientInfo clientInfo = BasicInfoUtils.buildClientInfo(context);
        if (clientInfo != null) {
            builder = builder.setClientInfo(clientInfo);
        }
        if(metrics != null) {
            metrics.buildClientInfoTimeMillis = System.currentTimeMillis() - buildStartTimeMillis - metrics.buildDeviceInfoTimeMillis;
        }

        // The token is an empty string before init or after clear.
        builder = builder.setUserToken(HttpCore.getUserToken());
        builder = builder.setData(ByteString.copyFrom(data.toByteArray()));
        if(metrics != null) {
            // Each build timing covers only its own step, because the steps already recorded are
            // subtracted. Example: device info done at 5 ms, client info at 12 ms and data at 15
            // ms give 5, 12 - 5 = 7 and 15 - 7 - 5 = 3.
            metrics.buildDataTimeMillis = System.currentTimeMillis() - buildStartTimeMillis - metrics.buildClientInfoTimeMillis - metrics.buildDeviceInfoTimeMillis;
        }

        VideoProto.HttpProtoRequest request = builder.build();

        try {
            final byte[] responseData = sendRawRequest(context, url, request.toByteArray(), metrics);
            if(responseData == null) {
                throw new IOException("Response body is null");
            }
            return new ProtoResponse<T>(responseData, clz);
        } catch(Throwable ex) {
            if(ex instanceof IOException) {
                throw (IOException)ex;
            } else {
                throw new IOException(metrics != null ? metrics.toString() : ex.getMessage(), ex);
            }
        }
    }

    public static class HttpMetrics {
        public long buildDeviceInfoTimeMillis;
        public long buildClientInfoTimeMillis;
        public long buildDataTimeMillis;
        /**
         * This field starts as an empty instance and is replaced only by a non-null lookup, so
         * toString prints zeros when no per-call metrics were found.
         */
        public MetricsEventListenerFactory.OkHttpMetrics okHttpMetrics = new MetricsEventListenerFactory.OkHttpMetrics();

        @Override
        public String toString() {
            return "HttpMetrics{" +
                    "buildDeviceInfoTimeMillis=" + buildDeviceInfoTimeMillis +
                    ", buildClientInfoTimeMillis=" + buildClientInfoTimeMillis +
                    ", buildDataTimeMillis=" + buildDataTimeMillis +
                    ", okHttpMetrics=" + okHttpMetrics +
                    '}';
        }
    }
}
