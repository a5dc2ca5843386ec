// Forwards the obfuscated name androidx.compose.foundation.layout.l0_2 (size modifiers) to the real Compose foundation library.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class l0_2 {
    private l0_2() {}

    /** Modifier.fillMaxSize(). */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    /** fillMaxWidth(fraction). */
    public static Modifier e(Modifier m, float fraction) { return SizeKt.fillMaxWidth(m, fraction); }
    /** fillMaxWidth(). */
    public static Modifier f(Modifier m) { return SizeKt.fillMaxWidth(m, 1f); }
    /** fillMaxHeight(fraction). */
    public static Modifier c(Modifier m, float fraction) { return SizeKt.fillMaxHeight(m, fraction); }
    /** fillMaxSize(). */
    public static Modifier d(Modifier m) { return SizeKt.fillMaxSize(m, 1f); }
    /** height(dp). */
    public static Modifier g(Modifier m, float height) { return LayoutForward.height(m, height); }
    /** size(dp). */
    public static Modifier p(Modifier m, float size) { return LayoutForward.size(m, size); }
    /** width(dp). */
    public static Modifier t(Modifier m, float width) { return LayoutForward.width(m, width); }
    /** heightIn(min, max) with default mask. */
    public static Modifier i(Modifier m, float min, float max, int mask) { return LayoutForward.heightIn(m, min, max, mask); }
}
