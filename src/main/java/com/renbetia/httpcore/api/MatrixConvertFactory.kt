/*
 * Supplies Retrofit converters for protobuf traffic. Any GeneratedMessageLite subclass used as a
 * request body gets a MatrixRequestBodyConvert for its class. A MatrixResponse<T> response type
 * with T a GeneratedMessageLite subclass gets a MatrixResponseBodyConvert for T. Other types get
 * null, leaving them to later factories.
 */
package com.renbetia.httpcore.api

import com.google.protobuf.GeneratedMessageLite
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class MatrixConvertFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        val requestClass = getRawType(type)
        if (GeneratedMessageLite::class.java.isAssignableFrom(requestClass)) {
            return MatrixRequestBodyConvert(requestClass as Class<GeneratedMessageLite<*,*>>)
        }
        return null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {

        if (MatrixResponse::class.java.isAssignableFrom(getRawType(type))){
            // A raw MatrixResponse cannot name T and is declined; MatrixResponse<Foo> yields a
            // converter for Foo when Foo extends GeneratedMessageLite.
            if (type !is ParameterizedType) return null
            val responseClass = getRawType(getParameterUpperBound(0, type))
            if (GeneratedMessageLite::class.java.isAssignableFrom(responseClass)) {
                return MatrixResponseBodyConvert(responseClass as Class<GeneratedMessageLite<*,*>>)
            }
            return null
        } else {
            return null
        }

    }
}
