/*
 * Loads a native integrity library and keeps one shared instance that holds the cached integrity
 * verdict, configuration and app state for it. initialize must run once before getInstance, which
 * throws until native init has returned. The constructor restores a stored verdict and registers a
 * network callback and an activity lifecycle tracker bound to the instance. triggerCheckIfOnline
 * starts a rate-limited check thread that ends in syncCheck. maybeShowIntegrityDialog judges the
 * cached verdict against the config and may start a thread that calls showIntegrityDialog. Atomic
 * flags keep at most one check thread and one dialog thread running at a time.
 */
package com.mimedex.guard.lib;

import cipher.CipherContext;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.core.view.g;

import com.zennoto.aivideo.photoeditor.App;
import com.zennoto.aivideo.photoeditor.CrashKeyCallback;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import request.PostRequestTask;

import guard.ActivityLifecycleTracker;
import app.guard.IntegrityVerdict;
import app.guard.NetworkCallbackAdapter;

import dialog.IntegrityDialogRunnable;
import loader.CipherUtils;

public class OtterNative {
    /**
     * A single thread runs the POST tasks one at a time, in the order they are submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static OtterNative instance;
    /**
     * It is set only after native init returns, so getInstance throws until then. Being volatile,
     * the flag is read correctly from other threads.
     */
    public static volatile boolean initialized;
    public final App app;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String verifyUrl;
    public final long cloudProjectNumber;
    public final SharedPreferences prefs;
    public final ConnectivityManager connectivityManager;
    /**
     * It is true while a check thread is running. triggerCheckIfOnline sets it with compareAndSet,
     * and the finally block of runIntegrityCheck clears it.
     */
    public final AtomicBoolean checkRunning = new AtomicBoolean(false);
    /**
     * Records that a check was requested while there was no usable network.
     */
    public final AtomicBoolean offlinePending = new AtomicBoolean(false);
    public static CipherContext cipherContext;
    /**
     * Blocks a second dialog thread while one is pending. It is cleared in the finally block of
     * showIntegrityDialogSafely.
     */
    public final AtomicBoolean dialogPending = new AtomicBoolean(false);
    /**
     * Set only after showIntegrityDialog returns without an exception. Once true,
     * maybeShowIntegrityDialog does nothing.
     */
    public boolean dialogShown = false;
    public final Bundle config = new Bundle();
    /**
     * Starts out empty, so maybeShowIntegrityDialog returns early until an activity reference is
     * stored.
     */
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    public volatile IntegrityVerdict verdict;
    public volatile String verdictJson;
    /**
     * Holds up to 100 resolved strings, keyed by the full marked input.
     */
    public static final LruCache<String, String> decryptCache = new LruCache<>(100);
    public g cachedView;

