/*
 * Forwards its argument to the stored callback in one of two shapes picked by the variant.
 */
package androidx.compose.animation.core;

import functions.ContentRenderer;
import kotlin.Unit;

public final class d0_2 implements ContentRenderer {
    public final int a;
    public final kotlin.c_2 b;

    public d0_2(kotlin.c_2 callback, int variant) {
        this.a = variant;
        this.b = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.a) {
            // Passes the track's current value and the a field of its velocity holder as the
            // callback's two arguments.
            case 0: {
                h_2 track = (h_2) arg;
                Object value = track.e.getValue();
                Float f = ((k_2) track.f).a;
                ((androidx.compose.foundation.layout.v0_2) this.b).invoke(value, f);
                return Unit.INSTANCE;
            }
            default: {
                Long l = (Long) arg;
                // Unboxing throws NullPointerException on a null argument before the callback is
                // reached.
                l.longValue();
                return ((ContentRenderer) this.b).invoke(l);
            }
        }
    }
}
