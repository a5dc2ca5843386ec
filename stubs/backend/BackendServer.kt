/*
 * Stand-in for the app's backend (`/ai_api/v1/...`), which can't be had here: a small HTTP server on
 * this machine's loopback that speaks the app's own protocol through the project's classes (the
 * zipped, encrypted `VideoProto.HttpProtoRequest`/`HttpProtoResponse` envelope of
 * `com.renbetia.httpcore`), keeps its state in memory (`BackendState`) and serves the uploads and
 * the placeholder media of its data file. Started by the start command and by the tests.
 */
package backend

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.renbetia.httpcore.utils.ProtoUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.video.matrix.VideoProto
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class BackendServer(val state: BackendState = BackendState()) {

    /** A request that the route refuses, answered with its status and message. */
    class Refused(val status: Int, message: String) : Exception(message)

    /** One envelope call: the caller's token and the inner message's bytes. */
    class Call(val token: String, val data: ByteArray, val request: VideoProto.HttpProtoRequest)

    private val routes = HashMap<String, (Call) -> MessageLite>()
    private lateinit var server: HttpServer

    val baseUrl: String get() = "http://localhost:${server.address.port}"

    /** Registers the handler of `/ai_api/v1/<path>`; `parse` reads the inner request message. */
    fun <T> route(path: String, parse: (ByteArray) -> T, handle: (Call, T) -> MessageLite) {
        routes["/ai_api/v1/$path"] = { call -> handle(call, parse(call.data)) }
    }

    fun start(port: Int = 0): BackendServer {
        Routes.register(this)
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                serve(exchange)
            } catch (e: Exception) {
                log("error on ${exchange.requestURI}: $e")
                respond(exchange, 500, "text/plain", e.toString().toByteArray())
            } finally {
                exchange.close()
            }
        }
        server.start()
        log("listening on $baseUrl")
        return this
    }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            path.startsWith("/media/") -> {
                val media = state.media(path.removePrefix("/media/"))
                if (media == null) respond(exchange, 404, "text/plain", "no such file".toByteArray())
                else respond(exchange, 200, media.first, media.second)
            }
            path == "/ai_api/v1/uploads/imgs" -> upload(exchange)
            else -> envelope(exchange, path)
        }
    }

    private fun envelope(exchange: HttpExchange, path: String) {
        val body = exchange.requestBody.readBytes()
        val request = VideoProto.HttpProtoRequest.parseFrom(ProtoUtils.decryptAndUnzip(body, ProtoUtils.SERVER_KEY))
        val route = routes[path]
        val response = VideoProto.HttpProtoResponse.newBuilder()
        if (route == null) {
            response.setStatus(404).setError("unknown path $path")
        } else {
            try {
                val message = route(Call(request.userToken, request.data.toByteArray(), request))
                response.setStatus(0).setData(ByteString.copyFrom(message.toByteArray()))
                // the app's Zip refuses an empty buffer, so an envelope with nothing else set says "success"
                if (response.data.isEmpty) response.setError("success")
            } catch (e: Refused) {
                response.setStatus(e.status).setError(e.message ?: "")
            }
        }
        log("$path -> ${response.status} ${response.error}")
        respond(exchange, 200, "application/x-protobuf",
            ProtoUtils.zipAndEncrypt(response.build().toByteArray(), ProtoUtils.SERVER_KEY))
    }

    // multipart/form-data with one or more `files` parts; answers {code, data: {imgIds: [...]}}
    private fun upload(exchange: HttpExchange) {
        val uid = state.userOf(exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer "))
        if (uid == null) {
            respond(exchange, 401, "application/json", """{"code":10001,"msg":"invalid token"}""".toByteArray())
            return
        }
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = ("--" + type.substringAfter("boundary=", "").trim('"')).toByteArray()
        val ids = multipartFiles(exchange.requestBody.readBytes(), boundary).map { (mime, bytes) -> state.storeUpload(uid, mime, bytes) }
        log("uploads/imgs -> $ids")
        val json = ids.joinToString(",", """{"code":0,"data":{"imgIds":[""", "]}}") { "\"$it\"" }
        respond(exchange, 200, "application/json", json.toByteArray())
    }

    private fun multipartFiles(body: ByteArray, boundary: ByteArray): List<Pair<String, ByteArray>> {
        val files = ArrayList<Pair<String, ByteArray>>()
        var start = indexOf(body, boundary, 0)
        while (start >= 0) {
            val next = indexOf(body, boundary, start + boundary.size)
            if (next < 0) break
            val part = body.copyOfRange(start + boundary.size + 2, next - 2)   // CRLF after the boundary and before the next
            val split = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (split > 0) {
                val headers = String(part, 0, split)
                if (headers.contains("filename=")) {
                    val mime = Regex("(?i)content-type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: "image/jpeg"
                    files += mime to part.copyOfRange(split + 4, part.size)
                }
            }
            start = next
        }
        return files
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    private fun respond(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        fun log(message: String) = println("[backend] $message")
    }
}
