package com.google.common.util.concurrent;

import android.net.Network;

/**
 * The network state target of NetworkCallbackAdapter's non-zero kinds (R8 placed it in this
 * package): o records whether a network is available.
 */
public class C_2 {
    public volatile Network network;
    public volatile boolean available;

    public static void o(C_2 target, Network network, boolean available) {
        target.network = network;
        target.available = available;
    }
}
