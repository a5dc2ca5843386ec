/*
 * Records per-call network timings for OkHttp. create gives each Call a fresh listener and
 * OkHttpMetrics and stores the metrics in a weak-keyed map. Code that still holds the Call can
 * read them back through getOkHttpMetrics after execution. Both map accesses lock the class
 * monitor, since WeakHashMap is not thread-safe.
 */
package com.renbetia.httpcore.api;

import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Request;
import okhttp3.Response;

public class MetricsEventListenerFactory implements EventListener.Factory {
    /**
     * OkHttp Metrics
     */
    public static class OkHttpMetrics {
        public long dnsResolutionTimeMillis;
        public long connectionTimeMillis;
        public long uploadTimeMillis;
        public long serverProcessingTimeMillis;
        public long downloadTimeMillis;
        public int httpResponseCode;

        @Override
        public String toString() {
            return "OkHttpMetrics{" +
                    "dnsResolutionTimeMillis=" + dnsResolutionTimeMillis +
                    ", connectionTimeMillis=" + connectionTimeMillis +
                    ", uploadTimeMillis=" + uploadTimeMillis +
                    ", serverProcessingTimeMillis=" + serverProcessingTimeMillis +
                    ", downloadTimeMillis=" + downloadTimeMillis +
                    ", httpResponseCode=" + httpResponseCode +
                    '}';
        }
    }

    /**
     * Metrics per call; calls are held as weak keys.
     */
    private static final WeakHashMap<Call, OkHttpMetrics> _metrics = new WeakHashMap<Call, OkHttpMetrics>(new LinkedHashMap<Call, OkHttpMetrics>() {
        private static final long serialVersionUID = 1L;
        @Override
        public boolean removeEldestEntry(Map.Entry<Call, OkHttpMetrics> eldest) {
            return size() > 32;
        }
    });

    public static synchronized OkHttpMetrics getOkHttpMetrics(Call call) {
        return _metrics.get(call);
    }

    public static class MetricsEventListener extends EventListener {
        private final OkHttpMetrics metrics;
        /**
         * All timings are measured from when the listener is created.
         */
        private final long startTime;

        public MetricsEventListener(OkHttpMetrics metrics) {
            this.metrics = metrics;
            this.startTime = System.currentTimeMillis();
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
            // This fires only when a DNS lookup happens; on a reused pooled connection the value
            // stays 0.
            metrics.dnsResolutionTimeMillis = System.currentTimeMillis() - startTime;
        }

        @Override
        public void connectionAcquired(Call call, Connection connection) {
            // Each later field is elapsed time minus only the field before it. Example: DNS ends
            // at 20 ms, connection at 50, request body at 60, response headers start at 200 and
            // release at 230. That gives dns 20, connection 30, upload 60 - 30 = 30, server 200 -
            // 30 = 170 and download 230 - 170 = 60.
            metrics.connectionTimeMillis = System.currentTimeMillis() - startTime - metrics.dnsResolutionTimeMillis;
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            metrics.httpResponseCode = response.code();
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            metrics.uploadTimeMillis = System.currentTimeMillis() - startTime - metrics.connectionTimeMillis;
        }

        @Override
        public void requestBodyEnd(Call call, long byteCount) {
            // This overwrites the value from requestHeadersEnd, so for a request with a body the
            // upload time runs to the end of the body.
            metrics.uploadTimeMillis = System.currentTimeMillis() - startTime - metrics.connectionTimeMillis;
        }

        @Override
        public void responseHeadersStart(Call call) {
            metrics.serverProcessingTimeMillis = System.currentTimeMillis() - startTime - metrics.uploadTimeMillis;
        }

        @Override
        public void callFailed(Call call, IOException e) {
        }

        @Override
        public void callEnd(Call call) {
        }

        @Override
        public void connectionReleased(Call call, Connection connection) {
            // Download time is taken when the connection is released, not at callEnd.
            metrics.downloadTimeMillis = System.currentTimeMillis() - startTime - metrics.serverProcessingTimeMillis;
        }
    }

    @Override
    public EventListener create(Call call) {
        // 每个请求都创建一个新的 EventListener 和 OkHttpMetrics
        OkHttpMetrics metrics = new OkHttpMetrics();
        synchronized (MetricsEventListenerFactory.class) {
            _metrics.put(call, metrics);
        }
        return new MetricsEventListener(metrics);
    }
}
