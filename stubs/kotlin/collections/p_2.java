// Forwards the list members of the obfuscated (R8-merged) class kotlin.collections.p_2 to the real Kotlin standard
// library (CollectionsKt): n0 firstOrNull, u0 lastOrNull, o0 getOrNull, A0 sorted.
package kotlin.collections;

import java.util.List;

public final class p_2 {
    private p_2() {}

    public static <T> T n0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T u0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T o0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** sorted(iterable); the elements must be Comparable, as the Kotlin function asks. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List A0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }
}
