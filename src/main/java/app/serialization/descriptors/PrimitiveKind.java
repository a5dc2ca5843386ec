/*
 * Two primitive kind singletons, both with id 20; this class extends a_2 directly rather than
 * SerialKind.
 */
package app.serialization.descriptors;

import kotlinx.serialization.json.internal.a_2;

public final class PrimitiveKind extends a_2 {
    public static final PrimitiveKind BOOLEAN;
    public static final PrimitiveKind BYTE;

    static {
        BOOLEAN = new PrimitiveKind(20);
        BYTE = new PrimitiveKind(20);
    }

    public PrimitiveKind(int id) {
        super(id);
    }
}
