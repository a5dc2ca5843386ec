/*
 * Passes each request down the OkHttp chain and returns the response unchanged; the code, URL and
 * method it reads alter nothing.
 */
package com.renbetia.httpcore.api

import java.util.Objects
import okhttp3.Interceptor
import okhttp3.Response

class AIHttpInterceptor:Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val code = response.code
        val url = request.url
        val method = request.method
        Objects.toString(url)
        return response
    }
}
