// Forwards the obfuscated name androidx.compose.foundation.h_2 (Image, background, border, clickable)
// to the real Compose foundation library.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {}

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** background(color) with the rectangle shape. */
    public static Modifier h(long color, Modifier m) {
        return FoundationForward.background(m, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }

    /** background(color, shape). */
    public static Modifier g(Modifier m, long color, Shape shape) { return FoundationForward.background(m, color, shape); }

    /** border(width, color, shape). */
    public static Modifier i(Modifier m, float width, long color, Shape shape) { return FoundationForward.border(m, width, color, shape); }

    /** border(width, brush, shape). */
    public static Modifier j(Modifier m, float width, Brush brush, Shape shape) { return FoundationForward.border(m, width, brush, shape); }

    /** clickable(enabled, onClickLabel, onClick) with the caller's default mask (enabled bit 2, label bit 4). */
    public static Modifier m(Modifier m, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return FoundationForward.clickable(m, enabled, onClickLabel, onClick, mask);
    }

    /** Image(bitmap, contentDescription = null, modifier, contentScale = contentScale). */
    public static void d(ImageBitmap bitmap, Modifier modifier, ContentScale contentScale, Composer composer, int changed) {
        FoundationForward.image(bitmap, modifier, contentScale, composer, 0);
    }

    /** clickable(interactionSource, indication, enabled, role, onClick) with default mask. */
    public static Modifier l(Modifier m, MutableInteractionSource source, Indication indication, boolean enabled, Role role,
            Function0 onClick, int mask) {
        return FoundationForward.clickable(m, source, indication, enabled, role, onClick, mask);
    }

    /** background(brush, shape, alpha) with the caller's default mask (shape bit 2, alpha bit 4). */
    public static Modifier f(Modifier m, Brush brush, Shape shape, int mask) {
        return BackgroundKt.background(m, brush, (mask & 2) != 0 ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape, 1f);
    }

    /** rememberScrollState(). */
    public static ScrollState s(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }

    /** Modifier.verticalScroll(state). */
    public static Modifier w(Modifier m, ScrollState state) { return ScrollKt.verticalScroll(m, state, true, null, false); }
}
