// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (firebase-config is not served here).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    int getLastFetchStatus();
}
