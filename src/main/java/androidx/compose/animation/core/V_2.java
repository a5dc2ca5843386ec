/*
 * Supplies an IntSpec built from the stored int through both a and a_4, ignoring the converter;
 * equality and hash use only that int, so two instances holding the same int are equal.
 */
package androidx.compose.animation.core;

import specs.IntSpec;

public final class V_2 implements v_2 {
    public final int a;

    @Override
    public final A0_2 a(v0_2 converter) {
        return a_4(converter);
    }

    @Override
    public final z0_2 a_4(v0_2 converter) {
        return new IntSpec(this.a);
    }

    public V_2(int a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object otherObj) {
        return otherObj instanceof V_2 && ((V_2) otherObj).a == this.a;
    }

    @Override
    public final int hashCode() {
        return this.a;
    }
}
