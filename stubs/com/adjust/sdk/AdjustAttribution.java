// Stand-in for the Adjust SDK's AdjustAttribution (Adjust is not served here): the fields the app reads.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps Object's identity equals and hashCode, unlike the Adjust SDK's class, which compares two
 * attributions field by field.
 */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String costType;
    public Double costAmount;
    public String costCurrency;
    public String fbInstallReferrer;

    /** The fields that are set, by name (CipherInterceptor sends them as "adjust_attr"). */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        if (trackerToken != null) map.put("trackerToken", trackerToken);
        if (trackerName != null) map.put("trackerName", trackerName);
        if (network != null) map.put("network", network);
        if (campaign != null) map.put("campaign", campaign);
        if (adgroup != null) map.put("adgroup", adgroup);
        if (creative != null) map.put("creative", creative);
        if (clickLabel != null) map.put("clickLabel", clickLabel);
        if (costType != null) map.put("costType", costType);
        if (costAmount != null) map.put("costAmount", costAmount);
        if (costCurrency != null) map.put("costCurrency", costCurrency);
        if (fbInstallReferrer != null) map.put("fbInstallReferrer", fbInstallReferrer);
        return map;
    }

    @Override
    public String toString() {
        return "tt:" + trackerToken + " tn:" + trackerName + " net:" + network + " cam:" + campaign
                + " adg:" + adgroup + " cre:" + creative + " cl:" + clickLabel + " ct:" + costType
                + " ca:" + costAmount + " cc:" + costCurrency + " fir:" + fbInstallReferrer;
    }
}
