// Forwards the obfuscated name androidx.compose.ui.graphics.u_2 (Color and its companion) to the real Compose UI graphics library.
package androidx.compose.ui.graphics;

public final class u_2 {
    private u_2() {}

    /** Color.White, packed. */
    public static final long d = GraphicsForward.white();

    /** Color.Unspecified, packed. */
    public static final long h = GraphicsForward.unspecified();

    /** color.copy(alpha = alpha), packed. */
    public static long c(float alpha, long color) { return GraphicsForward.copyAlpha(alpha, color); }
}
