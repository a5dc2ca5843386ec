// Forwards the library member t of the obfuscated (R8-merged) class kotlin.reflect.v_2 (Room's
// CursorUtil.getColumnIndexOrThrow) to the cursor's own getColumnIndexOrThrow. The app code R8 merged into the
// same class stands in the project (notification/NotificationDetail).
// Robolectric loads kotlin.* classes outside its Android sandbox, where naming android.database.Cursor (or a
// Room class that names it) would load a second copy of it; so this class names no Android type and reaches
// the cursor's method by reflection.
package kotlin.reflect;

import java.lang.reflect.InvocationTargetException;

public final class v_2 {
    private v_2() {}

    /** cursor.getColumnIndexOrThrow(name). */
    public static int t(Object cursor, String name) {
        try {
            // The Cursor interface as the cursor's own class loader has it, so a non-public cursor class still answers.
            Class<?> type = Class.forName("android.database.Cursor", false, cursor.getClass().getClassLoader());
            return (Integer) type.getMethod("getColumnIndexOrThrow", String.class).invoke(cursor, name);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
