// Forwards the obfuscated activity-compose top-level call androidx.activity.compose.f.a(activity, content)
// (ComponentActivity.setContent) to the real activity-compose library.
package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;

public final class f {
    public static void a(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
