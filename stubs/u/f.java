// Forwards the obfuscated name u.f (RoundedCornerShape factories) to the real Compose foundation library.
package u;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class f {
    private f() {}

    /** RoundedCornerShape(percent). */
    public static RoundedCornerShape a(int percent) { return RoundedCornerShapeKt.RoundedCornerShape(percent); }

    /** RoundedCornerShape(size: Dp). */
    public static RoundedCornerShape b(float size) { return UForward.roundedCornerShape(size); }

    /** RoundedCornerShape(size: Dp), for callers that pass a whole number of dp. */
    public static RoundedCornerShape b(int size) { return UForward.roundedCornerShape((float) size); }
}
