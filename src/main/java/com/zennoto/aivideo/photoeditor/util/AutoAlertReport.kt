/*
 * Builds a plain-text report of app identity, device identifiers, push token, attribution, review
 * state and screen metrics. It shows the report in a dialog with selectable text, then writes the
 * same text to the public Downloads folder. Collection runs on the caller's dispatcher, and only
 * showing the dialog switches to the main thread. A failed advertising-id lookup or file write is
 * printed and does not stop the rest.
 */
package com.zennoto.aivideo.photoeditor.util

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.widget.LinearLayout
import android.widget.TextView
import com.renbetia.httpcore.utils.BasicInfoUtils
import com.renbetia.httpcore.utils.SystemInfo
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.api.AttributionUtils
import com.zennoto.aivideo.photoeditor.api.DeviceIds
import java.io.FileWriter
import kotlinx.coroutines.withContext

internal suspend fun autoAlertReport(context: Context) {
    val stringBuffer = StringBuffer()
    val metrics: DisplayMetrics = context.resources.displayMetrics
    val appName: String = context.getString(context.applicationInfo.labelRes)
    val androidId = SystemInfo.getAndroidId(context)
    val pushToken = DeviceIds.fetchPushToken()
    val attribution = AttributionUtils.attribution
    stringBuffer.append("App: ").append(appName).append("(").append(context.packageName)
        .append(")\n\nVersionName: 1.0.10\nVersionCode: 10\nChannel: B1\nAndroidID: ")
        .append(androidId)
        .append("\nGoogleADID: ")
        .append(run {
            // An advertising-id lookup that fails for any reason, including a call on the main
            // thread, yields an empty entry instead of stopping the report.
            var str: String? = ""
            try {
                val myinfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                str = myinfo.getId()
            } catch (e:Exception){
                e.printStackTrace()
                str = ""
            }
            str
        })
        .append("\n\nFirebase ID: ")
        .append(BasicInfoUtils.getFirebaseAppInstanceId())
        .append("\n\ntoken: ").append(pushToken)
        .append("\n\nManufacturer: ").append(Build.MANUFACTURER)
        .append("\nModel: ").append(Build.MODEL)
        .append("\nProduct: ").append(Build.PRODUCT)
        .append("\nVersion.RELEASE: ").append(Build.VERSION.RELEASE)
        .append("\nVersion.SDK_INT: ").append(Build.VERSION.SDK_INT)
        .append("\n\n审核模式: ")
    stringBuffer.append(App.isVipOrAuditing())
        .append("\n归因: ").append(attribution?.network ?: "null")
        .append("\n\ncampaign: ").append(attribution?.campaign ?: "null")
        .append("\n\nScreenWidth: ").append(metrics.widthPixels)
        .append("\nScreenHeight: ").append(metrics.heightPixels)
        .append("\nScreenDensity: ").append(metrics.density)
        .append("\nDensityDPI: ").append(metrics.densityDpi)
        .append("\n")

    val llCampaignIdDetail = LinearLayout(context)
    val params =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    // Margins are 16 dp at the sides and bottom and 24 dp at the top; 3 dp is added between lines.
    val dip2pxInt = SystemInfo.dip2pxInt(context, 16)
    val dip2pxInt2 = SystemInfo.dip2pxInt(context, 24)
    val dip2pxInt3 = SystemInfo.dip2pxInt(context, 3)
    params.setMargins(
        dip2pxInt,
        dip2pxInt2,
        dip2pxInt,
        dip2pxInt
    )
    val textView =
        TextView(context)
    textView.text = stringBuffer.toString()
    textView.setTextIsSelectable(true)
    textView.setLineSpacing(dip2pxInt3.toFloat(), 1f)
    textView.layoutParams = params
    llCampaignIdDetail.addView(textView)

    // Dialogs must be shown on the main thread, so only this step switches dispatcher; the file
    // write below runs back on the caller's dispatcher.
    withContext(kotlinx.coroutines.Dispatchers.Main){
        showAutoAlertDialog(context, llCampaignIdDetail)
    }

    // The file is named after the app label. FileWriter replaces any earlier report of the same
    // name, and any failure, such as missing storage access, is only printed.
    try {
        val path = "${
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        }/" +
                "${appName}(10)" + ".txt"
        FileWriter(path).use { fw ->
            fw.flush()
            fw.write(stringBuffer.toString())
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
