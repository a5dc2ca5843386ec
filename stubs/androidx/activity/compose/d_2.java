// Forwards the obfuscated name androidx.activity.compose.d_2 (BackHandler, rememberLauncherForActivityResult)
// to the real activity-compose library.
package androidx.activity.compose;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {}

    /** BackHandler(enabled, onBack) with the caller's changed and default masks. */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static ManagedActivityResultLauncher e(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
