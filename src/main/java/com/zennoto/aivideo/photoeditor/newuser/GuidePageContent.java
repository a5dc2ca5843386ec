package com.zennoto.aivideo.photoeditor.newuser;

import androidx.compose.runtime.V_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.q_2;

import kotlin.u_2;

import app.lambda.LazyInitializer;

import ui.GenderScaffold;

import util.BinaryLambda;
import util.ContentRenderer;
import util.ZeroArgAction;

/**
 * Two renderers share this class, and $kind picks the body: 0 draws the guide screen, any other
 * value draws the scaffolded preview. Both bodies return u_2.a.
 */
public final class GuidePageContent implements BinaryLambda {
    public static final GuidePageContent GuidePageScreen = new GuidePageContent(0);
    public static final GuidePageContent GuidePagePreview = new GuidePageContent(1);
    public final int $kind;

    public GuidePageContent(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$kind) {
            case 0:
                {
                    l_2 composer = (l_2) p0;
                    int changed = ((Number) p1).intValue();
                    // Starts at 3 because the chain below never assigns 3: when only video3 is
                    // still open, no branch matches and page stays 3.
                    int page = 3;
                    q_2 skipComposer;
                    // The body is skipped only when the low two bits of changed equal 2 and D()
                    // also returns true. Otherwise the page is chosen and drawn again.
                    if ((changed & 3) == 2 && (skipComposer = (q_2) composer).D()) {
                        skipComposer.U();
                    } else {
                        // The first guide step not yet completed picks the page; all done shows page 4
                        if (!(Boolean) NewUserGuide.disclaimerCompleted.getValue()) {
                            page = 0;
                        } else if (!(Boolean) NewUserGuide.video1Completed.getValue()) {
                            page = 1;
                        } else if (!(Boolean) NewUserGuide.video2Completed.getValue()) {
                            page = 2;
                        } else if ((Boolean) NewUserGuide.video3Completed.getValue()) {
                            page = 4;
                        }
                        Integer numValueOf = page;
                        q_2 composerImpl = (q_2) composer;
                        composerImpl.a0(-2132602838);
                        Object objB = composerImpl.O();
                        V_2 key = k_2.a;
                        // The transition spec is built only when the value read back equals k_2.a,
                        // and is then stored with l0. On later passes the stored instance is used
                        // as is.
                        if (objB == key) {
                            objB = new coil.compose.c_2(11);
                            composerImpl.l0(objB);
                        }
                        ContentRenderer transitionSpec = (ContentRenderer) objB;
                        composerImpl.p(false);
                        // numValueOf is the chosen page, from 0 to 4. The string "GuidePage" is
                        // passed as a label argument.
                        androidx.compose.animation.c_2.b(numValueOf, null, transitionSpec, null, "GuidePage", null,
                                GuidePageComposables.GuidePageDefault, composerImpl, 1597824, 42);
                        composerImpl.a0(-2132539380);
                        Object objB2 = composerImpl.O();
                        // onBack is cached the same way as the transition spec, with its own group
                        // key.
                        if (objB2 == key) {
                            objB2 = new LazyInitializer(19);
                            composerImpl.l0(objB2);
                        }
                        ZeroArgAction onBack = (ZeroArgAction) objB2;
                        composerImpl.p(false);
                        androidx.activity.compose.d_2.a(false, onBack, composerImpl, 48, 1);
                    }
                    return u_2.a;
                }
            default:
                {
                    l_2 composer = (l_2) p0;
                    q_2 skipComposer;
                    if ((((Number) p1).intValue() & 3) == 2 && (skipComposer = (q_2) composer).D()) {
                        skipComposer.U();
                    } else {
                        // GuidePageAlt wraps GuidePageScreen, so the preview draws the real screen
                        // inside GenderScaffold.
                        GenderScaffold.show(false, false, GuidePageComposables.GuidePageAlt, composer, 384, 3);
                    }
                    return u_2.a;
                }
        }
    }
}
