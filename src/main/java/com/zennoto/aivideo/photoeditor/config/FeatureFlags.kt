/*
 * Reads boolean flags for one page name. A Remote Config key named prefix_key wins when it exists.
 * Otherwise the JSON object stored under the bare prefix supplies the value, and the caller's
 * default covers a missing key or any failure. That JSON is parsed once, at construction, so it
 * reflects the config active at that moment.
 */
package com.zennoto.aivideo.photoeditor.config

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import org.json.JSONObject

class FeatureFlags(
    val prefix: String,
) {
    var fallback: JSONObject
    init {
        fallback = try {
            val flags = Firebase.remoteConfig.getString(prefix)
            JSONObject(flags)
        } catch (e: Exception) {
            JSONObject()
        }
    }

    fun readBoolean(key: String, default: Boolean): Boolean {
        return try {
            // For example, prefix "home" and key "x" give the key "home_x".
            val xKey = "${prefix}_$key"
            val remoteConfig = Firebase.remoteConfig
            if (remoteConfig.all.containsKey(xKey)) {
                remoteConfig[xKey].asBoolean()
            } else {
                fallback.optBoolean(key, default)
            }
        } catch (e: Exception) {
            fallback.optBoolean(key, default)
        }
    }
}
