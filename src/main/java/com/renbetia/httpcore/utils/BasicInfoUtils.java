/*
 * Assembles the client and device protobuf messages sent with requests. App identity, version and
 * locale come from the lazily built HeaderInfoCache. The Firebase instance id, the GAID and the
 * Adjust map come from static fields that callers fill through the setters beforehand. Process id,
 * network type, build properties, user agent and screen size are read fresh on each build call. A
 * value set after a build call only appears in messages built later.
 */
package com.renbetia.httpcore.utils;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.video.matrix.VideoProto;

import java.util.HashMap;
import java.util.Map;

public class BasicInfoUtils {

    public static final String KEY_CHANNEL = "key_channel";
    /**
     * Shared map with no synchronization. HeaderInfoCache reads its KEY_CHANNEL entry when it
     * builds its snapshot, so a channel must be put here before that build, or be followed by
     * HeaderInfoCache.refresh, to take effect.
     */
    public static final Map<String, Object> EXTRAINFO = new HashMap<>();


    private static String sFirebaseAppInstanceId = "";
    /**
     * setAdjustData replaces this map whole and keeps the caller's map by reference. Later changes
     * the caller makes to that map therefore show up in later client messages.
     */
    private static Map<String, String> sAdjustData = new HashMap<>();
    private static String sGaid = "";

    public static VideoProto.ClientInfo buildClientInfo(Context context) {
        VideoProto.ClientInfo.Builder builder = VideoProto.ClientInfo.newBuilder();
        HeaderInfoCache headerInfoCache = HeaderInfoCache.get(context);
        builder.setPkgName(checkNull(headerInfoCache.getPkgName()));
        builder.setVersionCode(headerInfoCache.getVersionCode());
        builder.setVersionName(checkNull(headerInfoCache.getVersionName()));
        builder.setChannel(checkNull(headerInfoCache.getChannel()));
        builder.setFirebaseAppInstanceId(sFirebaseAppInstanceId);
        builder.putAllAdjustData(sAdjustData);
        // The pid is sent as its decimal text, for example 12345 becomes "12345".
        builder.setPid(Process.myPid() + "");
        builder.setLanguageCode(checkNull(headerInfoCache.getLanguageCode()));
        return builder.build();
    }

    public static VideoProto.DeviceInfo buildDeviceInfo(Context context) {
        VideoProto.DeviceInfo.Builder deviceInfo = VideoProto.DeviceInfo.newBuilder();
        HeaderInfoCache headerInfoCache = HeaderInfoCache.get(context);
        deviceInfo.setOsType(checkNull(headerInfoCache.getOsType()));
        deviceInfo.setOsVersion(checkNull(headerInfoCache.getOsVersion()));
        deviceInfo.setDeviceId(checkNull(headerInfoCache.getDeviceId()));
        deviceInfo.setUserGroupId(headerInfoCache.getUserGroupId());
        deviceInfo.setLanguageCode(checkNull(headerInfoCache.getLanguageCode()));
        deviceInfo.setCountryCode(checkNull(headerInfoCache.getCountryCode()));
        // The utsname field carries the cached Build.MODEL value, while the model field below
        // reads Build.MODEL live.
        deviceInfo.setUtsname(checkNull(headerInfoCache.getModel()));
        deviceInfo.setGaid(sGaid);

        deviceInfo.setSdkInt(String.valueOf(Build.VERSION.SDK_INT));
        SystemInfo.NetWorkState nws = SystemInfo.getNetType(context);
        // The enum ordinal is sent, so WIFI is 0, CELLULAR is 1 and NONE is 2.
        deviceInfo.setNetworkType(nws.ordinal());
        deviceInfo.setVendor(checkNull(Build.MANUFACTURER));
        deviceInfo.setModel(checkNull(Build.MODEL));
        deviceInfo.setProduct(checkNull(Build.PRODUCT));
        deviceInfo.setFingerprint(checkNull(Build.FINGERPRINT));
        deviceInfo.setBrand(checkNull(Build.BRAND));
        // The http.agent system property can be null, and checkNull turns that into an empty
        // string.
        deviceInfo.setUserAgent(checkNull(System.getProperty("http.agent")));

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        deviceInfo.setWidth(dm.widthPixels);
        deviceInfo.setHeight(dm.heightPixels);
        return deviceInfo.build();
    }

    /**
     * Maps null and empty input to "", so no string handed to the protobuf builders is null.
     * Generated protobuf setters throw on null.
     */
    private static String checkNull(String str) {
        return str == null || TextUtils.isEmpty(str) ? "" : str;
    }

    public static String getFirebaseAppInstanceId() {
        return sFirebaseAppInstanceId;
    }

    public static String getGaid() {
        return sGaid;
    }

    public static void setAdjustData(Map<String, String> adjustData) {
        // Null input is replaced by a fresh empty map, so putAllAdjustData always receives a map.
        sAdjustData = adjustData == null ? new HashMap<String, String>() : adjustData;
    }

    public static void setFirebaseAppInstanceId(String firebaseAppInstanceId) {
        sFirebaseAppInstanceId = firebaseAppInstanceId == null ? "" : firebaseAppInstanceId;
    }

    public static void setGaid(String gaid) {
        sGaid = gaid == null ? "" : gaid;
    }
}
