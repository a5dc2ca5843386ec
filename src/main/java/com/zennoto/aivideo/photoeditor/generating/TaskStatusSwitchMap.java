/*
 * Builds a lookup from an ImgVideoProto.TaskStatus ordinal to a branch number: COMPLETED maps to
 * 1, FAILED to 2, and every other status stays 0.
 */
package com.zennoto.aivideo.photoeditor.generating;

import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto;

public abstract class TaskStatusSwitchMap {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$imgvideo$ImgVideoProto$TaskStatus;

    static {
        int[] map = new int[ImgVideoProto.TaskStatus.values().length];
        // Catching NoSuchFieldError means a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            map[ImgVideoProto.TaskStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImgVideoProto.TaskStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zennoto$aivideo$photoeditor$imgvideo$ImgVideoProto$TaskStatus = map;
    }
}
