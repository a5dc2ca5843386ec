// Forwards the obfuscated name androidx.compose.runtime.b_2 (runtime top-level helpers) to the real Compose runtime.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    private b_2() {}

    /** Updater.set(value, block). */
    public static void E(Function2 block, Composer composer, Object value) {
        RuntimeForward.updaterSet(composer, value, block);
    }

    /** updateChangedFlags. */
    public static int I(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** currentCompositeKeyHashCode (boxed: callers take its hashCode()). */
    public static Long s(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
    }

    /** mutableStateOf(value) with the structural-equality policy. */
    public static MutableState y(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** LaunchedEffect(key, block). */
    public static void f(Function2 block, Composer composer, Object key) {
        // Passes change flags of 0 rather than the caller's, which the library's LaunchedEffect
        // takes as an argument.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, Function1 effect, Composer composer) {
        // Likewise fixes DisposableEffect's change flags at 0.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(vararg values, content). */
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** snapshotFlow(block). */
    public static Flow F(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** derivedStateOf(calculation). */
    public static State p(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** StateFlow.collectAsState() (default context). */
    public static State m(StateFlow flow, Composer composer) {
        // Also fixes the change flags at 0.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
