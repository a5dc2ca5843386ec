/*
 * Declares timing queries; the default e treats a time as reached once it is at least b().
 */
package androidx.compose.animation.core;

public interface f {
    boolean a();

    long b();

    v0_2 c();

    o_2 d(long time);

    default boolean e(long time) {
        return time >= b();
    }

    Object f(long time);

    Object g();
}
