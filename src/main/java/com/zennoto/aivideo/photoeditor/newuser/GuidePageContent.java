package com.zennoto.aivideo.photoeditor.newuser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lambda.LazyInitializer;

import theme.ThemeKt;

import util.BinaryLambda;
import util.ZeroArgAction;

/**
 * Two renderers share this class, and $kind picks the body: 0 draws the guide screen, any other
 * value draws the scaffolded preview. Both bodies return Unit.INSTANCE.
 */
public final class GuidePageContent implements BinaryLambda {
    public static final GuidePageContent GuidePageScreen = new GuidePageContent(0);
    public static final GuidePageContent GuidePagePreview = new GuidePageContent(1);
    public final int $kind;

    public GuidePageContent(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = ((Number) p1).intValue();
                    // Starts at 3 because the chain below never assigns 3: when only video3 is
                    // still open, no branch matches and page stays 3.
                    int page = 3;
                    Composer skipComposer;
                    // The body is skipped only when the low two bits of changed equal 2 and skipping
                    // also returns true. Otherwise the page is chosen and drawn again.
                    if ((changed & 3) == 2 && (skipComposer = composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        // The first guide step not yet completed picks the page; all done shows page 4
                        if (!NewUserGuide.disclaimerCompleted.getValue()) {
                            page = 0;
                        } else if (!NewUserGuide.video1Completed.getValue()) {
                            page = 1;
                        } else if (!NewUserGuide.video2Completed.getValue()) {
                            page = 2;
                        } else if (NewUserGuide.video3Completed.getValue()) {
                            page = 4;
                        }
                        Integer targetPage = page;
                        Composer composerImpl = composer;
                        composerImpl.startReplaceGroup(-2132602838);
                        Object rememberedSpec = composerImpl.rememberedValue();
                        Object empty = k_2.a;
                        // The transition spec is built only when the value read back equals k_2.a,
                        // and is then remembered. On later passes the stored instance is used
                        // as is.
                        if (rememberedSpec == empty) {
                            rememberedSpec = OnboardingPageContentKt.getGuidePageTransition();
                            composerImpl.updateRememberedValue(rememberedSpec);
                        }
                        Function1 transitionSpec = (Function1) rememberedSpec;
                        composerImpl.endReplaceGroup();
                        // targetPage is the chosen page, from 0 to 4. The string "GuidePage" is
                        // passed as a label argument.
                        androidx.compose.animation.c_2.b(targetPage, null, transitionSpec, null, "GuidePage", null,
                                GuidePageComposables.GuidePageDefault, composerImpl, 1597824, 42);
                        composerImpl.startReplaceGroup(-2132539380);
                        Object rememberedOnBack = composerImpl.rememberedValue();
                        // onBack is cached the same way as the transition spec, with its own group
                        // key.
                        if (rememberedOnBack == empty) {
                            rememberedOnBack = new LazyInitializer(19);
                            composerImpl.updateRememberedValue(rememberedOnBack);
                        }
                        ZeroArgAction onBack = (ZeroArgAction) rememberedOnBack;
                        composerImpl.endReplaceGroup();
                        androidx.activity.compose.d_2.a(false, onBack, composerImpl, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    Composer skipComposer;
                    if ((((Number) p1).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        // GuidePageAlt wraps GuidePageScreen, so the preview draws the real screen
                        // inside GenderScaffold.
                        ThemeKt.AppTheme(false, false, (Function2) GuidePageComposables.GuidePageAlt, composer, 384, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
