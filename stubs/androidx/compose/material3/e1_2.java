// Forwards the obfuscated name androidx.compose.material3.e1_2 (Icon) to the real material3 library.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class e1_2 {
    private e1_2() {}

    /** Icon(painter, contentDescription, modifier, tint) with the caller's changed and default masks. */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Material3Forward.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
