/*
 * Holds two shared content values, built once at class load, each pairing a ButtonLabel entry with
 * its own fixed number and false.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs;

public abstract class DialogComposables {
    public static final androidx.compose.runtime.internal.c_2 primaryDialogContent = new androidx.compose.runtime.internal.c_2(1453393838, ButtonLabel.primary, false);
    public static final androidx.compose.runtime.internal.c_2 secondaryDialogContent = new androidx.compose.runtime.internal.c_2(-143635931, ButtonLabel.secondary, false);
}
