package com.zennoto.aivideo.photoeditor.util;

/**
 * Declares no members, so every method of a_2 comes from its subclasses.
 */
public abstract class NestedScrollBase implements androidx.compose.ui.input.nestedscroll.a_2 {


}
