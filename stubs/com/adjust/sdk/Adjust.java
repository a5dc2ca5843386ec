// Stand-in for the Adjust SDK's entry point com.adjust.sdk.Adjust (not served here): the members
// the app calls. No Adjust server is reachable, so no attribution or adid ever arrives and their
// listeners are not called; events go to AdjustInstance.
package com.adjust.sdk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();
    static final Map<String, String> callbackParameters = new LinkedHashMap<>();
    static final Map<String, String> partnerParameters = new LinkedHashMap<>();
    static AdjustConfig config;
    static AdjustAttribution attribution;
    static String adid;

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static synchronized void initSdk(AdjustConfig adjustConfig) { config = adjustConfig; }

    public static void onResume() { resumed++; }

    public static void onPause() {}

    static int resumed;

    /** What the app handed over, for tests: the config's app token, the global parameters. */
    public static synchronized String startedAppToken() { return config == null ? null : config.appToken; }

    public static synchronized Map<String, String> globalCallbackParameters() { return new LinkedHashMap<>(callbackParameters); }

    public static synchronized Map<String, String> globalPartnerParameters() { return new LinkedHashMap<>(partnerParameters); }

    public static synchronized void addGlobalCallbackParameter(String key, String value) { callbackParameters.put(key, value); }

    public static synchronized void addGlobalPartnerParameter(String key, String value) { partnerParameters.put(key, value); }

    /** Called back only once an attribution exists; without the Adjust server none does. */
    public static void getAttribution(OnAttributionReadListener listener) {
        if (attribution != null) listener.onAttributionRead(attribution);
    }

    /** Called back only once the server has given an adid; here it never does. */
    public static void getAdid(OnAdidReadListener listener) {
        if (adid != null) listener.onAdidRead(adid);
    }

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
}
