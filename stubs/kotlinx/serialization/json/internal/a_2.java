// Forwards the library member painterResource of the obfuscated (R8-merged) class
// kotlinx.serialization.json.internal.a_2 to the real Compose UI library.
package kotlinx.serialization.json.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class a_2 {
    private a_2() {}

    /** painterResource(id). */
    public static Painter z(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
