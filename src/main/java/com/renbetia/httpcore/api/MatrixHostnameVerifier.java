/*
 * Hostname checks defer entirely to the platform's default HttpsURLConnection verifier and add no
 * rules of their own.
 */
package com.renbetia.httpcore.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class MatrixHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
