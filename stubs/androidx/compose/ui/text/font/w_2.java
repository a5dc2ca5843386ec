// Forwards the obfuscated name androidx.compose.ui.text.font.w_2 (FontWeight companion values) to the real Compose UI text library.
package androidx.compose.ui.text.font;

public final class w_2 {
    private w_2() {}

    /** W200 (the letters follow W100..W900: e W500, f W600, i W900). */
    public static final FontWeight b = FontWeight.Companion.getW200();
    public static final FontWeight e = FontWeight.Companion.getW500();
    public static final FontWeight f = FontWeight.Companion.getW600();
    public static final FontWeight i = FontWeight.Companion.getW900();
    /** Medium (guess: after W900 the letters follow Thin, ExtraLight, Light, Normal, Medium). */
    public static final FontWeight n = FontWeight.Companion.getMedium();
    public static final FontWeight g_2 = FontWeight.Companion.getNormal();
    public static final FontWeight p = FontWeight.Companion.getMedium();
    public static final FontWeight v = FontWeight.Companion.getBold();
}
