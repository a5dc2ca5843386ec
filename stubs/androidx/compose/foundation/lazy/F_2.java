// Forwards the obfuscated name androidx.compose.foundation.lazy.F_2 (LazyListStateKt) to the real Compose foundation library.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

public final class F_2 {
    private F_2() {}

    /** rememberLazyListState(firstVisibleItemIndex) with the caller's default mask. */
    public static LazyListState a(int firstVisibleItemIndex, Composer composer, int mask) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, 0, mask);
    }
}
