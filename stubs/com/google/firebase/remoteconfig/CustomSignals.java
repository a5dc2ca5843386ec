// Stand-in for Firebase Remote Config's CustomSignals (firebase-config is not served here).
package com.google.firebase.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomSignals {
    final Map<String, String> signals;

    CustomSignals(Builder builder) { this.signals = new LinkedHashMap<>(builder.signals); }

    public static class Builder {
        private final Map<String, String> signals = new LinkedHashMap<>();

        /**
         * String only; the library's Builder also accepts long and double.
         */
        public Builder put(String key, String value) {
            signals.put(key, value);
            return this;
        }

        public CustomSignals build() { return new CustomSignals(this); }
    }
}
