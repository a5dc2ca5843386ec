// Forwards the obfuscated name J.t_2 (rememberSaveable) to the real Compose runtime-saveable library.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

public final class t_2 {
    private t_2() {}

    /** rememberSaveable(*inputs, init) with the auto saver. */
    public static Object f(Object[] inputs, Function0 init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }
}
