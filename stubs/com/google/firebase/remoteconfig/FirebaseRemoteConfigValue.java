// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config is not served here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    final String value;

    FirebaseRemoteConfigValue(String value) { this.value = value; }

    public String asString() { return value; }

    /** As the library: a missing (empty) value is false; "1", "true", "t", "yes", "y", "on" are true; "0", "false", "f", "no", "n", "off" are false; others throw. */
    public boolean asBoolean() {
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (v.isEmpty() || v.matches("0|false|f|no|n|off")) return false;
        if (v.matches("1|true|t|yes|y|on")) return true;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }
}
