package com.google.android.gms.measurement.internal;

import android.os.StrictMode;

import app.prefs.FileLock;
import app.prefs.PrefsEditor;
import app.prefs.ProtoSharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * R8 merged this app class into a library package. Kind 5: the write of a PrefsEditor commit
 * (owner PrefsEditor, arg the serialized page storage). Under the page's exclusive file lock the
 * bytes go to a .new file, the old file becomes .bak and the new one takes its place; observers of
 * the page are then told. Returns whether the write succeeded.
 */
public final class y0_2 implements Callable<Boolean> {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public y0_2(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Boolean call() {
        if (kind != 5) {
            return Boolean.FALSE;
        }
        ProtoSharedPreferences store = ((PrefsEditor) owner).store;
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileLock lock = new FileLock(store.fileLock, false);
        try {
            File tempFile = new File(store.protoFile.getAbsolutePath() + ".new");
            FileOutputStream out = new FileOutputStream(tempFile);
            try {
                out.write((byte[]) arg);
            } finally {
                out.close();
            }
            if (store.protoFile.exists()) {
                store.backupFile.delete();
                store.protoFile.renameTo(store.backupFile);
            }
            if (!tempFile.renameTo(store.protoFile)) {
                return Boolean.FALSE;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return Boolean.FALSE;
        } finally {
            lock.release();
            StrictMode.setThreadPolicy(policy);
        }
        store.registry.context.getContentResolver().notifyChange(store.uri, null, false);
        return Boolean.TRUE;
    }
}
