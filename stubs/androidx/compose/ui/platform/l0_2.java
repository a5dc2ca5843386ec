// Forwards the obfuscated name androidx.compose.ui.platform.l0_2 (CompositionLocals) to the real Compose UI library.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class l0_2 {
    private l0_2() {}

    /** LocalDensity. */
    public static final ProvidableCompositionLocal<androidx.compose.ui.unit.Density> h = CompositionLocalsKt.getLocalDensity();

    /** LocalLayoutDirection. */
    public static final ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> n = CompositionLocalsKt.getLocalLayoutDirection();
}