    public OtterNative(App app, Bundle args) {
        this.app = app;
        this.verifyUrl = com.renbetia.httpcore.HttpCore.host("https://integrity-verifier.example");
        this.cloudProjectNumber = 0L;
        // Copies the argument mappings, so later puts into the caller's bundle do not change
        // config.
        this.config.putAll(args);
        this.prefs = app.getSharedPreferences("otter_sp", Context.MODE_PRIVATE);
        this.connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the service is missing, no callback is registered, and triggerCheckIfOnline then
        // always treats the device as offline.
        if (connectivityManager != null) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new NetworkCallbackAdapter(this, 0));
            } catch (Exception ignored) {}
        }
        // A stored verdict is kept only if it parses and has a non-empty expectedPackageName.
        // Otherwise verdict and verdictJson stay null, and null is passed to native init.
        String verdictJson = prefs.getString("integrity_verdict", "");
        if (!TextUtils.isEmpty(verdictJson)) {
            try {
                IntegrityVerdict v = IntegrityVerdict.fromJson(verdictJson);
                if (!TextUtils.isEmpty(v.expectedPackageName)) {
                    this.verdict = v;
                    this.verdictJson = verdictJson;
                }
            } catch (Exception ignored) {}
        }
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    /**
     * The finally block always reports a response for reqId. It sends "{}" when there is no cipher
     * context, when the handler throws, or when it returns an empty result.
     */
    public static void callNative(String url, String body, long reqId) {
        String resp = "{}";
        try {
            CipherContext ctx = cipherContext;
            if (ctx != null) {
                String r = ctx.handleRequest(url, body);
                if (!TextUtils.isEmpty(r)) {
                    resp = r;
                }
            }
        } catch (Exception ignored) {} finally {
            onNativeResponse(reqId, resp);
        }
    }

    /**
     * Each value is read in its own try, so one failure only blanks that field. For example,
     * versionCode stays -1 and installer stays "". A failure while building the object returns
     * "{}".
     */
    public static String buildDeviceInfoJson(Context ctx) {
        try {
            JSONObject o = new JSONObject();
            o.put("packageName", ctx.getPackageName());
            String versionName = "unknown";
            try { versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName; } catch (Exception ignored) {}
            o.put("appVersion", versionName);
            long versionCode = -1L;
            try {
                PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                versionCode = pi.getLongVersionCode();
            } catch (Exception ignored) {}
            o.put("appVersionCode", versionCode);
            o.put("sdkVersion", Build.VERSION.SDK_INT);
            o.put("brand", Build.BRAND);
            o.put("model", Build.MODEL);
            o.put("device", Build.DEVICE);
            String installer = "";
            try {
                PackageManager pm = ctx.getPackageManager();
                String pkg = ctx.getPackageName();
                // API 30 and later use getInstallSourceInfo, and older releases use
                // getInstallerPackageName. A null installer is stored as "".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    installer = pm.getInstallSourceInfo(pkg).getInstallingPackageName();
                } else {
                    installer = pm.getInstallerPackageName(pkg);
                }
            } catch (Exception ignored) {}
            o.put("installer", installer != null ? installer : "");
            String androidId = "";
            try { androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID); } catch (Exception ignored) {}
            o.put("androidId", androidId != null ? androidId : "");
            return o.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    private static native void init(Context context, long cloudProjectNumber, String verifyUrl, String verdictJson, String filesDir, String deviceInfoJson);

    private static native void syncCheck(boolean forceRefresh);

    private static void performPostRequest(long reqId, String url, String body) {
        PostRequestTask task = new PostRequestTask(url, body, reqId, 1);
        executor.execute(task);
    }

    private static native void onNativeResponse(long reqId, String response);

    /**
     * Posts the result to the main thread. This throws IllegalStateException if it is called
     * before initialization.
     */
    private static synchronized void onIntegrityVerdict(int integrityState, String verdictJson) {
        getInstance().mainHandler.post(new androidx.compose.foundation.text.input.internal.h_2(integrityState, 4, verdictJson));
    }

    private static native void showIntegrityDialog(Activity activity, int integrityState);

    public static synchronized OtterNative getInstance() {
        if (!initialized) throw new IllegalStateException("OtterNative is not initialized");
        return instance;
    }

    /**
     * The library is loaded before anything else. If loading fails, a map of ABI and path
     * diagnostics goes to onCrashCallback, the thread waits 1500 ms, and the error is rethrown, so
     * initialized stays false.
     */
    public static synchronized void initialize(App app, CipherContext ctx, Bundle arguments, CrashKeyCallback onCrashCallback) {
        if (initialized) throw new IllegalStateException("OtterNative is already initialized");
        try {
            CipherUtils.loadLibrary(app.getApplicationContext());
        } catch (Throwable e) {
            final ApplicationInfo applicationInfo = app.getApplicationInfo();
            Map<String, Object> data = new HashMap<>();
            data.put("nativeLibraryDir", applicationInfo.nativeLibraryDir);
            data.put("is64Bit", Boolean.toString(android.os.Process.is64Bit()));
            data.put("myUid", String.valueOf(android.os.Process.myUid()));
            data.put("publicSourceDir", applicationInfo.publicSourceDir);
            data.put("sourceDir", applicationInfo.sourceDir);
            data.put("splitSourceDirs", Arrays.toString(applicationInfo.splitSourceDirs));
            data.put("abis", Arrays.toString(Build.SUPPORTED_ABIS));
            data.put("32BitAbis", Arrays.toString(Build.SUPPORTED_32_BIT_ABIS));
            data.put("64BitAbis", Arrays.toString(Build.SUPPORTED_64_BIT_ABIS));
            onCrashCallback.onReceiveValue(data);
            try {
                TimeUnit.MILLISECONDS.sleep(1500);
            } catch (Throwable ignored) { }
            throw e;
        }
        // The instance must exist before init, because init reads its project number, URL and
        // restored verdict JSON.
        instance = new OtterNative(app, arguments);
        OtterNative.cipherContext = ctx;
        String filesDir = app.getDir("otter", Context.MODE_PRIVATE).getAbsolutePath();
        String deviceInfo = buildDeviceInfoJson(app.getApplicationContext());
        init(app.getApplicationContext(), instance.cloudProjectNumber, instance.verifyUrl, instance.verdictJson, filesDir, deviceInfo);
        // Set last, so any failure in the steps above leaves the class uninitialized.
        initialized = true;
    }

    /**
     * Empty and unmarked inputs come back unchanged. For a marked input, the seven-character
     * "::SEC::" prefix is stripped and the rest goes to dd. For example, "::SEC::abc" calls
     * dd("abc"), and the result is cached under "::SEC::abc".
     */
    public static String resolveSecureString(String input) {
        if (TextUtils.isEmpty(input)) return input;
        if (!input.startsWith("::SEC::")) return input;
        String cached = decryptCache.get(input);
        if (cached != null) return cached;
        String decrypted = dd(input.substring(7));
        decryptCache.put(input, decrypted);
        return decrypted;
    }

    private static native String dd(String input);

    // Allows at most 3 checks within the last 24 hours.
    public final synchronized boolean tryAcquireCheckSlot() {
        if (prefs == null) return false;
        long now = System.currentTimeMillis();
        // The history is a comma-separated list of epoch milliseconds. Entries 86,400,000 ms or
        // older, and any that fail to parse, are dropped. For example, with now = 90,000,500, the
        // history "1000,90000000" keeps only 90000000. The count is 1, so the call stores
        // "90000000,90000500" and returns true.
        String history = prefs.getString("check_history_timestamps", "");
        int count = 0;
        StringBuilder validTimestamps = new StringBuilder();
        if (!TextUtils.isEmpty(history)) {
            String[] timestamps = history.split(",");
            for (String ts : timestamps) {
                try {
                    long time = Long.parseLong(ts);
                    if (now - time < 86400000L) {
                        if (validTimestamps.length() > 0) validTimestamps.append(",");
                        validTimestamps.append(time);
                        count++;
                    }
                } catch (NumberFormatException ignored) {}
            }
        }
        // A refusal still writes back the pruned list but adds no new timestamp, so refused calls
        // do not use up slots.
        if (count >= 3) {
            prefs.edit().putString("check_history_timestamps", validTimestamps.toString()).apply();
            return false;
        }
        if (validTimestamps.length() > 0) validTimestamps.append(",");
        validTimestamps.append(now);
        prefs.edit().putString("check_history_timestamps", validTimestamps.toString()).apply();
        return true;
    }

    public final void maybeShowIntegrityDialog() {
        // Returns when a dialog was already shown, when there is no verdict with an expected
        // package, or when the config disables the dialog.
        if (dialogShown || (verdict == null) || TextUtils.isEmpty(verdict.expectedPackageName) || config.getBoolean("disable_integrity_dialog", false)) return;
        Activity activity = currentActivity.get();
        if (activity == null) return;
        String currentActivityName = activity.getComponentName().getClassName();
        List<String> allowed = config.getStringArrayList("integrity_dialog_activities");
        // A missing allow list permits every activity. A present list permits only the class names
        // it contains.
        if (allowed != null && !allowed.contains(currentActivityName)) return;
        // 4 when the app or device fails the integrity verdict, 0 when it passes or the ban is disabled
        int state;
        if (!config.getBoolean("disable_play_ban", false) && verdict != null && !TextUtils.isEmpty(verdict.expectedPackageName)) {
            // State 0 needs all four conditions: userImage is not 2, appVerdict is
            // PLAY_RECOGNIZED, at least one of the three device-integrity labels is present, and
            // packageName equals expectedPackageName. Failing any one of them gives 4.
            if (verdict.userImage != 2 && "PLAY_RECOGNIZED".equals(verdict.appVerdict)) {
                IntegrityVerdict current = verdict;
                if (current.deviceVerdicts.contains("MEETS_STRONG_INTEGRITY")
                        || current.deviceVerdicts.contains("MEETS_DEVICE_INTEGRITY")
                        || current.deviceVerdicts.contains("MEETS_BASIC_INTEGRITY")) {
                    IntegrityVerdict latest = verdict;
                    String expectedPackageName = latest.expectedPackageName;
                    if (expectedPackageName != null && expectedPackageName.equals(latest.packageName)) {
                        state = 0;
                    } else {
                        state = 4;
                    }
                } else {
                    state = 4;
                }
            } else {
                state = 4;
            }
        } else {
            state = 0;
        }
        // compareAndSet lets only one caller start a dialog thread until dialogPending is cleared
        // again.
        if (state != 0 && dialogPending.compareAndSet(false, true)) {
            new Thread(new IntegrityDialogRunnable(this, activity, state)).start();
        }
    }

    /**
     * A refresh is needed when there is no verdict, or when the installed version code is higher
     * than the stored one. For example, installed 12 against stored 11 needs a refresh. A stored
     * verdict with no expected package, or a failed version lookup (which gives -1), needs none.
     */
    public static void runIntegrityCheck(final OtterNative instance) {
        try {
            IntegrityVerdict verdict = instance.verdict;
            boolean forceRefresh = true;
            boolean needsRefresh;
            if (verdict != null) {
                if (!TextUtils.isEmpty(instance.verdict.expectedPackageName)) {
                    Context applicationContext = instance.app.getApplicationContext();
                    long versionCode = -1L;
                    if (applicationContext != null) {
                        try {
                            versionCode = applicationContext.getPackageManager()
                                    .getPackageInfo(applicationContext.getPackageName(), 0).getLongVersionCode();
                        } catch (Exception ignored) {}
                    }
                    // A stored verdict from an older app version must be refreshed
                    needsRefresh = versionCode > instance.verdict.versionCode;
                } else {
                    needsRefresh = false;
                }
            } else {
                needsRefresh = true;
            }
            // Debuggable builds keep forceRefresh true. Other builds force a refresh only when
            // needsRefresh is set.
            if ((instance.app.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                forceRefresh = needsRefresh;
            }
            // syncCheck runs only when a rate-limit slot is free. In every case the finally block
            // clears checkRunning, so the next trigger can start a new check.
            if (instance.tryAcquireCheckSlot()) {
                syncCheck(forceRefresh);
            }
        } catch (Exception ignored) {} finally {
            instance.checkRunning.set(false);
        }
    }

    public static void showIntegrityDialogSafely(final OtterNative instance, final Activity activity, int integrityState) {
        try {
            showIntegrityDialog(activity, integrityState);
            // dialogShown is set only on success, so a failed attempt leaves the dialog eligible
            // for a later try.
            instance.dialogShown = true;
        } catch (Exception ignored) {} finally {
            instance.dialogPending.set(false);
        }
    }

    public final void triggerCheckIfOnline() {
        // Does nothing before initialization completes.
        if (initialized) {
            boolean online = false;
            if (connectivityManager != null) {
                online = true;
                // Counts as online only when there is an active network whose capabilities include
                // INTERNET. If a lookup throws, online stays true.
                try {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            online = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        } else {
                            online = false;
                        }
                    } else {
                        online = false;
                    }
                } catch (Exception ignored) {}
            }
            if (!online) {
                offlinePending.set(true);
                return;
            }
            offlinePending.set(false);
            // At most one check thread runs at a time. Triggers that arrive while one is running
            // are dropped.
            if (checkRunning.compareAndSet(false, true)) {
                new Thread(() -> runIntegrityCheck(this)).start();
            }
        }
    }
}
