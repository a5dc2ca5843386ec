// Forwards the member z of the obfuscated (R8-merged) class com.google.android.gms.internal.play_billing.v_2
// to the Java library: the value's text, or the fallback when the value is null (java.util.Objects.toString).
package com.google.android.gms.internal.play_billing;

import java.util.Objects;

public final class v_2 {
    private v_2() {}

    /** Objects.toString(value, fallback). */
    public static String z(Object value, String fallback) {
        return Objects.toString(value, fallback);
    }
}
