// Forwards the obfuscated name kotlin.collections.B.Q (kotlin.collections.MapsKt.mapOf) to the real Kotlin standard library.
package kotlin.collections;

import java.util.Map;
import kotlin.Pair;

public final class B {
    private B() {}

    public static Map Q(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
