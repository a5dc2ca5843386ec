/*
 * Serves SharedPreferences-style reads from a per-page protobuf file, layering values loaded from
 * disk over a map of default items. Each reader locks loadedItems and calls ensureLoaded, which
 * takes a newer default map from the registry when one is returned. When needsReload is set,
 * ensureLoaded also parses the proto file or its .bak and keeps only items whose page equals this
 * store's name. Values are then resolved through chooseValue, and edits go through PrefsEditor.
 * reloadAndNotify snapshots the resolved values before and after a reload and passes both maps to
 * collectChangedKeys, which records the differing keys and posts message 1 to the main-looper
 * handler.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import app.store.PreferenceStore;

import com.google.android.gms.internal.measurement.O1_2;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceItem;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceStorage;
import com.zenralix.mpsp.nano.PreferenceProto$StringMap;
import com.zenralix.mpsp.nano.PreferenceProto$TimeInterval;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProtoSharedPreferences implements PreferenceStore {
    /**
     * Maps each registered listener to its PageState; an empty map means no listeners are
     * registered, which reloadAndNotify uses to skip work.
     */
    public final HashMap listenerRecords;
    public final FileLock fileLock;
    /**
     * Set at construction and by forced reloads; ensureLoaded clears it before reading the file,
     * so each reload request reads the file once.
     */
    public boolean needsReload;
    public final MultiProcessPreferences registry;
    /**
     * Default items keyed by preference key, replaced whenever the registry returns a new page
     * map.
     */
    public Map items;
    public final File protoFile;
    public final String name;
    public final HashSet activeListeners;
    public final HashMap keyListeners;
    public final HashSet changedKeys;
    public final StoreChangeHandler changeHandler;
    public final File backupFile;
    /**
     * Items parsed from disk for this page only; also serves as the monitor that every read and
     * listener change synchronizes on.
     */
    public final HashMap loadedItems;
    /**
     * At most one worker thread; idle workers end at once because core size and keep-alive are
     * both zero, and the unbounded deque queues any further tasks.
     */
    public final ThreadPoolExecutor executor;
    public final O1_2 observer;
    public final Uri uri;

    public ProtoSharedPreferences(MultiProcessPreferences multiProcessPreferences, String name, Map map) {
        this.registry = multiProcessPreferences;
        this.name = name;
        this.items = map;
        // Data lives at <mp_sp dir>/<name>.proto, with a .bak sibling and a .proto.lock file in
        // the same directory.
        this.protoFile = new File(multiProcessPreferences.context.getDir("mp_sp", 0), name.concat(".proto"));
        this.backupFile = new File(protoFile.getAbsolutePath() + ".bak");
        this.fileLock = new FileLock(new File(multiProcessPreferences.context.getDir("mp_sp", 0), name.concat(".proto.lock")));
        this.needsReload = true;
        this.loadedItems = new HashMap();
        this.executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.NANOSECONDS, new LinkedBlockingDeque());
        this.listenerRecords = new HashMap();
        this.activeListeners = new HashSet();
        this.keyListeners = new HashMap();
        this.changedKeys = new HashSet();
        this.changeHandler = new StoreChangeHandler(this, Looper.getMainLooper(), multiProcessPreferences);
        this.observer = new O1_2(this);
        this.uri = new Uri.Builder().scheme("content").authority(multiProcessPreferences.context.getPackageName() + "_mpsp").path(name).build();
        try {
            multiProcessPreferences.context.getContentResolver().registerContentObserver(this.uri, false, this.observer);
        } catch (Throwable t) {
            // If registering the observer throws, message 2 is posted to the change handler in its
            // place, so construction itself never fails here.
            this.changeHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Returns true when the key has no default item, and otherwise the item's userOverride flag.
     * It reloads first, under the same lock that reads use.
     */
    public static boolean isOverridden(ProtoSharedPreferences prefs, String key) {
        boolean overridden;
        synchronized (prefs.loadedItems) {
            prefs.ensureLoaded();
            PreferenceProto$PreferenceItem preferenceItem = (PreferenceProto$PreferenceItem) prefs.items.get(key);
            if (preferenceItem != null) {
                overridden = preferenceItem.userOverride;
            } else {
                overridden = true;
            }
        }
        return overridden;
    }

    // The loaded value wins only when the default item allows user overrides and both match the requested type.
    public static Object chooseValue(PreferenceProto$PreferenceItem item, PreferenceProto$PreferenceItem loadedItem, Object defaultValue, int valueType) {
        if (item == null || item.valueType != valueType) {
            return (loadedItem == null || loadedItem.valueType != valueType) ? defaultValue : decodeValue(loadedItem);
        }
        if (!item.userOverride || loadedItem == null || loadedItem.valueType != valueType) {
            return decodeValue(item);
        }
        return decodeValue(loadedItem);
    }

    /**
     * Codes 11 to 17 map to boolean, int32, int64, double, string, bytes and float, and codes 31
     * to 34 map to interval, string array, int array and string map. Any other code yields null,
     * and a string map whose entry array is null also yields null.
     */
    public static Object decodeValue(PreferenceProto$PreferenceItem preferenceItem) {
        switch (preferenceItem.valueType) {
            case 11:
                return preferenceItem.getBoolValue();
            case 12:
                return preferenceItem.getInt32Value();
            case 13:
                return preferenceItem.getInt64Value();
            case 14:
                return preferenceItem.getDoubleValue();
            case 15:
                return preferenceItem.getStringValue();
            case 16:
                return preferenceItem.getBytesValue();
            case 17:
                return preferenceItem.getFloatValue();
            default:
                switch (preferenceItem.valueType) {
                    case 31:
                        return preferenceItem.getTimeIntervalValue();
                    case 32:
                        return preferenceItem.getStringArrayValue().value;
                    case 33:
                        return preferenceItem.getIntArrayValue().value;
                    case 34:
                        PreferenceProto$StringMap.ValueEntry[] valueEntries = preferenceItem.getStringMapValue().value;
                        if (valueEntries == null) {
                            return null;
                        }
                        // A later entry with the same key overwrites an earlier one.
                        HashMap hashMap = new HashMap();
                        for (PreferenceProto$StringMap.ValueEntry valueEntry : valueEntries) {
                            hashMap.put(valueEntry.key, valueEntry.value);
                        }
                        return hashMap;
                    default:
                        return null;
                }
        }
    }

    public static PreferenceProto$PreferenceStorage readStorage(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            // The whole file is read into a buffer sized from its length before parsing. Any error
            // during reading or parsing returns null, which lets callers fall back to the backup
            // file.
            byte[] bytes = new byte[(int) file.length()];
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                fileInputStream.read(bytes);
            } finally {
                fileInputStream.close();
            }
            return PreferenceProto$PreferenceStorage.parseFrom(bytes);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Merges both sources into one key-to-value map: default keys first, then keys found only on
     * disk. Values resolve through chooseValue with a null default, so a type mismatch can store
     * null under a key.
     */
    public final HashMap buildValueMap() {
        HashMap hashMap = new HashMap();
        // Both key sets are copied so that keys can be removed from loadedKeys while iterating,
        // without touching the live maps.
        HashSet itemKeys = new HashSet(this.items.keySet());
        HashMap loaded = this.loadedItems;
        HashSet loadedKeys = new HashSet(loaded.keySet());
        Iterator it = itemKeys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            PreferenceProto$PreferenceItem item = (PreferenceProto$PreferenceItem) this.items.get(key);
            PreferenceProto$PreferenceItem loadedItem = (PreferenceProto$PreferenceItem) loaded.get(key);
            if (item != null) {
                int i = item.valueType;
                if (i == 31) {
                    // Time intervals merge the default definition with the last occurrence stored on disk.
                    Object obj = null;
                    if (item.hasTimeIntervalValue()) {
                        PreferenceProto$TimeInterval timeIntervalValue = item.getTimeIntervalValue();
                        PreferenceProto$TimeInterval timeInterval = null;
                        if (loadedItem != null) {
                            // A loaded int64 is read as a bare lastOccur; for example, a stored
                            // 500 gives the merged interval lastOccur 500 and keeps the default's
                            // other fields.
                            if (loadedItem.hasInt64Value()) {
                                timeInterval = new PreferenceProto$TimeInterval();
                                timeInterval.lastOccur = loadedItem.getInt64Value();
                            } else if (loadedItem.hasTimeIntervalValue()) {
                                timeInterval = loadedItem.getTimeIntervalValue();
                            }
                        }
                        obj = new IntervalValue(timeIntervalValue, timeInterval);
                    } else if (loadedItem != null && loadedItem.hasTimeIntervalValue()) {
                        obj = new IntervalValue(null, loadedItem.getTimeIntervalValue());
                    }
                    // If neither side carries an interval, the key still maps to null.
                    hashMap.put(key, obj);
                } else {
                    hashMap.put(key, chooseValue(item, loadedItem, null, i));
                }
                // Drops keys already handled, leaving loadedKeys with only the disk-only keys for
                // the second pass.
                loadedKeys.remove(key);
            }
        }
        Iterator it2 = loadedKeys.iterator();
        while (it2.hasNext()) {
            String key = (String) it2.next();
            PreferenceProto$PreferenceItem loadedItem = (PreferenceProto$PreferenceItem) loaded.get(key);
            if (loadedItem != null) {
                hashMap.put(key, chooseValue(null, loadedItem, null, loadedItem.valueType));
            }
        }
        return hashMap;
    }

    @Override
    public final boolean contains(String key) {
        boolean containsKey;
        synchronized (this.loadedItems) {
            ensureLoaded();
            // True if the key exists either on disk or among the defaults.
            containsKey = !this.loadedItems.containsKey(key) ? this.items.containsKey(key) : true;
        }
        return containsKey;
    }

    /**
     * Callers must hold the loadedItems lock and have called ensureLoaded, as the typed getters
     * do.
     */
    public final Object getValue(String key, Object defaultValue, int valueType) {
        return chooseValue((PreferenceProto$PreferenceItem) this.items.get(key), (PreferenceProto$PreferenceItem) this.loadedItems.get(key), defaultValue, valueType);
    }

    @Override
    public final SharedPreferences.Editor edit() {
        return new PrefsEditor(this);
    }

    /**
     * Returns true when the default map was replaced or the file was reread, and false when
     * nothing changed. The boolean tells reloadAndNotify whether to diff the snapshots.
     */
    public final boolean ensureLoaded() {
        Map loadFile;
        synchronized (this.registry.pageMaps) {
            loadFile = this.registry.getPageMap(this.name, this.items);
        }
        if (loadFile != null || this.needsReload) {
            if (loadFile != null) {
                this.items = loadFile;
            }
            if (this.needsReload) {
                this.needsReload = false;
                // Wraps the store's shared FileLock for the duration of the read. It is released
                // in the finally block, so a failed read does not leave it held.
                FileLock lockHolder = new FileLock(this.fileLock, true);
                try {
                    // Disk reads are allowed on the calling thread, which may be the main thread,
                    // and the previous policy is restored in the finally block.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    PreferenceProto$PreferenceStorage storage;
                    try {
                        // Fall back to the backup file, then to an empty storage.
                        storage = readStorage(this.protoFile);
                        if (storage == null) {
                            storage = readStorage(this.backupFile);
                        }
                        if (storage == null) {
                            storage = new PreferenceProto$PreferenceStorage();
                            storage.list = new PreferenceProto$PreferenceItem[0];
                        }
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    HashMap hashMap = this.loadedItems;
                    // Clearing before refilling means keys removed from the file also disappear
                    // from memory.
                    hashMap.clear();
                    for (PreferenceProto$PreferenceItem preferenceItem : storage.list) {
                        if (TextUtils.equals(this.name, preferenceItem.page)) {
                            hashMap.put(preferenceItem.key, preferenceItem);
                        }
                    }
                } finally {
                    lockHolder.release();
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Map getAll() {
        Map buildValueMap;
        synchronized (this.loadedItems) {
            ensureLoaded();
            buildValueMap = buildValueMap();
        }
        return buildValueMap;
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        boolean booleanValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            // The cast relies on chooseValue returning either the default or a value whose type
            // matches code 11.
            booleanValue = ((Boolean) getValue(key, Boolean.valueOf(defValue), 11)).booleanValue();
        }
        return booleanValue;
    }

    @Override
    public final float getFloat(String key, float defValue) {
        float floatValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            floatValue = ((Float) getValue(key, Float.valueOf(defValue), 17)).floatValue();
        }
        return floatValue;
    }

    @Override
    public final int getInt(String key, int defValue) {
        int intValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            intValue = ((Integer) getValue(key, Integer.valueOf(defValue), 12)).intValue();
        }
        return intValue;
    }

    @Override
    public final long getLong(String key, long defValue) {
        long longValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            longValue = ((Long) getValue(key, Long.valueOf(defValue), 13)).longValue();
        }
        return longValue;
    }

    @Override
    public final String getString(String key, String defValue) {
        String value;
        synchronized (this.loadedItems) {
            ensureLoaded();
            value = (String) getValue(key, defValue, 15);
        }
        return value;
    }

    @Override
    public final Set getStringSet(String key, Set set) {
        synchronized (this.loadedItems) {
            ensureLoaded();
            // A null default is passed so that a missing or mismatched array falls back to the
            // caller's set. A fresh HashSet is built on each call, so callers can change the
            // result freely.
            String[] values = (String[]) getValue(key, null, 32);
            if (values != null) {
                HashSet hashSet = new HashSet();
                Collections.addAll(hashSet, values);
                return hashSet;
            }
            return set;
        }
    }

    /**
     * Consumes after: each key from before is removed from it, so whatever is left is a new key.
     * Values count as equal only when they share a class and their contents match, with arrays
     * compared element by element. Example: before {a:1, b:[1,2]} and after {a:1, b:[1,3], c:"x"}
     * record b and c. Returns whether any key changed.
     */
    public final boolean collectChangedKeys(HashMap before, HashMap after) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) before.entrySet()) {
            Object value = entry.getValue();
            Object remove = after.remove(entry.getKey());
            boolean same;
            if (remove == null || value == null || !value.getClass().equals(remove.getClass())) {
                same = false;
            } else if (value instanceof int[]) {
                same = Arrays.equals((int[]) value, (int[]) remove);
            } else if (value instanceof String[]) {
                same = Arrays.equals((String[]) value, (String[]) remove);
            } else {
                same = value instanceof byte[] ? Arrays.equals((byte[]) value, (byte[]) remove) : value.equals(remove);
            }
            if (!same) {
                arrayList.add((String) entry.getKey());
            }
        }
        // Keys present only after the reload are new.
        arrayList.addAll(after.keySet());
        synchronized (this.changedKeys) {
            this.changedKeys.addAll(arrayList);
        }
        // Removing the pending message before sending keeps at most one message 1 queued, so
        // bursts of changes are merged.
        this.changeHandler.removeMessages(1);
        this.changeHandler.sendEmptyMessage(1);
        return !arrayList.isEmpty();
    }

    /**
     * With no listeners it returns before reloading, but a forced flag stays set, so the next read
     * still rereads the file.
     */
    public final void reloadAndNotify(boolean forceReload) {
        HashMap before;
        HashMap after;
        synchronized (this.loadedItems) {
            if (forceReload) {
                this.needsReload = true;
            }
            if (this.listenerRecords.isEmpty()) {
                return;
            }
            before = buildValueMap();
            if (!ensureLoaded()) {
                return;
            }
            after = buildValueMap();
        }
        // Called outside the lock, so that posting the message does not hold loadedItems.
        collectChangedKeys(before, after);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        synchronized (this.loadedItems) {
            // The first listener adds this page name to the registry's opened set, and the last
            // unregister removes it.
            if (this.listenerRecords.isEmpty()) {
                MultiProcessPreferences multiProcessPreferences = this.registry;
                String pageName = this.name;
                synchronized (multiProcessPreferences.openedPages) {
                    multiProcessPreferences.openedPages.add(pageName);
                }
            }
            PageState pageState = (PageState) this.listenerRecords.get(listener);
            if (pageState == null) {
                pageState = new PageState();
                this.listenerRecords.put(listener, pageState);
            }
            // Registering the same listener twice reuses its PageState and marks it dirty again.
            pageState.dirty = true;
            this.activeListeners.add(listener);
        }
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        synchronized (this.loadedItems) {
            PageState pageState = (PageState) this.listenerRecords.remove(listener);
            if (pageState != null) {
                if (pageState.dirty) {
                    this.activeListeners.remove(listener);
                }
                // Removes the listener from each per-key listener set it had joined, and drops
                // sets left empty so keyListeners does not keep stale keys.
                Iterator it = pageState.changedKeys.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Set set = (Set) this.keyListeners.get(key);
                    if (set != null) {
                        set.remove(listener);
                        if (set.isEmpty()) {
                            this.keyListeners.remove(key);
                        }
                    }
                }
                if (this.listenerRecords.isEmpty()) {
                    MultiProcessPreferences multiProcessPreferences = this.registry;
                    String pageName = this.name;
                    synchronized (multiProcessPreferences.openedPages) {
                        multiProcessPreferences.openedPages.remove(pageName);
                    }
                }
            }
        }
    }
}
