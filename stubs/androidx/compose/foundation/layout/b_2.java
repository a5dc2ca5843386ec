// Forwards the obfuscated name androidx.compose.foundation.layout.b_2 (padding, insets, aspect ratio, Spacer)
// to the real Compose foundation library.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {}

    /** Spacer(modifier). */
    public static void f(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** padding(all). */
    public static Modifier u(Modifier m, float all) { return LayoutForward.padding(m, all); }

    /** padding(horizontal, vertical). */
    public static Modifier v(Modifier m, float horizontal, float vertical) { return LayoutForward.padding(m, horizontal, vertical, 0); }

    /** padding(horizontal, vertical) with default mask. */
    public static Modifier w(Modifier m, float horizontal, float vertical, int mask) { return LayoutForward.padding(m, horizontal, vertical, mask); }

    /** padding(start, top, end, bottom). */
    public static Modifier x(Modifier m, float start, float top, float end, float bottom) { return LayoutForward.padding(m, start, top, end, bottom, 0); }

    /** padding(start, top, end, bottom) with default mask. */
    public static Modifier y(Modifier m, float start, float top, float end, float bottom, int mask) { return LayoutForward.padding(m, start, top, end, bottom, mask); }

    /** offset(x, y) with default mask. */
    public static Modifier s(Modifier m, float x, float y, int mask) { return LayoutForward.offset(m, x, y, mask); }

    /** aspectRatio(ratio). */
    public static Modifier h(Modifier m, float ratio) { return AspectRatioKt.aspectRatio(m, ratio, false); }

    /** statusBarsPadding(). */
    public static Modifier A(Modifier m) { return WindowInsetsPadding_androidKt.statusBarsPadding(m); }

    /** navigationBarsPadding(). */
    public static Modifier p(Modifier m) { return WindowInsetsPadding_androidKt.navigationBarsPadding(m); }
}
