// Forwards the obfuscated name androidx.compose.ui.graphics.z_2 (Color factories, RectangleShape, graphicsLayer)
// to the real Compose UI graphics library.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class z_2 {
    private z_2() {}

    /** RectangleShape. */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** Color(argb: Long), packed. */
    public static long e(long argb) { return ColorKt.Color(argb); }

    /** Color(argb: Int), packed. */
    public static long c(int argb) { return ColorKt.Color(argb); }

    /** Color.White, packed. */
    public static long o() { return u_2.d; }

    /** color.toArgb(). */
    public static int E(long color) { return GraphicsForward.toArgb(color); }

    /** Modifier.graphicsLayer(block). */
    public static Modifier p(Modifier modifier, Function1 block) { return GraphicsLayerModifierKt.graphicsLayer(modifier, block); }
}
