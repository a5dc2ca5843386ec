// Forwards the obfuscated name androidx.compose.foundation.layout.g0_2 (Row measure policy) to the real Compose foundation library.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class g0_2 {
    private g0_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** RowScope's Modifier.weight(weight, fill). */
    public static androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier m, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(m, weight, fill);
    }
}
