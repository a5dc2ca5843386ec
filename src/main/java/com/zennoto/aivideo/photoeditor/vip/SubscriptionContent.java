/*
 * Supplies the Compose content for the subscription activity, where the svip flag selects the SVIP
 * or VIP tab. Any mode other than 0 wraps AppTheme around a mode-0 instance that carries the same
 * activity and flag. Mode 0 renders AILibSubscriptionScreen with three remembered
 * SubscriptionActivityAction callbacks and the view model. It then calls d_2.a with the
 * "from_new_user" intent flag and a remembered LazyInitializer. Remembered callbacks are reused
 * across recompositions and rebuilt when the activity instance changes.
 */
package com.zennoto.aivideo.photoeditor.vip;

import functions.BinaryLambda;
import functions.ZeroArgAction;

import app.lambda.LazyInitializer;

import androidx.activity.compose.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.h_2;

import com.zennoto.aivideo.photoeditor.vip.model.PaywallTab;
import com.zennoto.aivideo.photoeditor.vip.screen.AILibSubscriptionScreenKt;
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.ThemeKt;

public final class SubscriptionContent implements BinaryLambda {
    /**
     * 0 renders the screen body; any other value renders the themed wrapper.
     */
    public final int mode;
    public final VASubscriptionActivity activity;
    /**
     * Fixed at construction and copied into the inner mode-0 instance, so the tab choice holds for
     * the whole content tree.
     */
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
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    final PaywallViewModel paywallViewModel = (PaywallViewModel) this.activity.getPaywallViewModel();
                    // true gives PaywallTab.SVIP and false gives PaywallTab.VIP; nothing in this
                    // method changes it afterwards.
                    final PaywallTab paywallTab = this.svip ? PaywallTab.SVIP : PaywallTab.VIP;
                    
                    // Three replace groups with fixed keys hold the three callbacks, one per
                    // group. The keys only need to differ from one another, but the groups must
                    // keep this order and pairing because remembered slots are matched by
                    // position.
                    composer.startReplaceGroup(-567804316);
                    boolean changed = composer.changedInstance(this.activity);
                    Object remembered = composer.rememberedValue();
                    Object empty = k_2.a;
                    ZeroArgAction firstAction;
                    // A new action is made when the activity instance differs or the slot holds
                    // k_2.a; otherwise the stored one is reused. The next two groups follow the
                    // same rule.
                    if (changed || remembered == empty) {
                        // Action modes 1, 2 and 3 go, in that order, to the first, second and
                        // third function arguments of AILibSubscriptionScreen.
                        SubscriptionActivityAction subscriptionActivityAction = new SubscriptionActivityAction(this.activity, 1);
                        composer.updateRememberedValue(subscriptionActivityAction);
                        firstAction = subscriptionActivityAction;
                    } else {
                        firstAction = (ZeroArgAction) remembered;
                    }
                    
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-567794230);
                    boolean changed2 = composer.changedInstance(this.activity);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new SubscriptionActivityAction(this.activity, 2);
                        composer.updateRememberedValue(remembered2);
                    }
                    
                    ZeroArgAction secondAction = (ZeroArgAction) remembered2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-567799991);
                    boolean changed3 = composer.changedInstance(this.activity);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new SubscriptionActivityAction(this.activity, 3);
                        composer.updateRememberedValue(remembered3);
                    }
                    
                    ZeroArgAction thirdAction = (ZeroArgAction) remembered3;
                    composer.endReplaceGroup();
                    AILibSubscriptionScreenKt.AILibSubscriptionScreen(paywallTab, (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, paywallViewModel, composer, 0);

                    // A missing "from_new_user" extra counts as false.
                    boolean loadAd = this.activity.getIntent().getBooleanExtra("from_new_user", false);

                    composer.startReplaceGroup(-567785624);
                    Object rememberedBack = composer.rememberedValue();
                    // Unlike the three callbacks above, this slot has no changedInstance check, so
                    // the LazyInitializer created on first composition is kept even if the
                    // activity instance changes.
                    if (rememberedBack == empty) {
                        rememberedBack = new LazyInitializer(19);
                        composer.updateRememberedValue(rememberedBack);
                    }

                    ZeroArgAction onBack = (ZeroArgAction) rememberedBack;
                    composer.endReplaceGroup();
                    // d_2.a runs after the screen call and receives the flag, the remembered
                    // action and the values 48 and 0.
                    d_2.a(loadAd, onBack, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Passing this.svip into the inner instance keeps the wrapper and the screen
                    // on the same tab.
                    ThemeKt.AppTheme(false, false, (Function2) h_2.d(-1573344814, new SubscriptionContent(this.activity, this.svip, 0), composer2), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
