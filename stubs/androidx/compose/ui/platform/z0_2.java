// Forwards the obfuscated name androidx.compose.ui.platform.z0_2 (LocalInspectionMode) to the real Compose UI library.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class z0_2 {
    private z0_2() {}

    /** LocalInspectionMode. */
    public static final ProvidableCompositionLocal<Boolean> a = InspectionModeKt.getLocalInspectionMode();
}
