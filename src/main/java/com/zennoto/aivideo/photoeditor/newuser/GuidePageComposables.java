package com.zennoto.aivideo.photoeditor.newuser;

public abstract class GuidePageComposables {
    public static final androidx.compose.runtime.internal.c_2 GuidePageDefault = new androidx.compose.runtime.internal.c_2(-815976514, OnboardingPageContent.INSTANCE, false);
    /**
     * GuidePageAlt wraps GuidePageScreen, the kind-0 instance. GuidePagePreviewLambda wraps kind
     * 1, which in turn shows GuidePageAlt.
     */
    public static final androidx.compose.runtime.internal.c_2 GuidePageAlt = new androidx.compose.runtime.internal.c_2(-29231928, GuidePageContent.GuidePageScreen, false);
    public static final androidx.compose.runtime.internal.c_2 GuidePagePreviewLambda = new androidx.compose.runtime.internal.c_2(-2141754835, GuidePageContent.GuidePagePreview, false);
}
