/*
 * Holds one static instance, built once from a fixed integer key, PlaceholderItem.Instance and
 * false, so every use shares the same object.
 */
package com.zennoto.aivideo.photoeditor.history;

public abstract class HistoryComposables {
    public static final androidx.compose.runtime.internal.c_2 historyComposable = new androidx.compose.runtime.internal.c_2(1186442770, PlaceholderItem.Instance, false);
}
