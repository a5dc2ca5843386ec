// Forwards the obfuscated name androidx.compose.ui.draw.g (clip, alpha, rotate) to the real Compose UI library.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class g {
    private g() {}

    /** Modifier.clip(shape). */
    public static Modifier b(Modifier modifier, Shape shape) { return ClipKt.clip(modifier, shape); }

    /** Modifier.alpha(alpha). */
    public static Modifier a(Modifier modifier, float alpha) { return AlphaKt.alpha(modifier, alpha); }

    /** Modifier.rotate(degrees). */
    public static Modifier h(Modifier modifier, float degrees) { return RotateKt.rotate(modifier, degrees); }
}
