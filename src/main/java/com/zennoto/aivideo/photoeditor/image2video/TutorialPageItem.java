package com.zennoto.aivideo.photoeditor.image2video;

import androidx.compose.runtime.k0_2;

public final class TutorialPageItem {
    public final float alpha;
    public final AspectRatioData aspectRatio;
    public final int index;
    public final k0_2 selected;
    public final String subtitle;
    public final String title;

    public TutorialPageItem(String str, String str2, float f, int i, AspectRatioData aspectRatioData, boolean z) {
        this.title = str;
        this.subtitle = str2;
        this.alpha = f;
        this.index = i;
        this.aspectRatio = aspectRatioData;
        // selected starts at z and is the only field whose content can change after construction.
        this.selected = androidx.compose.runtime.b_2.y(z);
    }
}
