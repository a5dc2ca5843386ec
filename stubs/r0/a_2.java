// Forwards the obfuscated name r0.a_2.a (ContextCompat.checkSelfPermission) to the real androidx.core library.
package r0;

import android.content.Context;

public final class a_2 {
    private a_2() {}

    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
