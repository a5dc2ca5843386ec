// Forwards the obfuscated names kotlin.collections.F_2.N / O (SetsKt.minus / plus of one element) to the real Kotlin standard library.
package kotlin.collections;

import java.util.Set;

public final class F_2 {
    private F_2() {}

    public static <T> Set<T> N(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    public static <T> Set<T> O(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
