// Forwards the obfuscated name androidx.compose.ui.layout.j_2 (ContentScale.Companion values) to the real Compose UI library.
package androidx.compose.ui.layout;

public final class j_2 {
    private j_2() {}

    /** ContentScale.Crop. */
    public static final ContentScale e = ContentScale.Companion.getCrop();

    /** ContentScale.Crop, as ui/avatar's circle image uses it (the photo fills the circle). */
    public static final ContentScale a = ContentScale.Companion.getCrop();
}
