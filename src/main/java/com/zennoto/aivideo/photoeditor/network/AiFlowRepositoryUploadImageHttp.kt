/*
 * Uploads one multipart image with a Bearer header built from HttpCore.getUserToken() and returns
 * the image ids as strings. A non-2xx status, malformed JSON or a missing field each ends as
 * Result.failure.
 */
package com.zennoto.aivideo.photoeditor.network

import com.renbetia.httpcore.HttpCore
import com.google.gson.JsonParser
import okhttp3.MultipartBody

internal suspend inline fun AiFlowRepository.uploadImageHttpResult(
    filePart: MultipartBody.Part
): Result<List<String>> {
    return try {
        val response = RetrofitClient.uploadApi
            .uploadImageHttp("Bearer " + HttpCore.getUserToken(), filePart)
        if (!response.isSuccessful) return Result.failure(Exception("error code: ${response.code()}"))
        // A null body becomes an empty string, and a body that is not a JSON object makes
        // asJsonObject throw into the catch.
        val body = response.body()?.string().orEmpty()
        val json = JsonParser.parseString(body).asJsonObject
        // The image ids are either wrapped in a "data" object or sit at the top level
        val imgIds = if (json.has("code")) {
            json["data"].asJsonObject["imgIds"].asJsonArray
        } else {
            json["imgIds"].asJsonArray
        }
        Result.success(imgIds.map { it.asString })
    } catch (e: Exception) {
        Result.failure(e)
    }
}
