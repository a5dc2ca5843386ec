// Stand-in for Adjust's entry point com.adjust.sdk.Adjust (not served here): the members the app
// calls.
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }
}
