/*
 * Editor for one ProtoSharedPreferences page that queues every change as a Runnable and applies
 * the whole queue as one batch. Each setter checks isOverridden, builds a PreferenceItem stamped
 * with the page name, key and a type code, and enqueues it; remove and clear enqueue their own
 * tasks. commitChanges drains the queue and runs it under the store's loadedItems monitor. It then
 * serializes the loaded items and submits the bytes to the store's executor, but only when the
 * before and after value maps differ. commit waits on that future; apply does not.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.y0_2;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceItem;
import com.zenralix.mpsp.nano.PreferenceProto$PreferenceStorage;
import com.zenralix.mpsp.nano.PreferenceProto$StringArray;

import dispatch.DispatchTask;
import tasks.ClearTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Future;

// SharedPreferences.Editor implementation for ProtoSharedPreferences
public final class PrefsEditor implements SharedPreferences.Editor {

    public final ProtoSharedPreferences store; 
    /**
     * Holds the queued Runnables in call order, guarded by their own monitor; commitChanges drains
     * it.
     */
    public final ArrayList pendingActions;

    public PrefsEditor(ProtoSharedPreferences store) {
        this.store = store;
        this.pendingActions = new ArrayList();
    }

    // Commit pending changes asynchronously
    public final Future commitChanges() {
        // Copy and clear pending actions
        ArrayList actionsCopy;
        synchronized (pendingActions) {
            // Copying and clearing under the queue lock means edits made while this commit runs
            // land in the next batch. The copied actions run in the order the editor calls were
            // made.
            actionsCopy = new ArrayList(pendingActions);
            pendingActions.clear();
        }
        
        byte[] serializedData;
        HashMap valuesBefore;
        HashMap valuesAfter;
        
        // Get current values and apply changes
        synchronized (store.loadedItems) {
            // Get values before changes
            valuesBefore = store.buildValueMap();
            
            // Ensure storage is loaded
            store.ensureLoaded();
            
            // Apply all pending actions
            for (Object action : actionsCopy) {
                ((Runnable) action).run();
            }
            
            // Get values after changes
            valuesAfter = store.buildValueMap();
            
            // Serialize storage
            PreferenceProto$PreferenceStorage storage = new PreferenceProto$PreferenceStorage();
            // The message is serialized with version -1 and every item in loadedItems, not just
            // the edited ones.
            storage.version = -1L;
            storage.list = (PreferenceProto$PreferenceItem[]) store.loadedItems.values()
                .toArray(new PreferenceProto$PreferenceItem[0]);
            // The bytes are produced inside the monitor, so they match valuesAfter exactly.
            serializedData = MessageNano.toByteArray(storage);
        }
        
        // If no changes, return immediate
        if (!store.collectChangedKeys(valuesBefore, valuesAfter)) {
            // With no changed keys, nothing is written and no task reaches the executor.
            return new ImmediateFuture();
        } else {
            // Submit to executor
            y0_2 task = new y0_2(5, this, serializedData);
            // The task receives this editor and the serialized bytes; its future is what commit
            // waits on.
            Future future = store.executor.submit(task);
            return future;
        }
    }

    // Apply changes asynchronously
    @Override
    public final void apply() {
        // Returns without waiting; any write completes on the executor.
        commitChanges();
    }

    // Add boolean item
    public final PrefsEditor addBooleanItem(String key, boolean value) {
        ProtoSharedPreferences prefs = store;
        
        // A rejected key throws UnsupportedOperationException before anything is queued, so the
        // batch never holds a partial edit for it.
        if (!ProtoSharedPreferences.isOverridden(prefs, key)) {
            throw new UnsupportedOperationException();
        }
        
        PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
        item.page = prefs.name;
        item.key = key;
        item.valueType = 11; // Bool
        item.setBoolValue(value);
        
        // Readers cannot see the value until a commit or apply runs the queued task.
        enqueueItem(item);
        return this;
    }

    // Add integer item
    public final PrefsEditor addIntItem(int value, String key) {
        ProtoSharedPreferences prefs = store;
        
        if (!ProtoSharedPreferences.isOverridden(prefs, key)) {
            throw new UnsupportedOperationException();
        }
        
        PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
        item.page = prefs.name;
        item.key = key;
        item.valueType = 12; // Int32
        item.setInt32Value(value);
        
        enqueueItem(item);
        return this;
    }

    // Clear all preferences
    @Override
    public final SharedPreferences.Editor clear() {
        synchronized (pendingActions) {
            // clear is queued like any other action, so edits queued before it run before it and
            // edits queued after it run after it.
            ClearTask clearTask = new ClearTask(this, 23);
            pendingActions.add(clearTask);
            return this;
        }
    }

    // Commit changes synchronously
    @Override
    public final boolean commit() {
        Future future = commitChanges();
        boolean success;
        
        try {
            // Blocks until the task completes; any exception, including interruption, a failed
            // task or a null result failing to unbox, is printed and reported as false.
            Boolean result = (Boolean) future.get();
            success = result;
        } catch (Throwable e) {
            e.printStackTrace();
            success = false;
        }
        
        return success;
    }

    // Add string item
    public final PrefsEditor addStringItem(String key, String value) {
        ProtoSharedPreferences prefs = store;
        
        if (!ProtoSharedPreferences.isOverridden(prefs, key)) {
            throw new UnsupportedOperationException();
        }
        
        PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
        item.page = prefs.name;
        item.key = key;
        item.valueType = 15; // String
        item.setStringValue(value);
        
        enqueueItem(item);
        return this;
    }

    // Add string set item
    public final PrefsEditor addStringSetItem(String key, Set values) {
        ProtoSharedPreferences prefs = store;
        
        if (!ProtoSharedPreferences.isOverridden(prefs, key)) {
            throw new UnsupportedOperationException();
        }
        
        PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
        item.page = prefs.name;
        item.key = key;
        item.valueType = 32; // StringArray
        
        PreferenceProto$StringArray stringArray = new PreferenceProto$StringArray();
        // A null set writes an item holding an empty array rather than writing no item.
        if (values != null) {
            stringArray.value = (String[]) values.toArray(new String[0]);
        } else {
            stringArray.value = new String[0];
        }
        item.setStringArrayValue(stringArray);
        
        enqueueItem(item);
        return this;
    }

    // Enqueue item for later processing
    public final void enqueueItem(PreferenceProto$PreferenceItem item) {
        synchronized (pendingActions) {
            DispatchTask task = new DispatchTask(27, this, item);
            pendingActions.add(task);
        }
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        addBooleanItem(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        ProtoSharedPreferences prefs = store;
        
        if (!ProtoSharedPreferences.isOverridden(prefs, key)) {
            throw new UnsupportedOperationException();
        }
        
        PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
        item.page = prefs.name;
        item.key = key;
        item.valueType = 17; // Float
        item.setFloatValue(value);
        
        enqueueItem(item);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        // addIntItem takes the value first and the key second.
        addIntItem(value, key);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        ProtoSharedPreferences prefs = store;
        
        if (!ProtoSharedPreferences.isOverridden(prefs, key)) {
            throw new UnsupportedOperationException();
        }
        
        PreferenceProto$PreferenceItem item = new PreferenceProto$PreferenceItem();
        item.page = prefs.name;
        item.key = key;
        item.valueType = 13; // Int64
        item.setInt64Value(value);
        
        enqueueItem(item);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        addStringItem(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set values) {
        addStringSetItem(key, values);
        return this;
    }

    // Remove a key from preferences
    @Override
    public final SharedPreferences.Editor remove(String key) {
        ProtoSharedPreferences prefs = store;
        
        // Uses the same key check as the setters; a removal is queued as a task that carries only
        // the key.
        if (!ProtoSharedPreferences.isOverridden(prefs, key)) {
            throw new UnsupportedOperationException();
        }
        
        synchronized (pendingActions) {
            DispatchTask task = new DispatchTask(28, this, key);
            pendingActions.add(task);
            return this;
        }
    }
}
