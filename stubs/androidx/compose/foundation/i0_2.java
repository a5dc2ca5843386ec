// Forwards the obfuscated name androidx.compose.foundation.i0_2 (LocalOverscrollFactory, the only nullable
// foundation CompositionLocal) to the real Compose foundation library.
package androidx.compose.foundation;

import androidx.compose.runtime.ProvidedValue;

public final class i0_2 {
    /** LocalOverscrollFactory. */
    public static final i0_2 a = new i0_2();

    private i0_2() {}

    /** LocalOverscrollFactory provides factory. */
    public ProvidedValue a(OverscrollFactory factory) {
        return OverscrollKt.getLocalOverscrollFactory().provides(factory);
    }
}
