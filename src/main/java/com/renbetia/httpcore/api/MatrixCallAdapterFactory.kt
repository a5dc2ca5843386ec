/*
 * Picks MatrixCallAdapter for methods returning Call<MatrixResponse<T>> with T a
 * GeneratedMessageLite subclass; any other return type gets null, so Retrofit tries its next
 * factory.
 */
package com.renbetia.httpcore.api

import com.google.protobuf.GeneratedMessageLite
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class MatrixCallAdapterFactory:CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (Call::class.java != getRawType(returnType)) return null
        if (returnType !is ParameterizedType)
            return null
        // getParameterUpperBound resolves wildcards, so Call<out MatrixResponse<T>> still passes;
        // a raw Call or raw MatrixResponse fails the ParameterizedType checks.
        val callType = getParameterUpperBound(0,returnType)
        if (callType !is  ParameterizedType)
            return null
        if (!MatrixResponse::class.java.isAssignableFrom(getRawType(callType)))
            return null

        val callSuccessType = getRawType(getParameterUpperBound(0, callType))
        if (!GeneratedMessageLite::class.java.isAssignableFrom(callSuccessType))
            return null

        return MatrixCallAdapter(callSuccessType as Class<GeneratedMessageLite<*,*>>)
    }

}
