/*
 * Retrofit response converter. It reads the entire body, reverses the request encoding with
 * ProtoUtils.decryptAndUnzip using the same SECRET, and parses the bytes as a
 * VideoProto.HttpProtoResponse envelope.
 */
package com.renbetia.httpcore.api

import com.renbetia.httpcore.utils.ProtoUtils
import com.google.protobuf.GeneratedMessageLite
import com.video.matrix.VideoProto
import okhttp3.ResponseBody
import retrofit2.Converter

class MatrixResponseBodyConvert<T : GeneratedMessageLite<*, *>>(private val responseClass: Class<T>) :
    Converter<ResponseBody, T> {

    companion object {
        private val SECRET = 677398.89548
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(responseBody: ResponseBody): T {
        try {
            val response: VideoProto.HttpProtoResponse =
                VideoProto.HttpProtoResponse.parseFrom(ProtoUtils.decryptAndUnzip(responseBody.bytes(), SECRET))
            // The cast to T is unchecked and erased at runtime, so nothing is verified here. The
            // value returned is always the envelope, and responseClass is never consulted.
            return response as T
        } catch (e: Exception) {
            throw Exception("Parse HttpProtoResponse error", e)
        }
    }
}
