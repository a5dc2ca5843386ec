package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.MutableState;

public final class TutorialPageItem {
    public final float rate;
    public final AspectRatioData normAspectRatio;
    public final int vipLevel;
    public final MutableState<Boolean> selected;
    public final String title;
    public final String value;

    public TutorialPageItem(String str, String str2, float f, int i, AspectRatioData aspectRatioData, boolean z) {
        this.value = str;
        this.title = str2;
        this.rate = f;
        this.vipLevel = i;
        this.normAspectRatio = aspectRatioData;
        // selected starts at z and is the only field whose content can change after construction.
        this.selected = androidx.compose.runtime.b_2.y(z);
    }
}
