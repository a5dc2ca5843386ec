/*
 * Supplies the network fetch that CachedRestApi calls on refresh, returning RestApi's latest
 * config JSON wrapped in a Result.
 */
package configcache

import android.content.Context
import com.zennoto.aivideo.photoeditor.api.CachedRestApi
import com.zennoto.aivideo.photoeditor.api.RestApi
import org.json.JSONObject

/**
 * The app's REST config (tool-api-v2/get-policy), cached by [CachedRestApi].
 */
class ConfigCache(context: Context) : CachedRestApi(context) {
    private val api = RestApi(context)

    override suspend fun fetchLatest(): Result<JSONObject?> = api.latest()
}
