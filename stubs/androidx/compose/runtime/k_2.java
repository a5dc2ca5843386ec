// Forwards the obfuscated name androidx.compose.runtime.k_2 (Composer.Companion) to the real Compose runtime.
package androidx.compose.runtime;

public final class k_2 {
    private k_2() {}

    /** Composer.Empty: the slot value of a group never written. */
    public static final Object a = Composer.Companion.getEmpty();
}
