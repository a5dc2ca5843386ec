package loader;

import android.content.Context;

/**
 * Loads the guard's native library ("otter"); a failure is thrown to OtterNative.initialize.
 */
public final class CipherUtils {
    private CipherUtils() {}

    public static void loadLibrary(Context context) {
        System.loadLibrary("otter");
    }
}
