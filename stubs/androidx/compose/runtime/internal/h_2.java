// Forwards the obfuscated name androidx.compose.runtime.internal.h_2 (ComposableLambdaKt) to the real Compose runtime.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class h_2 {
    private h_2() {}

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
