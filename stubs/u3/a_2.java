// Forwards the library members (stringResource, sp) of the obfuscated (R8-merged) class u3.a_2 to the real Compose UI library.
package u3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    private a_2() {}

    /** stringResource(id). */
    public static String S(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String R(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** Int.sp, packed. */
    public static long B(int value) { return TextUnitKt.getSp(value); }

    /** Double.sp, packed. */
    public static long A(double value) { return TextUnitKt.getSp(value); }
}
