package com.zennoto.aivideo.photoeditor.util;

/**
 * Declares no members, so every method of NestedScrollConnection comes from its subclasses.
 */
public abstract class NestedScrollBase implements androidx.compose.ui.input.nestedscroll.NestedScrollConnection {


}
