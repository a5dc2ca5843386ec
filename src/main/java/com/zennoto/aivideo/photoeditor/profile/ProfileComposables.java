/*
 * Creates one static c_2 at class load from an int, ProfileBackdrop.instance and false.
 */
package com.zennoto.aivideo.photoeditor.profile;

public abstract class ProfileComposables {

    public static final androidx.compose.runtime.internal.c_2 backdrop = new androidx.compose.runtime.internal.c_2(-1053879651, (Object) ProfileBackdrop.instance, false);
}
