/*
 * Stores preference pages for several processes in one protobuf file, grouped as page name to key
 * to item, and hands out one ProtoSharedPreferences per page. Data comes from disk through
 * loadStorage, which tries the main file, then the backup, then a base64 copy, then an empty
 * store. mergeStorage then swaps in only the page maps whose items differ and posts the changed
 * page names to the main-looper handler. writeStorage rotates the files and calls notifyChange on
 * storageUri, the same URI the constructor registers its observer on. The shown callers run
 * ensureLoaded and page lookups while holding the pageMaps monitor.
 */
package app.prefs;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.internal.measurement.O1_2;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceItem;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceStorage;
import com.zenralix.mpsp.nano.PreferenceProto$StringMap;
import com.zenralix.mpsp.nano.PreferenceProto$TimeInterval;

import dispatch.DispatchTask;
import prefsbase.PreferencesFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Multi-process safe SharedPreferences implementation using Protocol Buffers
// Coordinates access across multiple processes using file locks and content observer

public final class MultiProcessPreferences extends PreferencesFactory {

    /**
     * Maps a page name to a map of key to PreferenceItem, and also serves as the monitor guarding
     * loads and page lookups. A reload replaces a page map rather than editing it when the page's
     * contents change.
     */
    public final HashMap pageMaps;
    /**
     * A cache that gives each page name one ProtoSharedPreferences instance for the life of this
     * store.
     */
    public final HashMap preferencesByPage;
    public final HashSet openedPages;
    public final Context context;
    public final File storageFile;
    public final File backupFile;
    public final FileLock fileLock;
    public final StoreChangeHandler handler;
    /**
     * Guarded by its own monitor; invalidateStore posts message 1 only when this set is non-empty.
     */
    public final HashSet listeners;
    /**
     * Stays true until the next ensureLoaded; invalidateStore sets it again to force a reload.
     */
    public boolean needsLoad;
    public final O1_2 observer;
    public final Uri storageUri;

    public MultiProcessPreferences(Context context) {
        this.context = context;
        
        // Initialize page/map storage
        pageMaps = new HashMap();
        
        // Initialize per-page preferences map
        preferencesByPage = new HashMap();
        
        // Initialize opened pages set
        openedPages = new HashSet();
        
        // Create storage directory and files
        File storageDir = context.getDir("mp_sp", 0);
        // The main file, its .bak copy and the .new temp file built in writeStorage all sit in the
        // app's private mp_sp directory.
        storageFile = new File(storageDir, "base");
        backupFile = new File(storageFile.getAbsolutePath() + ".bak");
        
        // Create file lock
        File lockFile = new File(storageDir, "base_lock");
        // The lock uses its own file, base_lock, which writeStorage never renames, unlike the data
        // file.
        fileLock = new FileLock(lockFile);
        
        // Create handler on the main looper
        handler = new StoreChangeHandler(this, Looper.getMainLooper(), context);
        
        // Initialize listeners
        listeners = new HashSet();
        
        // The store starts stale so that the first ensureLoaded reads from disk.
        needsLoad = true;
        
        // Initialize content observer
        observer = new O1_2(this);
        
        // Build storage URI
        Uri.Builder builder = new Uri.Builder();
        builder = builder.scheme("content");
        builder = builder.authority(context.getPackageName() + "_mpsp");
        builder = builder.appendPath("__PREFERENCE_BASE__");
        storageUri = builder.build();
        
        // Register content observer
        try {
            context.getContentResolver().registerContentObserver(storageUri, false, observer);
        } catch (Throwable e) {
            // If registration fails here, message 2 retries it later on the main looper and then
            // reloads the store, so changes made in the meantime are picked up.
            handler.sendEmptyMessage(2);
        }
    }

    // Invalidate the store and reload data
    public static void invalidateStore(MultiProcessPreferences store) {
        // The flag and the load run under the same monitor as getPreferences, so no caller sees
        // the page maps halfway through a merge.
        synchronized (store.pageMaps) {
            store.needsLoad = true;
            store.ensureLoaded();
        }
        
        synchronized (store.listeners) {
            if (!store.listeners.isEmpty()) {
                store.handler.sendEmptyMessage(1);
            }
        }
    }

    // Read storage from file
    public static PreferenceProto$PreferenceStorage readStorageFile(File file) {
        // Returns null when the file is absent, unreadable or not a valid PreferenceStorage
        // message, which lets loadStorage fall through to its next source.
        boolean fileExists = file.exists();
        PreferenceProto$PreferenceStorage result;
        
        if (fileExists) {
            FileInputStream inputStream = null;
            try {
                byte[] data = new byte[(int) file.length()];
                inputStream = new FileInputStream(file);
                inputStream.read(data);
                inputStream.close();
                result = PreferenceProto$PreferenceStorage.parseFrom(data);
            } catch (Throwable e) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
                result = null;
            }
        } else {
            result = null;
        }
        
