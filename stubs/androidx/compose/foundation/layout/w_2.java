// Forwards the obfuscated name androidx.compose.foundation.layout.w_2 (BoxScopeInstance) to the real Compose foundation library.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {}

    /** BoxScope.align(alignment). */
    public Modifier a(Modifier modifier, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }

    /** BoxScopeInstance as a BoxScope, for callers that hand the scope on. */
    public static final BoxScope scope = BoxScopeInstance.INSTANCE;

    /** Modifier.matchParentSize() in the box scope. */
    public Modifier b() { return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion); }
}
