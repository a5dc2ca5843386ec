/*
 * Retrofit request converter. It wraps each protobuf message in a VideoProto.HttpProtoRequest
 * envelope, adding the device info, client info and user token taken from HttpCore. It then runs
 * the serialized envelope through ProtoUtils.zipAndEncrypt and sends the result as
 * application/x-protobuf.
 */
package com.renbetia.httpcore.api

import com.renbetia.httpcore.HttpCore
import com.renbetia.httpcore.utils.BasicInfoUtils
import com.renbetia.httpcore.utils.ProtoUtils
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageLite
import com.video.matrix.VideoProto
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.Converter

class MatrixRequestBodyConvert<T : GeneratedMessageLite<*, *>>(private val requestClass: Class<T>) :
    Converter<T, RequestBody> {

    companion object {

        /**
         * Passed to zipAndEncrypt. MatrixResponseBodyConvert passes the same value to
         * decryptAndUnzip.
         */
        private val SECRET = 677398.89548
        private val MEDIA_TYPE_PROTO_STREAM = "application/x-protobuf".toMediaType()
    }

    override fun convert(value: T): RequestBody {
        try {
            val builder = VideoProto.HttpProtoRequest.newBuilder()
                .setDeviceInfo(BasicInfoUtils.buildDeviceInfo(HttpCore.applicationContext))
                .setClientInfo(BasicInfoUtils.buildClientInfo(HttpCore.applicationContext))
                .setUserToken(HttpCore.getUserToken())
                .setData(ByteString.copyFrom(value.toByteArray()))
                .build()

            return RequestBody.create(
                MEDIA_TYPE_PROTO_STREAM,
                ProtoUtils.zipAndEncrypt(builder.toByteArray(), SECRET)
            )
        } catch (e: Exception) {
            // Any failure, including in the HttpCore or BasicInfoUtils lookups, is rethrown with
            // the original exception as its cause.
            throw Exception("Build Request Error", e)
        }
    }
}
