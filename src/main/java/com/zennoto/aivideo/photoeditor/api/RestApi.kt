package com.zennoto.aivideo.photoeditor.api

import android.content.Context
import com.renbetia.httpcore.HttpCore
import com.zennoto.aivideo.photoeditor.util.isLocaleMatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

class RestApi(private val context: Context) {

    /**
     * This runs on IO because execute() blocks, including the interceptor's wait of up to five
     * seconds.
     */
    suspend fun latest(): Result<JSONObject?> = withContext(Dispatchers.IO) {
        try {
            // the shared client that encrypts requests
            val client = context.okHttpClient

            // request the policy
            val baseUrl = if (isLocaleMatch()) "" else HttpCore.host("https://ad-api.example/")
            val url = "${baseUrl}tool-api-v2/get-policy"
            val request = Request.Builder()
                .url(url)
                .build()

            // execute the call (this will go through the interceptor)
            client.newCall(request).execute().use { response ->

                // Parse the response
                if (response.isSuccessful && response.body != null) {
                    val bodyBytes = response.body!!.string()
                    val json = JSONObject(bodyBytes)

                    // By this point the interceptor has replaced an encrypted "data" with the
                    // decrypted object. A non-2xx response or a missing "data" still counts as
                    // success with null, and only exceptions give failure.
                    Result.success(json.optJSONObject("data"))
                } else {
                    Result.success(null)
                }
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
