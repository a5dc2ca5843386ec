// Forwards the obfuscated name androidx.compose.foundation.layout.r_2 (Box) to the real Compose foundation library.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {}

    /** Box(modifier) with no content. */
    public static void a(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, composer, changed); }

    /** The Box measure policy for (alignment, propagateMinConstraints). */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
