/*
 * Builds, once when the class loads, a table indexed by BannerType ordinal: BANNER_TYPE_TEMPLATE
 * gets 1, BANNER_TYPE_AILAB gets 2, and every other constant keeps the array default 0.
 */
package com.zennoto.aivideo.photoeditor.home.widget;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;

public abstract class BannerTypeMapping {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$aitemplate$AiTemplateProto$BannerType;

    static {
        // Maps banner type ordinals to switch case labels.
        int[] mapping = new int[AiTemplateProto.BannerType.values().length];
        // Each constant sits in its own NoSuchFieldError guard, so if a constant is absent from
        // the enum at runtime, only its slot is skipped and class initialization still finishes.
        try {
            mapping[AiTemplateProto.BannerType.BANNER_TYPE_TEMPLATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AiTemplateProto.BannerType.BANNER_TYPE_AILAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zennoto$aivideo$photoeditor$aitemplate$AiTemplateProto$BannerType = mapping;
    }
}
