/*
 * Supplies the Compose content for the gem store activity in two layers, chosen by mode. Any mode
 * other than 0 wraps AppTheme around a composable lambda built from a mode-0 instance. Mode 0
 * builds the back and VIP banner callbacks and renders GemStoreScreen with the activity's view
 * model. The callbacks live in the composer's remembered slots, so recompositions reuse them until
 * the activity instance changes.
 */
package com.zennoto.aivideo.photoeditor.vip;

import functions.BinaryLambda;
import functions.ZeroArgAction;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.h_2;

import com.zennoto.aivideo.photoeditor.vip.screen.GemStoreScreenKt;
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.ThemeKt;

public final class PaywallContent implements BinaryLambda {
    /**
     * 0 renders the screen body; any other value renders the themed wrapper around it.
     */
    public final int mode;
    public final VAGemStoreActivity activity;

    public PaywallContent(VAGemStoreActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PaywallViewModel paywallViewModel = (PaywallViewModel) this.activity.getPaywallViewModel();
                    // Each remembered callback sits in its own replace group with a fixed key; the
                    // groups must keep this order and stay paired with endReplaceGroup, since
                    // Compose matches remembered slots by position.
                    composer.startReplaceGroup(576787815);
                    boolean changed = composer.changedInstance(this.activity);
                    Object rememberedBack = composer.rememberedValue();
                    Object empty = k_2.a;
                    ZeroArgAction onBack;
                    // A new callback is made when the composer reports a different activity
                    // instance or the slot holds k_2.a; otherwise the stored one is reused.
                    if (!changed && rememberedBack != empty) {
                        onBack = (ZeroArgAction) rememberedBack;
                    } else {
                        // Mode 1 of the callback logs the "return" click and finishes the
                        // activity.
                        PaywallActivityCallback paywallActivityCallback = new PaywallActivityCallback(this.activity, 1);
                        composer.updateRememberedValue(paywallActivityCallback);
                        onBack = paywallActivityCallback;
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(576793948);
                    boolean changed2 = composer.changedInstance(this.activity);
                    Object rememberedBanner = composer.rememberedValue();
                    if (changed2 || rememberedBanner == empty) {
                        // Mode 2 of the callback logs "vip_banner" and then calls b_2.A.
                        rememberedBanner = new PaywallActivityCallback(this.activity, 2);
                        composer.updateRememberedValue(rememberedBanner);
                    }
                    ZeroArgAction onVipBanner = (ZeroArgAction) rememberedBanner;
                    composer.endReplaceGroup();
                    GemStoreScreenKt.GemStoreScreen((Function0) onBack, (Function0) onVipBanner, paywallViewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // h_2.d receives the fixed key 810664936 and the mode-0 instance; AppTheme
                    // gets false, false and the flag values 384 and 3.
                    ThemeKt.AppTheme(false, false, (Function2) h_2.d(810664936, new PaywallContent(this.activity, 0), composer2), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
