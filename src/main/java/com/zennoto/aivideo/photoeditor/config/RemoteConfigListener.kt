/*
 * Passes Firebase realtime config updates to RemoteConfig. Each update is activated on
 * RemoteConfig.ioScope before onConfigUpdate clears pageMap, so FeatureFlags rebuilt afterwards
 * read the new values. onError does nothing.
 */
package com.zennoto.aivideo.photoeditor.config

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.asDeferred

class RemoteConfigListener : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        RemoteConfig.ioScope.launch {
            Firebase.remoteConfig.activate().asDeferred().await()
            RemoteConfig.onConfigUpdate(configUpdate)
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
    }
}
