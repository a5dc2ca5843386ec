package com.renbetia.httpcore;

public final class ResourceIds {

    private ResourceIds() {
        // Private constructor to prevent instantiation
    }
}
