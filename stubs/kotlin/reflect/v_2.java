// Forwards the library member t of the obfuscated (R8-merged) class kotlin.reflect.v_2 to the real Room library
// (androidx.room.util.CursorUtil.getColumnIndexOrThrow). The app code R8 merged into the same class stands in
// the project (notification/NotificationDetail).
package kotlin.reflect;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class v_2 {
    private v_2() {}

    /** getColumnIndexOrThrow(cursor, name). */
    public static int t(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
