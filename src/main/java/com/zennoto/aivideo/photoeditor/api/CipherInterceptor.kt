package com.zennoto.aivideo.photoeditor.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.adjust.sdk.AdjustAttribution
import com.google.firebase.installations.FirebaseInstallations
import com.zennoto.aivideo.photoeditor.util.ConfigLazyHolder
import com.zennoto.aivideo.photoeditor.vip.UserVipManager as InstallStore
import crypto.CryptoUtils
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// The header's field names and keys are hidden strings (ApiStrings' 26 lookups, ConfigLazyHolder's
// prefs and header names; payloads emptied, not decoded); the pairing below follows their order.
private val sdkIntKey get() = ApiStrings.lookupA.value as String
private val osVersionKey get() = ApiStrings.lookupB.value as String
private val densityKey get() = ApiStrings.lookupC.value as String
private val resolutionKey get() = ApiStrings.lookupD.value as String
private val abiKey get() = ApiStrings.lookupE.value as String
private val userAgentKey get() = ApiStrings.lookupF.value as String
private val manufacturerKey get() = ApiStrings.lookupG.value as String
private val modelKey get() = ApiStrings.lookupH.value as String
private val languageKey get() = ApiStrings.lookupI.value as String
private val countryKey get() = ApiStrings.lookupJ.value as String
private val vpnKey get() = ApiStrings.lookupK.value as String
private val timezoneKey get() = ApiStrings.lookupL.value as String
private val androidIdKey get() = ApiStrings.lookupM.value as String
private val advertisingIdKey get() = ApiStrings.lookupN.value as String
private val firebaseIdKey get() = ApiStrings.lookupO.value as String
private val packageNameKey get() = ApiStrings.lookupP.value as String
private val versionNameKey get() = ApiStrings.lookupQ.value as String
private val versionCodeKey get() = ApiStrings.lookupR.value as String
private val firstInstallTimeKey get() = ApiStrings.lookupS.value as String
private val lastUpdateTimeKey get() = ApiStrings.lookupT.value as String
private val installTimeKey get() = ApiStrings.lookupU.value as String
private val installerKey get() = ApiStrings.lookupV.value as String
private val pushTokenKey get() = ApiStrings.lookupW.value as String
private val installReferrerKey get() = ApiStrings.lookupX.value as String
private val timestampKey get() = ApiStrings.lookupY.value as String
private val adidKey get() = ApiStrings.lookupZ.value as String
private val ConfigKey get() = ConfigLazyHolder.lazyConfig4.value as String
private val HeaderKey get() = ConfigLazyHolder.lazyConfig5.value as String
private val DataKey get() = ConfigLazyHolder.lazyConfig6.value as String
private val PrefsName get() = ConfigLazyHolder.lazyConfig0.value as String
private val InstallTimePrefKey get() = ConfigLazyHolder.lazyConfig29.value as String

/**
 * Adds an encrypted device-info header, wraps any request body as a JSON object under DataKey, and
 * unwraps DataKey in the response. Each step catches its own errors, so a failing step leaves its
 * part of the request or response as it was.
 */
class CipherInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        try {
            requestBuilder.addHeader(ConfigKey, "1770789265")
            // gather device details and send them encrypted in a header
            runBlocking(EmptyCoroutineContext) {
                val displayMetrics = context.resources.displayMetrics
                val fields = LinkedHashMap<String, String>()
                fields[sdkIntKey]  = Build.VERSION.SDK_INT.toString()
                fields[osVersionKey]  = Build.VERSION.RELEASE
                fields[densityKey]  = displayMetrics.densityDpi.toString()
                // For example, a 1080 by 2400 screen gives "1080*2400".
                fields[resolutionKey]  = "${displayMetrics.widthPixels}*${displayMetrics.heightPixels}"
                fields[abiKey]  = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
                fields[userAgentKey]  = System.getProperty("http.agent") ?: ""
                fields[manufacturerKey]  = Build.MANUFACTURER
                fields[modelKey]  = Build.MODEL
                val locale = context.resources.configuration.locales.let {
                    if (it.isEmpty) Locale.getDefault() else it.get(0)
                }
                fields[languageKey]  = locale.language
                fields[countryKey]  = locale.country
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // This is "1" only when the active network reports VPN transport. No active
                // network gives "0".
                fields[vpnKey]  = (if (connectivityManager.activeNetwork
                        ?.let { connectivityManager.getNetworkCapabilities(it) }
                        ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) 1 else 0).toString()
                // This is the raw offset without daylight saving, in minutes. For example,
                // UTC+5:30 gives "330" and UTC-5 gives "-300".
                fields[timezoneKey]  = TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().rawOffset.toLong()).toString()
                // If the secure setting is empty or throws, the same key is read from
                // Settings.System. If both fail, the value is "".
                fields[androidIdKey]  = (try {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                } catch (_: Exception) {
                    ""
                }).ifEmpty {
                    try {
                        Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                    } catch (_: Exception) {
                        ""
                    }
                }
                fields[advertisingIdKey]  = DeviceIds.fetchAdvertisingId(context)
                // wait up to five seconds for the Firebase installation id
                fields[firebaseIdKey]  = run {
                    var firebaseId = ""
                    val latch = CountDownLatch(1)
                    FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            task.result?.let { firebaseId = it }
                        }
                        latch.countDown()
                    }
                    try {
                        latch.await(5000L, TimeUnit.MILLISECONDS)
                    } catch (_: Exception) {
                    }
                    firebaseId
                }
                // The package name is set before getPackageInfo, so it is still sent if that call
                // throws. The version and time fields are then left out.
                try {
                    fields[packageNameKey]  = context.packageName
                    context.packageManager.getPackageInfo(context.packageName, 0).let { info ->
                        fields[versionNameKey]  = "1.0.10"
                        fields[versionCodeKey]  = info.versionCode.toString()
                        fields[firstInstallTimeKey]  = info.firstInstallTime.toString()
                        fields[lastUpdateTimeKey]  = info.lastUpdateTime.toString()
                    }
                } catch (_: Exception) {
                }
                // A value of 0 means not loaded yet, so the preference is read again on each
                // request while it stays 0. A missing preference gives "0".
                fields[installTimeKey]  = run {
                    if (InstallStore.installTime == 0L) {
                        InstallStore.installTime = context
                            .getSharedPreferences(PrefsName, Context.MODE_PRIVATE)
                            .getLong(InstallTimePrefKey, 0L)
                    }
                    InstallStore.installTime.toString()
                }
                fields[installerKey]  = try {
                    // API 30 and above use getInstallSourceInfo. Older versions use the deprecated
                    // call.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName ?: ""
                    } else {
                        @Suppress("DEPRECATION")
                        context.packageManager.getInstallerPackageName(context.packageName) ?: ""
                    }
                } catch (_: Exception) {
                    ""
                }
                fields[pushTokenKey]  = DeviceIds.fetchPushToken()
                fields[installReferrerKey]  = context.getSharedPreferences("snow_analysis", Context.MODE_PRIVATE)
                    ?.getString("install_referrer", null).orEmpty()
                // The timestamp is taken after the Firebase wait, so it reflects when the header
                // was built.
                fields[timestampKey]  = System.currentTimeMillis().toString()

                val params = LinkedHashMap<String, Any?>()
                // LinkedHashMap keeps insertion order, so the params follow the field order above.
                fields.forEach { (key, value) -> params[key] = value }
                // adjust_attr is sent only after the Adjust listener has delivered an attribution.
                AttributionUtils.attribution?.let { attribution ->
                    val adjustAttr = LinkedHashMap<String, Any?>()
                    addAdjustAttribution(attribution, adjustAttr)
                    params["adjust_attr"] = JSONObject(adjustAttr as Map<*, *>)
                }
                val headerValue = JSONObject(params as Map<*, *>).toString()
                val encrypted = CryptoUtils.encrypt(headerValue)
                requestBuilder.addHeader(HeaderKey, encrypted)
            }
        } catch (_: Exception) {
            // not handling error
        }

        // The whole body is read into memory and replaced by {DataKey: ciphertext}, keeping the
        // method. If this throws, the original body is sent.
        try {
            val originalBody = originalRequest.body
            if (originalBody != null) {
                val sbo : Buffer = Buffer()
                originalBody.writeTo(sbo)
                val al = sbo.readUtf8()
                val encryptValue = CryptoUtils.encrypt(al)
                val newJsonPayload = JSONObject().put(
                    DataKey,
                    encryptValue
                ).toString()
                val newRequestBody = newJsonPayload.toRequestBody("application/json; charset=utf-8".toMediaType())
                requestBuilder.method(originalRequest.method ,newRequestBody)
            }
        } catch (_: Exception) {
            // Not handling error
        }

        // This is outside any try, so network errors reach the caller.
        val response = chain.proceed(requestBuilder.build())

        val newResponseBuilder = response.newBuilder()
        var originalRespString: String? = null
        try {
            val responseBody = response.body
            if (responseBody != null){
                originalRespString = responseBody.string()
                val originalRespJson = JSONObject(originalRespString)
                val encryptedData = originalRespJson.optString(DataKey)
                // A missing or empty DataKey leaves the content as it is. The decrypted text must
                // be a JSON object, and it replaces the string while other top-level keys are
                // kept.
                if (!TextUtils.isEmpty(encryptedData)){
                    val decryptedValue = CryptoUtils.decrypt(encryptedData)
                    val decryptedJson = JSONObject(decryptedValue)
                    originalRespJson.remove(DataKey)
                    originalRespJson.put(DataKey, decryptedJson)
                }
                val finalJsonResponseString = originalRespJson.toString()
                // The content type is always set to JSON here, whatever the server sent.
                newResponseBuilder.body(finalJsonResponseString.toResponseBody("application/json; charset=utf-8".toMediaType()))
            }
        } catch (_: Exception) {
            // Not handling Error: content that is not such JSON goes on as it was read
            originalRespString?.let { newResponseBuilder.body(it.toResponseBody(response.body?.contentType())) }
        }
        return newResponseBuilder.build()
    }

    // copies the attribution's fields, plus the adid when it is known
    private fun addAdjustAttribution(attribution: AdjustAttribution, params: MutableMap<String, Any?>) {
        attribution.toMap().forEach { (key, value) -> params[key] = value }
        // The adid is written after the attribution fields, so it replaces any attribution entry
        // with the same key.
        AttributionUtils.adid?.let { params[adidKey] = it }
    }
}
