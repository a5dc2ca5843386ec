/*
 * A Handler whose role is fixed at construction by kind: 0 serves a MultiProcessPreferences store
 * with a Context target, and 1 serves a ProtoSharedPreferences page. In either role, message 2
 * registers a content observer for that role's URI and then reloads; the store posts it when its
 * constructor's registration fails. Message 1 carries change notifications. Page-level delivery
 * snapshots the changed keys and listener sets under their locks, then calls the listeners with no
 * lock held.
 */
package app.prefs;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.measurement.O1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Handler for dispatching store change notifications to listeners

public final class StoreChangeHandler extends Handler {
    
    /**
     * Set to 0 or 1 by the constructor used; handleMessage ignores messages for any other value.
     */
    public final int kind;
    public final MultiProcessPreferences store;
    /**
     * A Context for kind 0 and a ProtoSharedPreferences for kind 1; each handler method casts it
     * to match.
     */
    public final Object target;

    // For MultiProcessPreferences store with Context
    public StoreChangeHandler(MultiProcessPreferences store, Looper looper, Context context) {
        super(looper);
        this.kind = 0;
        this.store = store;
        this.target = context;
    }

    // For ProtoSharedPreferences with MultiProcessPreferences
    public StoreChangeHandler(ProtoSharedPreferences prefs, Looper looper, MultiProcessPreferences store) {
        super(looper);
        this.kind = 1;
        this.target = prefs;
        this.store = store;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0:
                handleStoreMessage(msg);
                break;
            case 1:
                handlePrefsMessage(msg);
                break;
            default:
                break;
        }
    }

    private void handleStoreMessage(Message msg) {
        int what = msg.what;
        
        if (what == 1) {
            // What code 1: copy the listener set; any entry in it fails here
            MultiProcessPreferences store = this.store;
            ArrayList listenersCopy;
            
            synchronized (store.listeners) {
                listenersCopy = new ArrayList(store.listeners);
            }
            
            Iterator iterator = listenersCopy.iterator();
            if (iterator.hasNext()) {
                throw new ClassCastException(iterator.next().getClass().getName());
            }
        }
        else if (what == 2) {
            // What code 2: register the content observer and reload the store
            O1_2 observer = store.observer;
            MultiProcessPreferences store2 = this.store;
            Uri uri = store2.storageUri;
            ((Context) target).getContentResolver().registerContentObserver(uri, false, observer);
            // Reloading right after registering picks up any write that was notified while no
            // observer was registered.
            MultiProcessPreferences.invalidateStore(store2);
        }
    }

    private void handlePrefsMessage(Message msg) {
        int what = msg.what;
        
        if (what == 1) {
            // What code 1: notify changed keys to listeners
            ProtoSharedPreferences prefs = (ProtoSharedPreferences) target;
            ArrayList<String> changedKeysCopy;
            
            synchronized (prefs.changedKeys) {
                // Copying and then clearing under the lock means keys added during delivery wait
                // for the next message 1 rather than being dropped or reported twice.
                changedKeysCopy = new ArrayList<>(prefs.changedKeys);
                prefs.changedKeys.clear();
            }
            
            // Collect listeners to notify
            Set<SharedPreferences.OnSharedPreferenceChangeListener> listenersToNotify;
            Set<SharedPreferences.OnSharedPreferenceChangeListener> activeCopy;
            Map<String, Set<SharedPreferences.OnSharedPreferenceChangeListener>> keyCopies = new HashMap<>();
            
            synchronized (prefs.listenerRecords) {
                // Start with active listeners
                listenersToNotify = new HashSet<>(prefs.activeListeners);
                activeCopy = new HashSet<>(listenersToNotify);
                
                // Add key-specific listeners for changed keys
                for (String key : changedKeysCopy) {
                    Set<SharedPreferences.OnSharedPreferenceChangeListener> keySpecificListeners = 
                        (Set<SharedPreferences.OnSharedPreferenceChangeListener>) prefs.keyListeners.get(key);
                    
                    if (keySpecificListeners != null) {
                        listenersToNotify.addAll(keySpecificListeners);
                        // The per-key sets are copied too, so the membership checks below ignore
                        // listeners added or removed during callbacks.
                        keyCopies.put(key, new HashSet<>(keySpecificListeners));
                    }
                }
            }
            
            // Notify each listener for each changed key
            for (SharedPreferences.OnSharedPreferenceChangeListener listener : listenersToNotify) {
                for (String key : changedKeysCopy) {
                    Set<SharedPreferences.OnSharedPreferenceChangeListener> forKey = keyCopies.get(key);
                    // For example, with keys {a, b}, where M is active and L is registered only
                    // for a, M is called for a and b while L is called only for a. A listener in
                    // both sets is still called once per key.
                    if (activeCopy.contains(listener) || (forKey != null && forKey.contains(listener))) {
                        listener.onSharedPreferenceChanged(prefs, key);
                    }
                }
            }
        }
        else if (what == 2) {
            // What code 2: register the page's content observer
            ContentObserver observer = ((ProtoSharedPreferences) target).observer;
            Uri uri = ((ProtoSharedPreferences) target).uri;
            
            ContentResolver resolver = this.store.context.getContentResolver();
            // The resolver comes from the store's context, not from the page.
            resolver.registerContentObserver(uri, false, observer);
            
            ((ProtoSharedPreferences) target).reloadAndNotify(true);
        }
    }
}
