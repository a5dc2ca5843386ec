// Forwards the obfuscated name androidx.compose.animation.c_2 (AnimatedContentKt) to the real Compose animation library.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class c_2 {
    private c_2() {}

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content); the last two ints are $changed and $default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <S> void b(S targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, String label,
                             Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults);
    }
}
