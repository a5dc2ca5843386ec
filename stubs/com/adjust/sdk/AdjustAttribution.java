// Stand-in for the Adjust SDK's AdjustAttribution (Adjust is not served here): the fields the app reads.
package com.adjust.sdk;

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

    @Override
    public String toString() {
        return "tt:" + trackerToken + " tn:" + trackerName + " net:" + network + " cam:" + campaign
                + " adg:" + adgroup + " cre:" + creative + " cl:" + clickLabel + " ct:" + costType
                + " ca:" + costAmount + " cc:" + costCurrency + " fir:" + fbInstallReferrer;
    }
}
