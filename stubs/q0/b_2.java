// Forwards the obfuscated name q0.b_2.d (ActivityCompat.shouldShowRequestPermissionRationale) to the real androidx.core library.
package q0;

import android.app.Activity;

public final class b_2 {
    private b_2() {}

    public static boolean d(Activity activity, String permission) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
