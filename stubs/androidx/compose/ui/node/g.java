// Forwards the obfuscated name androidx.compose.ui.node.g (ComposeUiNode.Companion) to the real Compose UI library.
package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g {
    private g() {}

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static Function0 a() { return b; }
    public static Function2 b() { return g; }
    public static Function2 c() { return f; }
    public static Function2 d() { return d; }
    public static Function2 e() { return e; }
}
