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

    /** Modifier.paint(painter, alignment, contentScale, alpha, colorFilter) with the caller's default mask (bit 1, sizeToIntrinsics, not passed). */
    public static Modifier g(Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int mask) {
        return PainterModifierKt.paint(modifier, painter, true, (mask & 4) != 0 ? androidx.compose.ui.Alignment.Companion.getCenter() : alignment,
                (mask & 8) != 0 ? androidx.compose.ui.layout.ContentScale.Companion.getInside() : contentScale, (mask & 16) != 0 ? 1f : alpha,
                (mask & 32) != 0 ? null : colorFilter);
    }
    /** Modifier.rotate(degrees). */
    public static Modifier h(Modifier modifier, float degrees) { return RotateKt.rotate(modifier, degrees); }
}
