// Stand-in for the Adjust SDK (com.adjust:adjust-android), which is not served here. Only the
// members the app calls. No Adjust server is reachable, so no attribution or adid ever arrives and
// their listeners are not called; tracked events go nowhere.
package com.adjust.sdk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    private Adjust() {}

    public static synchronized AdjustInstance getDefaultInstance() { return defaultInstance; }

    public static void initSdk(AdjustConfig config) { defaultInstance.initSdk(config); }

    public static void onResume() { defaultInstance.onResume(); }

    public static void addGlobalCallbackParameter(String key, String value) { defaultInstance.callbackParameters.put(key, value); }

    public static void addGlobalPartnerParameter(String key, String value) { defaultInstance.partnerParameters.put(key, value); }

    /** Called back only once an attribution exists; without the Adjust server none does. */
    public static void getAttribution(OnAttributionReadListener listener) { defaultInstance.getAttribution(listener); }

    /** Called back only once the server has given an adid; here it never does. */
    public static void getAdid(OnAdidReadListener listener) { defaultInstance.getAdid(listener); }

    /** Reads the Google advertising id; with no Play services the listener gets null, as the SDK's does. */
    public static void getGoogleAdId(Context context, OnGoogleAdIdReadListener listener) {
        String gaid = null;
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            gaid = (String) info.getClass().getMethod("getId").invoke(info);
        } catch (Throwable ignored) {}
        listener.onGoogleAdIdRead(gaid);
    }

    public static final class AdjustInstance {
        final Map<String, String> callbackParameters = new LinkedHashMap<>();
        final Map<String, String> partnerParameters = new LinkedHashMap<>();
        AdjustConfig config;
        AdjustAttribution attribution;
        String adid;

        void initSdk(AdjustConfig config) { this.config = config; }

        void onResume() {}

        public void trackEvent(AdjustEvent event) {}

        void getAttribution(OnAttributionReadListener listener) {
            if (attribution != null) listener.onAttributionRead(attribution);
        }

        void getAdid(OnAdidReadListener listener) {
            if (adid != null) listener.onAdidRead(adid);
        }
    }
}
