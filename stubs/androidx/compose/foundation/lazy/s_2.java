// Forwards the obfuscated name androidx.compose.foundation.lazy.s_2 (LazyDslKt) to the real Compose foundation library.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {}

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, content); the rest default. */
    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior,
            boolean reverseLayout, Object overscrollEffect, Function1 content, Composer composer, int changed, int mask) {
        LazyForward.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, content, composer, 0);
    }
}
