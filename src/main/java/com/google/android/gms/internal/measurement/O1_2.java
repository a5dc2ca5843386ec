package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

import app.prefs.MultiProcessPreferences;
import app.prefs.ProtoSharedPreferences;

/**
 * R8 merged this app class into a library package: the content observer of the proto
 * preferences. A change of the base store rereads it; a change of a page rereads that page and
 * tells its listeners.
 */
public final class O1_2 extends ContentObserver {
    public final Object target;

    public O1_2(Object target) {
        super(null);
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (target instanceof MultiProcessPreferences) {
            MultiProcessPreferences.invalidateStore((MultiProcessPreferences) target);
        } else {
            ((ProtoSharedPreferences) target).reloadAndNotify(true);
        }
    }
}
