/*
 * Builds one OkHttpClient, created lazily and shared by the API layer, with 30-second timeouts, a
 * 10 MiB disk cache in the app's cache directory, public-key pins for the API hosts, a metrics
 * event listener and a chain of application interceptors. The interceptors run in the order they
 * are added: AIHttpInterceptor, then MatrixHeaderInterceptor, then any registered through
 * addThirdPartInterceptor. The client is built on the first read of client, so third-party
 * interceptors must be registered before that read. MatrixHeaderInterceptor adds protobuf and
 * connection headers only to requests that Retrofit created, and it keeps any header the caller
 * already set.
 */
package com.renbetia.httpcore.api

import android.annotation.SuppressLint
import com.renbetia.httpcore.HttpCore
import java.io.File
import java.security.KeyStore
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Invocation

object MatrixOkHttpClient {

    /**
     * Given in seconds and used for the connect, read and write timeouts alike.
     */
    private const val TIMEOUT = 30L

    /**
     * Read only once, while createBuilder runs, so an interceptor added after client is first read
     * never reaches the built client.
     */
    private val thirdPartInterceptors = ArrayList<Interceptor>()

    /**
     * SHA-256 public key pins for the API hosts.
     */
    private val certificatePinner = CertificatePinner.Builder()
        .add("*.videoapi.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
        .add("*.videoapi.example", "sha256/GI75anSEdkuHj05mreE0Sd9jE6dVqUIzzXRHHlZBVbI=")
        .build()

    /**
     * Kotlin's default lazy is synchronized, so the first read on any thread builds the client
     * exactly once. HttpCore.applicationContext must already be available by then.
     */
    val client: OkHttpClient by lazy {
        createBuilder().build()
    }

    private fun createBuilder(): OkHttpClient.Builder {
        val cacheDir = File(HttpCore.applicationContext.cacheDir, "ok_cache_ok")
        // The size is 10 * 1024 * 1024 = 10,485,760 bytes.
        val cache = okhttp3.Cache(cacheDir, 10 * 1024 * 1024)
        // with returns the lambda's last expression, which here is the configured builder itself.
        return with(OkHttpClient().newBuilder()) {
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            cache(cache)
            certificatePinner(certificatePinner)
            // Added before MatrixHeaderInterceptor, so AIHttpInterceptor sees each request before
            // the default headers are filled in.
            addInterceptor(AIHttpInterceptor())
            addInterceptor(MatrixHeaderInterceptor())
            eventListenerFactory(MetricsEventListenerFactory())
            // These run after the header interceptor, so they see the headers it added.
            thirdPartInterceptors.forEach {
                Objects.toString(it)
                addInterceptor(it)
            }
            this
        }
    }

    class CacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request()).newBuilder()
                .removeHeader("pragma")
                .header("Cache-Control", "max-age=" + 2 * 60)
                .build()
        }
    }

    class MatrixHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val headerNames = request.headers.names()
            // Retrofit attaches an Invocation tag to requests made through service interfaces.
            // Requests built directly on this client have no tag and pass through unchanged.
            if (request.tag(Invocation::class.java) != null) {
                val builder = request.newBuilder()
                // OkHttp's Headers.names() compares names case-insensitively, so a caller's
                // "content-type" counts as present and is not duplicated.
                if (!headerNames.contains("Content-Type")) {
                    builder.addHeader("Content-Type", "application/x-protobuf")
                }
                if (!headerNames.contains("Accept")) {
                    builder.addHeader("Accept", "application/x-protobuf")
                }
                if (!headerNames.contains("Connection")) {
                    builder.addHeader("Connection", "Keep-Alive")
                }
                if (!headerNames.contains("Charset")) {
                    builder.addHeader("Charset", "UTF-8")
                }
                if (!headerNames.contains("ContentEncoding")) {
                    builder.addHeader("ContentEncoding", "gzip")
                }
                if (!headerNames.contains("User-Agent")) {
                    builder.addHeader(
                        "User-Agent",
                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) " + "Chrome/55.0.2883.95 Safari/537.36"
                    )
                }
                return chain.proceed(builder.build())
            }
            return chain.proceed(request)
        }
    }

    @SuppressLint("TrustAllX509TrustManager", "CustomX509TrustManager")
    private fun buildSSLFactory(): Pair<SSLSocketFactory, X509TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        val trustManagers = factory.trustManagers
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
        }
        val trustManager = trustManagers[0] as X509TrustManager
        val context = SSLContext.getInstance("SSL")
        context.init(null, arrayOf<TrustManager>(trustManager), null)
        return Pair(context.socketFactory, trustManager)
    }

    /**
     * This has an effect only if called before client is first accessed.
     */
    fun addThirdPartInterceptor(interceptor: Interceptor) {
        thirdPartInterceptors.add(interceptor)
    }
}
