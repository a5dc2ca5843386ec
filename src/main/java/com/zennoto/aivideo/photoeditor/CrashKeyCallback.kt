/*
 * Copies each map entry into a Crashlytics custom key as text, where a null value becomes "null".
 * It then adds whether the process runs 64-bit.
 */
package com.zennoto.aivideo.photoeditor

import android.os.Process
import android.webkit.ValueCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashKeyCallback : ValueCallback<Map<String, Any?>> {

    override fun onReceiveValue(data: Map<String, Any?>) {
        data.forEach { key, value ->
            FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
        }
        FirebaseCrashlytics.getInstance().setCustomKey("is64Bit", Process.is64Bit())
    }
}
