/*
 * Ignores its argument and builds a new r0_2 around the held transition on every call, tagged 0 or
 * 1 from the variant.
 */
package androidx.compose.animation.core;

import functions.ContentRenderer;

public final class p0_2 implements ContentRenderer {
    public final int a;
    public final o0_2 b;

    public p0_2(o0_2 transition, int variant) {
        this.a = variant;
        this.b = transition;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.a) {
            case 0:
                return new r0_2(this.b, 0);
            default:
                return new r0_2(this.b, 1);
        }
    }
}
