// Forwards the obfuscated name androidx.compose.ui.window.c_2 (Dialog) to the real compose-ui library.
package androidx.compose.ui.window;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    private c_2() {}

    /** Dialog(onDismissRequest, properties, content) with the caller's changed and default masks. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
