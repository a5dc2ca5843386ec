/*
 * Holds one process-wide snapshot of app and device header values, built on the first getter call
 * and shared by every getter. The singleton keeps only the application context. getCachedInfo
 * builds the CachedInfo under the instance lock, and refresh rebuilds it from the current locale,
 * preferences, package data and channel entry. Because the volatile field is replaced in a single
 * write after building, readers see either the old snapshot or the new one as a whole.
 */
package com.renbetia.httpcore.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

public class HeaderInfoCache {

    private volatile CachedInfo cachedInfo;
    private final Context context;

    private HeaderInfoCache(Context context) {
        // Storing the application context rather than the caller's context avoids keeping an
        // Activity alive for the life of the process.
        this.context = context.getApplicationContext();
    }

    private CachedInfo buildCachedInfo(Context context) {
        CachedInfo info = new CachedInfo();

        info.osVersion = checkNull(Build.VERSION.RELEASE);
        info.model = checkNull(Build.MODEL);
        info.androidId = checkNull(SystemInfo.getAndroidIdNotNull(context));
        info.languageCode = checkNull(Locale.getDefault().getLanguage());
        info.countryCode = checkNull(Locale.getDefault().getCountry());
        // On the first call in a process this runs the identifier migration in
        // HttpCorePreferencesUtil, so the first cache build can read files and system settings.
        info.userGroupId = HttpCorePreferencesUtil.getUser100Dimen(context);

        try {
            PackageManager packageManager = context.getPackageManager();
            // pkgName is assigned inside the argument, so it is set even when getPackageInfo
            // throws. In that case versionCode, versionName and installer keep their defaults of
            // 0, "" and "".
            PackageInfo packageInfo = packageManager.getPackageInfo(info.pkgName = context.getPackageName(), 0);
            info.versionCode = packageInfo.versionCode;
            info.versionName = checkNull(packageInfo.versionName);
            info.installer = checkNull(packageManager.getInstallerPackageName(info.pkgName));
        } catch (Exception ignored) {
        }

        Object channel = BasicInfoUtils.EXTRAINFO.get(BasicInfoUtils.KEY_CHANNEL);
        // A missing or non-String channel entry falls back to "B0", and the value stays fixed
        // until refresh.
        info.channel = (channel instanceof String) ? (String) channel : "B0";

        return info;
    }

    private String checkNull(String s) {
        return s == null ? "" : s;
    }

    private static volatile HeaderInfoCache instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads. The Context passed on later calls is ignored.
     */
    public static HeaderInfoCache get(Context context) {
        if (instance == null) {
            synchronized (HeaderInfoCache.class) {
                if (instance == null) {
                    instance = new HeaderInfoCache(context);
                }
            }
        }
        return instance;
    }

    private CachedInfo getCachedInfo() {
        if (cachedInfo == null) {
            synchronized (this) {
                if (cachedInfo == null) {
                    // Built inside the lock, so concurrent first reads build the snapshot only
                    // once.
                    cachedInfo = buildCachedInfo(context);
                }
            }
        }
        return cachedInfo;
    }

    public static final String OS_TYPE_ANDROID = "1";

    public String getOsType() {
        return OS_TYPE_ANDROID;
    }

    public String getChannel() {
        return getCachedInfo().channel;
    }

    public String getOsVersion() {
        return getCachedInfo().osVersion;
    }

    public String getDeviceId() {
        return getCachedInfo().androidId;
    }

    public int getUserGroupId() {
        return getCachedInfo().userGroupId;
    }

    public String getModel() {
        return getCachedInfo().model;
    }

    public String getLanguageCode() {
        return getCachedInfo().languageCode;
    }

    public String getCountryCode() {
        return getCachedInfo().countryCode;
    }

    public String getPkgName() {
        return getCachedInfo().pkgName;
    }

    public int getVersionCode() {
        return getCachedInfo().versionCode;
    }

    public String getVersionName() {
        return getCachedInfo().versionName;
    }

    /**
     * Call this after the locale or the EXTRAINFO channel changes. Until then the getters keep
     * returning the old values.
     */
    public void refresh() {
        synchronized (this) {
            cachedInfo = buildCachedInfo(context);
        }
    }

    public static class CachedInfo {
        private CachedInfo() {
        }

        String osVersion = "";
        String androidId = "";
        int userGroupId = -1;
        String model = "";
        String languageCode = "";
        String countryCode = "";
        String pkgName = "";
        int versionCode = 0;
        String versionName = "";
        String channel = "";
        String installer = "";
    }
}
