/*
 * Declares a single yes-or-no check, isEnabled, for implementers to answer.
 */
package com.zennoto.aivideo.photoeditor.generating;

public interface GeneratingCondition {
    boolean isEnabled();
}
