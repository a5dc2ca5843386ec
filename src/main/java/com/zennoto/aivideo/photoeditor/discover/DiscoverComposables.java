/*
 * Exposes one static composable lambda, built with a fixed key and tracking disabled, whose body
 * is DiscoverHeaderItem.INSTANCE.
 */
package com.zennoto.aivideo.photoeditor.discover;

public abstract class DiscoverComposables {

    // Shared composable lambda instance, created once.
    public static final androidx.compose.runtime.internal.ComposableLambda discoverContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2097217377, false, DiscoverHeaderItem.INSTANCE);

}
