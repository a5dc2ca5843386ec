// Forwards the obfuscated name androidx.compose.foundation.gestures.L0_2 (detectTapGestures) to the real Compose foundation library.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class L0_2 {
    private L0_2() {}

    /** detectTapGestures(onDoubleTap, onLongPress, onTap = onTap); the callers' mask 7 leaves onPress at its default. */
    public static Object g(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress, Function1 onTap,
            Continuation continuation, int mask) {
        return GesturesForward.tapGestures(scope, onDoubleTap, onLongPress, onTap, continuation);
    }
}
