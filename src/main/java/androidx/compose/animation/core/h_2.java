/*
 * Keeps one animated track: a converter, a value in e, a velocity vector in f, two times of which
 * h starts at Long.MIN_VALUE, and a flag i that starts TRUE. a() clears that flag before running
 * callback d, so the callback already sees false; b() turns f back into a value through the
 * converter.
 */
package androidx.compose.animation.core;

import functions.ZeroArgAction;

public final class h_2 {
    public final v0_2 a;
    public final Object b;
    public final long c;
    public final ZeroArgAction d;
    public final androidx.compose.runtime.k0_2 e;
    public o_2 f;
    public long g;
    public long h;
    public final androidx.compose.runtime.k0_2 i;

    public h_2(Object initialValue, v0_2 converter, o_2 velocity, long g, Object b, long c, ZeroArgAction d) {
        this.a = converter;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = androidx.compose.runtime.b_2.y(initialValue);
        this.f = c_2.m(velocity);
        this.g = g;
        this.h = Long.MIN_VALUE;
        this.i = androidx.compose.runtime.b_2.y(Boolean.TRUE);
    }

    public final void a() {
        this.i.setValue(Boolean.FALSE);
        this.d.invoke();
    }

    public final Object b() {
        return this.a.b().invoke(this.f);
    }
}
