package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.MutableState;

public final class TutorialPageItem {
    public final float rate;
    public final AspectRatioData normAspectRatio;
    public final int vipLevel;
    public final MutableState<Boolean> selected;
    public final String title;
    public final String value;

    public TutorialPageItem(String value, String title, float rate, int vipLevel, AspectRatioData normAspectRatio, boolean selected) {
        this.value = value;
        this.title = title;
        this.rate = rate;
        this.vipLevel = vipLevel;
        this.normAspectRatio = normAspectRatio;
        // selected starts at the given value and is the only field whose content can change after construction.
        this.selected = androidx.compose.runtime.b_2.y(selected);
    }
}
