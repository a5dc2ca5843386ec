// Forwards the obfuscated name androidx.compose.ui.c_2 (Alignment.Companion values) to the real Compose UI library.
package androidx.compose.ui;

public final class c_2 {
    private c_2() {}

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment i = Alignment.Companion.getBottomCenter();
    /** The vertical alignment Row gets by default. */
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
    public static final Alignment.Vertical v = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal x = Alignment.Companion.getStart();
    public static final Alignment.Horizontal y = Alignment.Companion.getCenterHorizontally();
}
