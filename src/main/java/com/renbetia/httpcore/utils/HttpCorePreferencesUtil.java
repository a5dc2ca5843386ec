/*
 * Keeps a per-install unique id and first-use time in a small binary file and derives a user
 * bucket from the id. The first getUniqueId call, made directly or through getUser100Dimen, runs
 * migrateIfNeeded. That method loads the file, falls back to legacy preference stores or to fresh
 * values, rewrites the file, and copies the debug flag into the new preference store. The results
 * stay in static fields for the rest of the process.
 */
package com.renbetia.httpcore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.store.PreferenceStore;
import prefsbase.PreferencesFactory;

import app.prefs.FileLock;
import app.prefs.PrefsEditor;
import app.prefs.ProtoSharedPreferences;

public class HttpCorePreferencesUtil {
    public static final String IS_DEBUG_MODE = "is_debug_mode";
    public static final String PAGE_MATRIX = "matrix";
    private static final String MATRIX_PREFERENCE_FILE = "matrix_pref";
    private static final String MATRIX_PREFERENCE_LOCK = "matrix_pref.lock";
    private static final String LEGACY_UNIQUE_ID = "lbe_unique_id";
    private static final String LEGACY_USER_FIRST_OPEN_TIME = "user_first_open_time";

    public static final String PREF_NAME = "matrix_preference";

    /**
     * Milliseconds since the epoch. A value of 0 means unknown and triggers the legacy lookups.
     */
    private static long firstUseTime;
    private static String uniqueId;

    public static String getUniqueId(Context context) {
        migrateIfNeeded(context);
        return uniqueId;
    }

    public static int getUser100Dimen(Context context) {
        // Looks first in system settings under the package name plus ".random_id". If nothing is
        // stored there, it uses the unique id and tries to store it. A failed write is ignored, so
        // the unique id is simply looked up again on the next call.
        String randomId = Settings.System.getString(context.getContentResolver(), context.getPackageName() + ".random_id");
        if (TextUtils.isEmpty(randomId)) {
            randomId = getUniqueId(context);
            try {
                Settings.System.putString(context.getContentResolver(), context.getPackageName() + ".random_id", randomId);
            } catch (Throwable ignored) {
            }
        }
        // Gives a bucket from the id's hash. For example, a hash of -250 gives an absolute value
        // of 250, and 250 % 100 = 50.
        return Math.abs(randomId.hashCode()) % 100;
    }

    /**
     * File layout: an 8-byte little-endian first-use time, followed by the id bytes in the
     * platform default charset. A file shorter than 8 bytes makes getLong throw, and the caller
     * treats that file as corrupt.
     */
    private static void loadMatrixPreferenceLocked(File file) throws IOException {
        ByteBuffer tmp = ByteBuffer.allocate((int) file.length());
        FileInputStream fin = new FileInputStream(file);
        fin.read(tmp.array());
        fin.close();
        tmp.order(ByteOrder.LITTLE_ENDIAN);
        firstUseTime = tmp.getLong();
        uniqueId = new String(tmp.array(), 8, tmp.capacity() - 8);
    }

    /**
     * Set in the finally block, so migration runs at most once per process, even when it throws.
     */
    private static volatile boolean hasMigrated = false;
    private static PreferenceStore sp;

