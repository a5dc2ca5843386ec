/*
 * Holds three shared composable lambdas for the guide flow. GuidePageDefault is the Function4 that
 * GuidePageContent kind 0 passes to c_2.b. GuidePageAlt and GuidePagePreviewLambda wrap
 * GuidePageContent kinds 0 and 1 as ComposableLambda instances.
 */
package com.zennoto.aivideo.photoeditor.newuser;

public abstract class GuidePageComposables {
    public static final kotlin.jvm.functions.Function4 GuidePageDefault = OnboardingPageContentKt.getOnboardingPageContent();
    public static final androidx.compose.runtime.internal.ComposableLambda GuidePageAlt = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-29231928, false, GuidePageContent.GuidePageScreen);
    public static final androidx.compose.runtime.internal.ComposableLambda GuidePagePreviewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2141754835, false, GuidePageContent.GuidePagePreview);
}
