/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.zennoto.aivideo.photoeditor.generating;

public abstract class GeneratingMarker {
}
