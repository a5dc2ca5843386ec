// Forwards the obfuscated name kotlin.g.b (kotlin.LazyKt.lazy) to the real Kotlin standard library.
package kotlin;

import kotlin.jvm.functions.Function0;

public final class g {
    private g() {}

    public static Lazy b(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
