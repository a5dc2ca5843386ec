/*
 * Holds one static token string for the process, null until something assigns it.
 */
package com.zennoto.aivideo.photoeditor.fcm;

public abstract class FcmTokenHolder {
    public static String token;
}
