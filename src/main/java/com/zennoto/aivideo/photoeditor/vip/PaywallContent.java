package com.zennoto.aivideo.photoeditor.vip;

import functions.BinaryLambda;
import functions.ZeroArgAction;

import androidx.compose.runtime.V_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.internal.h_2;

import com.zennoto.aivideo.photoeditor.vip.screen.GemStoreScreenKt;
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel;

import kotlin.Unit;

import ui.GenderScaffoldKt;

/**
 * Mode 0 draws the gem store screen. Any other mode wraps a mode 0 instance in GenderScaffold.
 */
public final class PaywallContent implements BinaryLambda {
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
                q_2 composer = (q_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    PaywallViewModel paywallViewModel = (PaywallViewModel) this.activity.paywallViewModel.getValue();
                    composer.a0(576787815);
                    boolean changed = composer.h(this.activity);
                    Object rememberedBack = composer.O();
                    V_2 empty = k_2.a;
                    ZeroArgAction onBack;
                    // A new callback is built only when composer.h reports true for the activity
                    // or the stored value is the k_2.a marker. Otherwise the stored one is reused,
                    // so later calls see the same instance.
                    if (!changed && rememberedBack != empty) {
                        onBack = (ZeroArgAction) rememberedBack;
                    } else {
                        // Mode 1 logs the "return" click and then finishes the activity.
                        PaywallActivityCallback paywallActivityCallback = new PaywallActivityCallback(this.activity, 1);
                        composer.l0(paywallActivityCallback);
                        onBack = paywallActivityCallback;
                    }
                    composer.p(false);
                    composer.a0(576793948);
                    boolean changed2 = composer.h(this.activity);
                    Object rememberedBanner = composer.O();
                    if (changed2 || rememberedBanner == empty) {
                        // Mode 2 reaches the default branch of PaywallActivityCallback, which logs
                        // "vip_banner".
                        rememberedBanner = new PaywallActivityCallback(this.activity, 2);
                        composer.l0(rememberedBanner);
                    }
                    ZeroArgAction onVipBanner = (ZeroArgAction) rememberedBanner;
                    composer.p(false);
                    GemStoreScreenKt.GemStoreScreen(onBack, onVipBanner, paywallViewModel, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                l_2 composer2 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer2).D()) {
                    // Mode 0 is fixed here. Any other value would land back in this branch and
                    // nest another scaffold.
                    GenderScaffoldKt.GenderScaffold(false, false, h_2.d(810664936, new PaywallContent(this.activity, 0), composer2), composer2, 384, 3);
                } else {
                    ((q_2) composer2).U();
                }
                return Unit.INSTANCE;
        }
    }
}
