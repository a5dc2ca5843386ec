// Forwards the map members of the obfuscated (R8-merged) class kotlin.collections.B to the real Kotlin standard
// library (MapsKt): Q mapOf(pairs), P mapOf(pair), M emptyMap, S plus.
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

public final class B {
    private B() {}

    @SafeVarargs
    public static <K, V> Map<K, V> Q(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> P(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> M() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> S(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }
}
