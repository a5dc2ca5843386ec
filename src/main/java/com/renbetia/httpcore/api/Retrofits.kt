/*
 * Creates a Retrofit instance for the given base URL, using the Matrix converters, the call
 * adapter and the shared MatrixOkHttpClient, whose lazy build the first call here triggers.
 */
package com.renbetia.httpcore.api

import retrofit2.Retrofit

fun newRetrofit(baseUrl: String): Retrofit {

    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MatrixConvertFactory())
        .addCallAdapterFactory(MatrixCallAdapterFactory())
        .client(MatrixOkHttpClient.client)
        .build()
}
