/*
 * Declares one method, a_4, producing an x0_2 from a v0_2 converter.
 */
package androidx.compose.animation.core;

public interface i_2 {
    x0_2 a_4(v0_2 converter);
}
