/*
 * Sends one blocking HTTP POST per call and returns the response body as text. Every failure,
 * whether a bad URL, a timeout or a non-2xx code, becomes an empty string, so a caller cannot tell
 * an error from an empty reply.
 */
package integrity;

import cipher.CipherContext;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The guard's request channel: POSTs the JSON body to the url and returns the response text, or
 * "" when the call fails or the server does not answer 2xx.
 */
public final class IntegrityResponder implements CipherContext {
    @Override
    public String handleRequest(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Connecting gets 15 seconds, and each read gets another 15.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                // A null body is sent as zero bytes; the stream closes before getResponseCode, so
                // the request is complete when the code is read.
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) return "";
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                // Reads 4096-byte chunks until -1 and writes only the n bytes actually read, so a
                // short last chunk adds no stale bytes.
                for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
                return buffer.toString("UTF-8");
            }
        } catch (Exception e) {
            return "";
        } finally {
            // This runs on every path, including the early empty returns.
            if (connection != null) connection.disconnect();
        }
    }
}
