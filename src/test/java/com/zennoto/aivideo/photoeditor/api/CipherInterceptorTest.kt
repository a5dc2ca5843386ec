package com.zennoto.aivideo.photoeditor.api

import com.sun.net.httpserver.HttpServer
import com.zennoto.aivideo.photoeditor.WithBackend
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The encrypting client (Context.okHttpClient, CipherInterceptor) that the REST config calls go
// through: a response that isn't the encrypted JSON, such as a proxy's HTML error page, reaches the
// caller as it came.
@RunWith(RobolectricTestRunner::class)
class CipherInterceptorTest : WithBackend() {
    @Test
    fun aResponseThatIsNotJsonReachesTheCallerAsItCame() {
        val page = "<html><body>Bad gateway</body></html>"
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(200, page.length.toLong())
            exchange.responseBody.use { it.write(page.toByteArray()) }
        }
        server.start()
        try {
            val request = Request.Builder().url("http://localhost:${server.address.port}/tool-api-v2/get-policy").build()
            val body = RuntimeEnvironment.getApplication().okHttpClient.newCall(request).execute().use { it.body!!.string() }
            assertEquals(page, body)
        } finally {
            server.stop(0)
        }
    }
}
