/*
 * Builds the splash screen in two levels picked by kind: a non-zero kind calls
 * GenderScaffold.render with a kind-0 instance of this class as content, and kind 0 keeps one
 * VASplashActivity$onCreate$2$1$1$1 object across calls, passes it to b_2.f with Unit.INSTANCE,
 * then calls a_2.e. Both levels share one skip test.
 */
package com.zennoto.aivideo.photoeditor.splash;

import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import functions.BinaryLambda;

import kotlin.Unit;

import scaffold.GenderScaffold;

public final class SplashScreenLambda implements BinaryLambda {
    public final VASplashActivity DayCard;
    public final int kind;

    public SplashScreenLambda(VASplashActivity vASplashActivity, int i) {
        this.kind = i;
        this.DayCard = vASplashActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composerLike = (Composer) obj;
                Composer composer = (Composer) composerLike;
                // With a second argument of 6, 6 & 3 is 2, so if composer.D() is also true the
                // body is skipped through composer.U(); a value of 3 gives 3 & 3 = 3 and always
                // runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    composer.a0(1562938803);
                    VASplashActivity vASplashActivity = this.DayCard;
                    boolean changed = composer.h(vASplashActivity);
                    Object rememberedValue = composer.O();
                    // A new effect object is built and stored only when changed is true or the
                    // stored value is k_2.a; otherwise the stored one is reused.
                    if (changed || rememberedValue == k_2.a) {
                        VASplashActivity$onCreate$2$1$1$1 effect = new VASplashActivity$onCreate$2$1$1$1(vASplashActivity, null);
                        rememberedValue = effect;
                        composer.l0(effect);
                    }
                    composer.p(false);
                    androidx.compose.runtime.b_2.f((BinaryLambda) rememberedValue, composer, Unit.INSTANCE);
                    kotlinx.serialization.json.internal.a_2.e(composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                Composer composerLike2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composerLike2).D()) {
                    GenderScaffold.render(false, false, h_2.d(1334272710, new SplashScreenLambda(this.DayCard, 0), composerLike2), composerLike2, 432, 1);
                } else {
                    ((Composer) composerLike2).U();
                }
                return Unit.INSTANCE;
        }
    }
}