    private static void migrateIfNeeded(Context context) {
        if (!hasMigrated) {
            synchronized (HttpCorePreferencesUtil.class) {
                if (!hasMigrated) {
                    try {
                        // The new store is read as one snapshot here, and the legacy-key checks
                        // below test that snapshot.
                        sp = PreferencesFactory.of(context).getPreferences(PAGE_MATRIX);
                        Map<String, ?> matrixPreferenceMap = sp.getAll();

                        File lockFile = context.getFileStreamPath(MATRIX_PREFERENCE_LOCK);
                        try {
                            lockFile.createNewFile();
                        } catch (Throwable ignored) {
                        }
                        File matrixPrefFile = context.getFileStreamPath(MATRIX_PREFERENCE_FILE);
                        FileLock matrixPreferenceLock = new FileLock(lockFile);
                        // The lock is held over the file read and any rewrite, and is released
                        // before the debug-flag copy.
                        matrixPreferenceLock = new FileLock(matrixPreferenceLock, false);
                        if (matrixPrefFile.exists()) {
                            try {
                                loadMatrixPreferenceLocked(matrixPrefFile);
                            } catch (Throwable e) {
                                // An unreadable file is deleted and both values are cleared, so
                                // the fallback below rebuilds them.
                                matrixPrefFile.delete();
                                uniqueId = null;
                                firstUseTime = 0;
                            }
                        }
                        // The id is looked up in this order: the new store's legacy key, then the
                        // old matrix_preference file, then a random UUID. The time comes from the
                        // new store, then the old configuration file, then the current clock.
                        if (null == uniqueId || firstUseTime == 0) {
                            if (matrixPreferenceMap.containsKey(LEGACY_UNIQUE_ID)) {
                                uniqueId = sp.getString(LEGACY_UNIQUE_ID, null);
                            } else {
                                SharedPreferences preferences = context.getApplicationContext()
                                        .getSharedPreferences(HttpCorePreferencesUtil.PREF_NAME, Context.MODE_MULTI_PROCESS);
                                if (preferences.contains(LEGACY_UNIQUE_ID)) {
                                    uniqueId = preferences.getString(LEGACY_UNIQUE_ID, "");
                                }
                            }
                            if (TextUtils.isEmpty(uniqueId)) {
                                uniqueId = UUID.randomUUID().toString();
                            }
                            if (matrixPreferenceMap.containsKey(LEGACY_USER_FIRST_OPEN_TIME)) {
                                firstUseTime = sp.getLong(LEGACY_USER_FIRST_OPEN_TIME, 0);
                            } else {
                                SharedPreferences preferences = context.getSharedPreferences("configuration", Context.MODE_MULTI_PROCESS);
                                firstUseTime = preferences.getLong(LEGACY_USER_FIRST_OPEN_TIME, 0);
                            }
                            if (firstUseTime == 0) {
                                firstUseTime = System.currentTimeMillis();
                            }
                            try {
                                // Rewriting the file lets later processes load from it and skip
                                // the legacy lookups. A failed write is ignored, and the next
                                // process tries again.
                                saveMatrixPreferenceLocked(matrixPrefFile);
                            } catch (Throwable ignored) {
                            }
                        }
                        matrixPreferenceLock.release();
                        List<String> booleanList = new ArrayList<>();
                        SharedPreferences lbeWeb = context.getApplicationContext().getSharedPreferences(HttpCorePreferencesUtil.PREF_NAME, Context.MODE_MULTI_PROCESS);

                        // The flag is copied only when the old file has it and the new store does
                        // not, so a value already in the new store is never overwritten.
                        if (shouldMigrateBooleanValue(HttpCorePreferencesUtil.IS_DEBUG_MODE, lbeWeb, sp)) {
                            booleanList.add(HttpCorePreferencesUtil.IS_DEBUG_MODE);
                        }

                        if (!booleanList.isEmpty()) {
                            // The factory's store must be a ProtoSharedPreferences, or this cast
                            // throws and ends the migration.
                            ProtoSharedPreferences protoSp = (ProtoSharedPreferences) sp;
                            PrefsEditor prefsEditor = new PrefsEditor(protoSp);
                            for (String s : booleanList) {
                                prefsEditor.addBooleanItem(s, lbeWeb.getBoolean(s, false));
                            }
                            prefsEditor.commitChanges();
                        }

                    } finally {
                        hasMigrated = true;
                    }
                }
            }
        }
    }

    private static void saveMatrixPreferenceLocked(File file) throws IOException {
        byte[] idBytes = uniqueId.getBytes();
        // Writes the layout that loadMatrixPreferenceLocked reads. For example, a 36-character
        // UUID gives 8 + 36 = 44 bytes.
        final ByteBuffer tmp = ByteBuffer.allocate(8 + idBytes.length);
        tmp.order(ByteOrder.LITTLE_ENDIAN);
        tmp.putLong(firstUseTime);
        tmp.put(idBytes);
        FileOutputStream fout = new FileOutputStream(file);
        try {
            fout.write(tmp.array());
        } finally {
            fout.close();
        }
    }


    private static boolean shouldMigrateBooleanValue(String key, SharedPreferences oldSp, SharedPreferences newSp) {
        return oldSp.contains(key) && !newSp.contains(key);
    }
}
