/*
 * Empty final class whose single instance DiscoverMode exposes as Companion.
 */
package com.zennoto.aivideo.photoeditor.discover;

public final class Companion {
}
