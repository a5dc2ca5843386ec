package com.zennoto.aivideo.photoeditor.vip;

import functions.BinaryLambda;
import functions.ZeroArgAction;

import app.lambda.LazyInitializer;

import androidx.activity.compose.d_2;
import androidx.compose.runtime.V_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.internal.h_2;

import com.zennoto.aivideo.photoeditor.vip.model.PaywallTab;
import com.zennoto.aivideo.photoeditor.vip.screen.AILibSubscriptionScreenKt;
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel;

import kotlin.Unit;

import ui.GenderScaffoldKt;

/**
 * Mode 0 draws the subscription screen for the tab chosen by svip. Any other mode wraps a mode 0
 * instance in GenderScaffold and passes svip through unchanged.
 */
public final class SubscriptionContent implements BinaryLambda {
    public final int mode;
    public final VASubscriptionActivity activity;
    public final boolean svip;


    public SubscriptionContent(VASubscriptionActivity activity, boolean svip, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.svip = svip;


    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                q_2 composer = (q_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    final PaywallViewModel paywallViewModel = (PaywallViewModel) this.activity.paywallViewModel.getValue();
                    // svip true opens on the SVIP tab, and false opens on VIP.
                    final PaywallTab paywallTab = this.svip ? PaywallTab.SVIP : PaywallTab.VIP;
                    
                    composer.a0(-567804316);
                    boolean changed = composer.h(this.activity);
                    Object remembered = composer.O();
                    V_2 empty = k_2.a;
                    ZeroArgAction firstAction;
                    // Each of the three actions is rebuilt only when composer.h reports true for
                    // the activity or the stored value is the k_2.a marker. Later calls reuse the
                    // same instances.
                    if (changed || remembered == empty) {
                        // The actions use modes 1, 2 and 3 and reach AILibSubscriptionScreen in
                        // that order, so swapping the modes swaps what each slot does.
                        SubscriptionActivityAction subscriptionActivityAction = new SubscriptionActivityAction(this.activity, 1);
                        composer.l0(subscriptionActivityAction);
                        firstAction = subscriptionActivityAction;
                    } else {
                        firstAction = (ZeroArgAction) remembered;
                    }
                    
                    composer.p(false);
                    composer.a0(-567794230);
                    boolean changed2 = composer.h(this.activity);
                    Object remembered2 = composer.O();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SubscriptionActivityAction(this.activity, 2);
                        composer.l0(remembered2);
                    }
                    
                    ZeroArgAction secondAction = (ZeroArgAction) remembered2;
                    composer.p(false);
                    composer.a0(-567799991);
                    boolean changed3 = composer.h(this.activity);
                    Object remembered3 = composer.O();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SubscriptionActivityAction(this.activity, 3);
                        composer.l0(remembered3);
                    }
                    
                    ZeroArgAction thirdAction = (ZeroArgAction) remembered3;
                    composer.p(false);
                    AILibSubscriptionScreenKt.AILibSubscriptionScreen(paywallTab, firstAction, secondAction, thirdAction, paywallViewModel, composer, 0);

                    // A missing "from_new_user" extra counts as false.
                    boolean loadAd = this.activity.getIntent().getBooleanExtra("from_new_user", false);

                    composer.a0(-567785624);
                    Object rememberedBack = composer.O();
                    // Unlike the three actions above, this one is checked only against the marker
                    // and not the activity. Once stored, it is never replaced.
                    if (rememberedBack == empty) {
                        rememberedBack = new LazyInitializer(19);
                        composer.l0(rememberedBack);
                    }

                    ZeroArgAction onBack = (ZeroArgAction) rememberedBack;
                    composer.p(false);
                    d_2.a(loadAd, onBack, composer, 48, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                l_2 composer2 = (l_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((q_2) composer2).D()) {
                    // Mode 0 is fixed here so the inner content draws the screen instead of
                    // nesting another scaffold.
                    GenderScaffoldKt.GenderScaffold(false, false, h_2.d(-1573344814, new SubscriptionContent(this.activity, this.svip, 0), composer2), composer2, 384, 3);
                } else {
                    ((q_2) composer2).U();
                }
                return Unit.INSTANCE;
        }
    }
}
