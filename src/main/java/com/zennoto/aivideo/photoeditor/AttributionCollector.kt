/*
 * Handles flow values in two ways, chosen by mode. In mode 0 each value is a set of changed config
 * keys: matching keys reload the disabled-event list or merge an integrity bundle into the
 * OtterNative config. In any other mode each value is an attribution result: its fields go into a
 * string map for BasicInfoUtils and remote config is reloaded. When the result asks for reporting,
 * a se_report_attribution event is also tracked, and the network and campaign fields become
 * default Firebase event parameters. The unchecked casts assume the mode matches the flow, and a
 * mismatch throws ClassCastException.
 */
package com.zennoto.aivideo.photoeditor

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseLogger
import android.os.Bundle
import attribution.AttributionResult
import com.renbetia.httpcore.utils.BasicInfoUtils
import com.google.android.gms.internal.play_billing.v_2
import com.mimedex.guard.lib.OtterNative
import com.rensara.tracker.attribution.AttributionSource
import com.zennoto.aivideo.photoeditor.config.CollCgfKey
import com.zennoto.aivideo.photoeditor.config.RemoteConfig
import com.zennoto.aivideo.photoeditor.util.ConfigLazyHolder
import app.event.UserStateReporter
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.LinkedHashMap

internal class AttributionCollector(private val app: App, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val keys = value as Set<*>

                if (keys.contains(ConfigLazyHolder.lazyConfig28.value)) {
                    // This replaces the whole disabled-event set. If loadRemoteConfigPages returns
                    // null, the set becomes null instead of keeping its old contents.
                    AnalyticsTracker.getInstance().disabledEvents = App.loadRemoteConfigPages()?.let { LinkedHashSet<Any?>(it) }
                }

                if (keys.contains(CollCgfKey.key28.value)) {
                    val otterNative = OtterNative.getInstance()
                    val buildIntegrityBundle = App.buildIntegrityBundle()
                    // The merge holds the OtterNative instance's monitor, so it cannot interleave
                    // with other blocks that synchronize on the same instance.
                    synchronized(otterNative) {
                        otterNative.config.putAll(buildIntegrityBundle)
                    }
                }
            }

            else -> {
                val result = value as AttributionResult
                val attribution = result.attribution

                // LinkedHashMap keeps the insertion order below. Null fields are skipped rather
                // than stored, so only present values reach setAdjustData.
                val data: MutableMap<String, String> = LinkedHashMap()
                attribution.trackerToken?.let { data["tracker_token"] = it }
                attribution.trackerName?.let { data["tracker_name"] = it }
                attribution.network?.let { data["network"] = it }
                attribution.campaign?.let { data["campaign"] = it }
                attribution.adgroup?.let { data["adgroup"] = it }
                attribution.creative?.let { data["creative"] = it }
                attribution.clickLabel?.let { data["click_label"] = it }
                attribution.costType?.let { data["cost_type"] = it }
                // costAmount is the only non-string field and is stored as text; for example, 1.5
                // becomes "1.5".
                attribution.costAmount?.let { data["cost_amount"] = it.toString() }
                attribution.costCurrency?.let { data["cost_currency"] = it }
                attribution.fbInstallReferrer?.let { data["fb_install_referrer"] = it }
                BasicInfoUtils.setAdjustData(data)
                // The reload runs after setAdjustData for every result, whether or not it is
                // reported.
                RemoteConfig.reload()

                if (result.needReport) {
                    val adjustAttribution = result.attribution
                    val fbInstallReferrer = adjustAttribution.fbInstallReferrer
                    val network: String?
                    val campaign: String?
                    val adgroup: String?
                    val creative: String?
                    if (!fbInstallReferrer.isNullOrEmpty()) {
                        // Facebook referrer levels map one step down: campaign group -> campaign, campaign -> adgroup, adgroup -> creative
                        var platform = ""
                        var campaignGroup = ""
                        var campaignName = ""
                        var adgroupName = ""
                        try {
                            // optString gives an empty string for a missing key, so a missing
                            // name/id pair still yields " ()", while name Spring with id 42 yields
                            // "Spring (42)". If the constructor throws, all four values stay
                            // empty.
                            val json = JSONObject(fbInstallReferrer)
                            platform = json.optString("fb_install_referrer_publisher_platform")
                            campaignGroup = json.optString("fb_install_referrer_campaign_group_name") + " (" +
                                json.optString("fb_install_referrer_campaign_group_id") + ")"
                            campaignName = json.optString("fb_install_referrer_campaign_name") + " (" +
                                json.optString("fb_install_referrer_campaign_id") + ")"
                            adgroupName = json.optString("fb_install_referrer_adgroup_name") + " (" +
                                json.optString("fb_install_referrer_adgroup_id") + ")"
                        } catch (e: JSONException) {
                            // Malformed referrer: keep the values read so far, the rest stay empty
                        }
                        // With a non-empty Facebook referrer, the Adjust network, campaign,
                        // adgroup and creative values are ignored even when they are set.
                        network = platform
                        campaign = campaignGroup
                        adgroup = campaignName
                        creative = adgroupName
                    } else {
                        network = adjustAttribution.network
                        campaign = adjustAttribution.campaign
                        adgroup = adjustAttribution.adgroup
                        creative = adjustAttribution.creative
                    }

                    val source = AttributionSource.Adjust
                    val trackerToken = adjustAttribution.trackerToken
                    val trackerName = adjustAttribution.trackerName
                    val clickLabel = adjustAttribution.clickLabel
                    val costType = adjustAttribution.costType
                    // A null cost becomes 0.0 here.
                    val costAmount: Double = adjustAttribution.costAmount ?: 0.0
                    val costCurrency = adjustAttribution.costCurrency

                    val params = HashMap<String, Any>()
                    params["attributionSource"] = v_2.z(source.getName(), "null")
                    params["trackerToken"] = v_2.z(trackerToken, "")
                    params["trackerName"] = v_2.z(trackerName, "null")
                    params["network"] = v_2.z(network, "null")
                    params["campaign"] = v_2.z(campaign, "null")
                    params["adgroup"] = v_2.z(adgroup, "null")
                    params["creative"] = v_2.z(creative, "null")
                    params["clickLabel"] = v_2.z(clickLabel, "null")
                    params["costType"] = v_2.z(costType, "null")
                    // Negative amounts are clamped, so -2.0 is reported as 0.0.
                    params["costAmount"] = Math.max(costAmount, 0.0)
                    params["costCurrency"] = v_2.z(costCurrency, "null")
                    AnalyticsTracker.getInstance().trackEvent("se_report_attribution", params)

                    // These keys carry the raw trackerName and the possibly Facebook-derived
                    // network fields. A null value is stored as a null entry, not skipped.
                    val bundle = Bundle(0)
                    bundle.putString("adjust_trackerName", trackerName)
                    bundle.putString("adjust_network", network)
                    bundle.putString("adjust_campaign", campaign)
                    bundle.putString("adjust_adgroup", adgroup)
                    bundle.putString("adjust_creative", creative)

                    val tracker = AnalyticsTracker.getInstance()
                    // putAll writes into the bundle returned by sessionBundle, and the adjust_
                    // keys replace any same-named entries in it.
                    val defaultParams = tracker.sessionBundle
                    defaultParams.putAll(bundle)
                    // Elements of both firebaseLoggers and eventSinks are cast to FirebaseLogger,
                    // so any other element type throws ClassCastException.
                    for (client in tracker.firebaseLoggers) {
                        (client as FirebaseLogger).firebaseAnalytics.setDefaultEventParameters(defaultParams)
                    }
                    for (client in tracker.eventSinks) {
                        (client as FirebaseLogger).firebaseAnalytics.setDefaultEventParameters(defaultParams)
                    }
                    // This runs only on the reporting path, after the default parameters are
                    // pushed to every logger.
                    UserStateReporter.reportPermissions()
                }
            }
        }
    }
}