        return result;
    }

    // Get or create ProtoSharedPreferences for a page
    public final ProtoSharedPreferences getPreferences(String pageName) {
        synchronized (pageMaps) {
            ensureLoaded();
            
            // An existing instance is reused even after a reload; only the first request for a
            // page builds one from that page's current map.
            ProtoSharedPreferences prefs = (ProtoSharedPreferences) preferencesByPage.get(pageName);
            if (prefs == null) {
                Map pageData = getPageMap(pageName, null);
                prefs = new ProtoSharedPreferences(this, pageName, pageData);
                preferencesByPage.put(pageName, prefs);
            }
            
            return prefs;
        }
    }

    // Get page map data; null when it is the given map
    public final Map getPageMap(String pageName, Map defaultValue) {
        // A missing page is created as an empty map and stored, so the result is never null unless
        // it is the very map passed in. For example, a caller passing the map it holds gets null
        // if mergeStorage kept that map, and gets the new map if it was replaced.
        ensureLoaded();
        HashMap pages = this.pageMaps;
        Map pageData = (Map) pages.get(pageName);
        
        if (pageData == null) {
            pageData = new HashMap();
            pages.put(pageName, pageData);
        }
        
        return (pageData == defaultValue) ? null : pageData;
    }

    // Merge storage data from loaded storage
    public final void mergeStorage(PreferenceProto$PreferenceStorage newStorage) {
        // Build new page maps from loaded storage
        HashMap newPageMaps = new HashMap();
        
        // Groups the loaded items by page and then by key; if two items share a page and key, the
        // later one in the list wins.
        for (PreferenceProto$PreferenceItem item : newStorage.list) {
            Map pageItems = (Map) newPageMaps.get(item.page);
            if (pageItems == null) {
                pageItems = new HashMap();
                newPageMaps.put(item.page, pageItems);
            }
            pageItems.put(item.key, item);
        }
        
        // Find changed pages
        HashSet changedPages = new HashSet();
        HashMap currentPageMaps = this.pageMaps;
        
        for (Map.Entry pageEntry : (Set<Map.Entry>) currentPageMaps.entrySet()) {
            String pageName = (String) pageEntry.getKey();
            Map currentPage = (Map) pageEntry.getValue();
            // Removing each matched page leaves only brand-new pages in newPageMaps for the putAll
            // below.
            Map newPage = (Map) newPageMaps.remove(pageName);
            
            if (newPage == null) {
                // A page missing from disk is compared against an empty map, so it is emptied
                // rather than dropped, and it counts as changed if it had items.
                newPage = new HashMap();
            }
            
            // Check if page is unchanged
            boolean pageSame = false;
            
            // Equal sizes plus a matching new item for every current key mean the same key set, so
            // the old map object is kept; getPageMap's identity check relies on that.
            if (currentPage.size() == newPage.size()) {
                pageSame = true;
                // Compare each item
                for (Map.Entry itemEntry : (Set<Map.Entry>) currentPage.entrySet()) {
                    String key = (String) itemEntry.getKey();
                    PreferenceProto$PreferenceItem currentItem = (PreferenceProto$PreferenceItem) itemEntry.getValue();
                    PreferenceProto$PreferenceItem newItem = (PreferenceProto$PreferenceItem) newPage.get(key);
                    
                    // Check if item is same
                    pageSame = compareItems(currentItem, newItem);
                    
                    if (!pageSame) {
                        break;
                    }
                }
            }
            
            // Update page if changed
            if (!pageSame) {
                // Calling setValue on the entry being iterated is allowed and does not cause a
                // concurrent modification error.
                pageEntry.setValue(newPage);
                changedPages.add(pageName);
            }
        }
        
        // Add new pages
        currentPageMaps.putAll(newPageMaps);
        // For example, current a={k1:true} and loaded a={k1:false}, b={k2:1}: page a fails the
        // item check and is replaced, b is new, so changedPages is {a, b}.
        changedPages.addAll(newPageMaps.keySet());
        
        // Post notification for changed pages
        DispatchTask notifyTask = new DispatchTask(26, this, changedPages);
        // The task runs later on the main looper, never inside this merge.
        handler.post(notifyTask);
    }

    // Compare two preference items for equality
    private boolean compareItems(PreferenceProto$PreferenceItem item1, PreferenceProto$PreferenceItem item2) {
        // item1 comes from the current map and is non-null; a missing new item means the key was
        // removed.
        if (item2 == null) {
            return false;
        }
        
        if (item1.valueType != item2.valueType) {
            return false;
        }
        
        // Compare based on value type
        switch (item1.valueType) {
            case 11: // Bool
                return item1.getBoolValue() == item2.getBoolValue();
            
            case 12: // Int32
                return item1.getInt32Value() == item2.getInt32Value();
            
            case 13: // Int64
                return item1.getInt64Value() == item2.getInt64Value();
            
            case 14: // Double
                return item1.getDoubleValue() == item2.getDoubleValue();
            
            case 15: // String
                return TextUtils.equals(item1.getStringValue(), item2.getStringValue());
            
            case 16: // Bytes
                return Arrays.equals(item1.getBytesValue(), item2.getBytesValue());
            
            case 17: // Float
                return item1.getFloatValue() == item2.getFloatValue();
            
            case 31: // TimeInterval
                PreferenceProto$TimeInterval interval1 = item1.getTimeIntervalValue();
                PreferenceProto$TimeInterval interval2 = item2.getTimeIntervalValue();
                return interval1.interval == interval2.interval && interval1.offset == interval2.offset;
            
            case 32: // StringArray
                return Arrays.equals(item1.getStringArrayValue().value, item2.getStringArrayValue().value);
            
            case 33: // IntArray
                return Arrays.equals(item1.getIntArrayValue().value, item2.getIntArrayValue().value);
            
            case 34: // StringMap
                PreferenceProto$StringMap.ValueEntry[] entries1 = item1.getStringMapValue().value;
                PreferenceProto$StringMap.ValueEntry[] entries2 = item2.getStringMapValue().value;
                
                if (entries1 == null) {
                    // A null entry array and an empty one count as equal, whichever side is null.
                    return entries2 == null || entries2.length == 0;
                }
                
                if (entries2 == null) {
                    return entries1.length == 0;
                }
                
                if (entries1.length != entries2.length) {
                    return false;
                }
                
                // Convert to map for comparison
                HashMap map1 = new HashMap();
                for (PreferenceProto$StringMap.ValueEntry entry : entries1) {
                    map1.put(entry.key, entry.value);
                }
                
                // Compare entries
                for (PreferenceProto$StringMap.ValueEntry entry : entries2) {
                    if (!TextUtils.equals((CharSequence) map1.get(entry.key), entry.value)) {
                        return false;
                    }
                }
                return true;
            
            default:
                // An unknown type code always counts as a difference, so its page is replaced
                // whenever it is merged.
                return false;
        }
    }

    // Load storage from file with backup recovery
    public final PreferenceProto$PreferenceStorage loadStorage() {
        // Disk reads are allowed for this call even on a thread whose StrictMode policy forbids
        // them; the finally block restores the caller's policy.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
        PreferenceProto$PreferenceStorage result;
        
        try {
            // Try to read main storage file
            result = readStorageFile(storageFile);
            
            // If failed, try backup
            if (result == null) {
                result = readStorageFile(backupFile);
            }
            
            // If still failed, read the copy kept in shared preferences
            if (result == null) {
                String oldPolicy = context.getSharedPreferences("sp_policy_manager", 4)
                    .getString("key_policy", "");
                
                // A decode or parse failure, including a malformed string, yields null rather than
                // an exception.
                try {
                    result = PreferenceProto$PreferenceStorage.parseFrom(
                        Base64.decode(oldPolicy, 0));
                } catch (Throwable e) {
                    result = null;
                }
                
                if (result != null) {
                    // Recovered data is written back to the main file, so the next load finds it
                    // there instead of reaching this fallback again.
                    writeStorage(MessageNano.toByteArray(result));
                }
            }
            
            // If still failed, create default storage
            if (result == null) {
                result = new PreferenceProto$PreferenceStorage();
                // Merging this empty store empties every existing page and marks each non-empty
                // one as changed.
                result.list = new PreferenceProto$PreferenceItem[0];
            }
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
        
        return result;
    }

    // Write storage to file with backup
    public final void writeStorage(byte[] data) {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        
        try {
            // The new bytes go to base.new first, so a failure partway through the write leaves
            // the current main file intact.
            File tempFile = new File(storageFile.getAbsolutePath() + ".new");
            
            // Write to temporary file
            outputStream = new FileOutputStream(tempFile);
            outputStream.write(data);
            outputStream.close();
            
            // Backup original file
            if (storageFile.exists()) {
                backupFile.delete();
                // The previous main file becomes the backup that loadStorage reads when the main
                // file is missing or cannot be parsed.
                storageFile.renameTo(backupFile);
            }
            
            // Replace with temporary file
            tempFile.renameTo(storageFile);
            
            // Notify content observers
            ContentResolver resolver = context.getContentResolver();
            // This is reached only if the temp write did not throw; observers of storageUri,
            // including the one this store registered, are told about the write.
            resolver.notifyChange(storageUri, null, false);
        } catch (Throwable e) {
            // Errors are printed and not rethrown, so the caller gets no failure signal.
            e.printStackTrace();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable ignored) {
                }
            }
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    // Ensure preferences are loaded from storage
    public final void ensureLoaded() {
        if (needsLoad) {
            // The flag is cleared before loading, so it stays false even if loading throws, until
            // invalidateStore sets it again.
            needsLoad = false;
            FileLock lock = fileLock;
            // The lock is held across both the load and the merge, and released in finally even
            // when loading throws.
            FileLock readLock = new FileLock(lock, false);
            
            try {
                PreferenceProto$PreferenceStorage storage = loadStorage();
                mergeStorage(storage);
            } finally {
                readLock.release();
            }
        }
    }
}
