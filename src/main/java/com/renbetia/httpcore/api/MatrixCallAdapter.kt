/*
 * Retrofit adapter that wraps each envelope call in a MatrixCall bound to the protobuf class
 * picked by MatrixCallAdapterFactory.
 */
package com.renbetia.httpcore.api

import com.google.protobuf.GeneratedMessageLite
import com.video.matrix.VideoProto.HttpProtoResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class MatrixCallAdapter<S:GeneratedMessageLite<*,*>>(
    private val successClass:Class<S>
):CallAdapter<HttpProtoResponse, Call<MatrixResponse<S>>> {

    override fun adapt(call: Call<HttpProtoResponse>): Call<MatrixResponse<S>> {
        return MatrixCall(call,successClass)

    }

    /**
     * Reports MatrixResponse<successClass>, the shape MatrixConvertFactory.responseBodyConverter
     * accepts; it has no owner type.
     */
    override fun responseType() = object : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> = arrayOf(successClass)

        override fun getOwnerType(): Type? = null

        override fun getRawType(): Type = MatrixResponse::class.java

    }

}
