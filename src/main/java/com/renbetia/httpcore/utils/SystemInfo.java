/*
 * Reads device facts used in request headers: an id from settings with a fallback to the build
 * serial, the active network type, and screen measures. getNetType uses the NetworkCapabilities
 * API and falls back to the older NetworkInfo path in getAPNType when that API is missing at
 * runtime. Both network methods report only Wi-Fi or cellular, and anything else as NONE.
 */
package com.renbetia.httpcore.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class SystemInfo {

    /**
     * 将dp转换为与之相等的px
     *
     * @param context 调用方法的Activity或Application，不可为null
     * @param dp
     * @return 与dp对应的px值
     */
    public static int dip2pxInt(Context context, int dp) {
        // Adds 0.5 before truncating in order to round. For example, density 2.75 and 10 dp give
        // 27.5 + 0.5 = 28.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static NetWorkState getAPNType(Context context) {
        NetWorkState netWorkState = NetWorkState.NONE;
        ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            return netWorkState;
        }

        NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return netWorkState;
        }

        int nType = activeNetInfo.getType();

        // Any other network type, such as Ethernet, stays NONE.
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netWorkState = NetWorkState.WIFI;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            netWorkState = NetWorkState.CELLULAR;

        }
        return netWorkState;
    }

    public static String getAndroidId(Context context) {

        String androidId = "";
        try {
            // Exceptions are swallowed, so an empty or failed read moves on to the next source.
            androidId = Settings.Secure
                    .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
            }
        }

        // Fall back to the build serial number
        if (androidId == null || androidId.length() == 0) {
            try {
                // Build.SERIAL is read by reflection. If that also fails, the value stays null or
                // empty, and getAndroidIdNotNull turns it into "".
                Field field = Build.class.getDeclaredField("SERIAL");
                field.setAccessible(true);
                androidId = (String) field.get(null);
            } catch (Exception ignored) {
            }
        }

        // Can return null when every source fails.
        return androidId;
    }

    public static String getAndroidIdNotNull(Context context) {
        String androidId = getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            return "";
        } else {
            return androidId;
        }
    }

    public static NetWorkState getNetType(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return NetWorkState.NONE;
        }

        NetworkCapabilities networkCapabilities;
        try {
            // getActiveNetwork is not present on older platform levels. There the call raises
            // NoSuchMethodError, which the catch below sends to getAPNType.
            if (connectivityManager.getActiveNetwork() == null) {
                return NetWorkState.NONE;
            }
            networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // Cellular is checked before Wi-Fi, so a network that reports both transports
                // counts as CELLULAR.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return NetWorkState.CELLULAR;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return NetWorkState.WIFI;
                }
            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return getAPNType(context);
        }

        return NetWorkState.NONE;
    }

    /**
     * 返回屏幕宽度
     *
     * @param context 调用方法的Activity或Application，不可为null
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Order matters because callers send the ordinal on the wire.
     */
    public enum NetWorkState {
        WIFI,
        CELLULAR,
        NONE
    }
}
