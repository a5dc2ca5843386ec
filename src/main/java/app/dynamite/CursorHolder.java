/*
 * Holds one mutable Cursor reference that callers set and read.
 */
package app.dynamite;

import android.database.Cursor;

public final class CursorHolder {
    
    public Cursor cursor;
}
