/*
 * Provides two AiFlowApi clients that share one base-URL choice driven by isLocaleMatch(). The
 * main client comes from newRetrofit. The upload client is built directly with Gson conversion and
 * MatrixOkHttpClient's client.
 */
package com.zennoto.aivideo.photoeditor.network

import com.renbetia.httpcore.HttpCore
import com.renbetia.httpcore.api.MatrixOkHttpClient
import com.renbetia.httpcore.api.newRetrofit
import com.zennoto.aivideo.photoeditor.network.api.AiFlowApi
import com.zennoto.aivideo.photoeditor.util.isLocaleMatch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitClient {
    // An empty base URL is used when the locale check matches
    @JvmStatic fun fetchAiFlowApi(): AiFlowApi {
        return newRetrofit(
            if (isLocaleMatch()) "" else HttpCore.host("https://api.photoapp.example"),
        ).create(AiFlowApi::class.java)
    }

    @JvmStatic fun fetchUploadApi(): AiFlowApi {
        return Retrofit.Builder()
            .baseUrl(if (isLocaleMatch()) "" else HttpCore.host("https://api.photoapp.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(MatrixOkHttpClient.client)
            .build()
            .create(AiFlowApi::class.java)
    }

    /**
     * The lazy delegate builds each client on first read and then reuses it, while the fetch
     * functions build a new one on every call.
     */
    val aiFlowApi: AiFlowApi by lazy { fetchAiFlowApi() }
    val uploadApi: AiFlowApi by lazy { fetchUploadApi() }
}
