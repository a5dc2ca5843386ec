// Forwards the obfuscated name androidx.compose.foundation.layout.l_2 (Arrangement) to the real Compose foundation library.
package androidx.compose.foundation.layout;

public final class l_2 {
    private l_2() {}

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** SpaceBetween (the fields follow Arrangement's order: a Start, c Top, g SpaceBetween). */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    /** Arrangement.spacedBy(dp). */
    public static Arrangement.HorizontalOrVertical g(float space) { return LayoutForward.spacedBy(space); }
}
