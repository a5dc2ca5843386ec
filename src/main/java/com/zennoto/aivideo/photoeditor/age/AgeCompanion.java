/*
 * Memberless class; Age keeps one instance as its Companion field.
 */
package com.zennoto.aivideo.photoeditor.age;

public final class AgeCompanion {
}
