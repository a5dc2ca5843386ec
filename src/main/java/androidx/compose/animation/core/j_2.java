/*
 * Holds a value exposed through getValue, a velocity vector, two frame times defaulting to
 * Long.MIN_VALUE, and flag f shown as isRunning by toString; b() converts the velocity vector back
 * through converter a.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.State;

public final class j_2 implements State {
    public final v0_2 a;
    public final androidx.compose.runtime.k0_2 b;
    public o_2 c;
    public long d;
    public long e;
    public boolean f;

    public j_2(v0_2 typeConverter, Object value, o_2 velocity, int defaults) {
        // Bit 4 of defaults discards the given velocity: defaults = 4 passes null, so the main
        // constructor derives the vector from the value.
        this(typeConverter, value, (defaults & 4) != 0 ? null : velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public final Object b() {
        return this.a.b().invoke(this.c);
    }

    @Override
    public final Object getValue() {
        return this.b.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.b.getValue() + ", velocity=" + b() + ", isRunning=" + this.f + ", lastFrameTimeNanos=" + this.d + ", finishedTimeNanos=" + this.e + ")";
    }

    public j_2(v0_2 typeConverter, Object value, o_2 velocity, long d, long e, boolean f) {
        o_2 vector;
        this.a = typeConverter;
        this.b = androidx.compose.runtime.b_2.y(value);
        if (velocity != null) {
            vector = c_2.m(velocity);
        } else {
            // Without a velocity, the vector comes from applying the converter's a() to the value,
            // and d() is then called on it.
            vector = (o_2) typeConverter.a().invoke(value);
            vector.d();
        }
        this.c = vector;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
