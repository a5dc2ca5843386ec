// Forwards the obfuscated name androidx.privacysandbox.ads.adservices.java.internal.a_2 (R8-outlined Compose
// inline helpers) to the real Compose runtime/foundation; only the library members the callers use.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    /** The write half of Updater.set for the composite key hash: remember the value, apply the setter. */
    public static void v(int value, Composer composer, int key, Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }

    /** remember { MutableInteractionSource() }. */
    public static MutableInteractionSource g(Composer composer) {
        return ComposablesKt.remember(InteractionSourceKt::MutableInteractionSource, composer, 0);
    }
}
