// Forwards the obfuscated name androidx.compose.animation.core.x_2 (the easing constants) to the real Compose animation-core.
package androidx.compose.animation.core;

public final class x_2 {
    private x_2() {}

    /** FastOutSlowInEasing. */
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
}
