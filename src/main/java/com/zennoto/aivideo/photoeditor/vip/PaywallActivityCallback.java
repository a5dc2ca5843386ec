/*
 * Performs one of three gem store activity actions selected by mode: resolving the page source
 * from the launch intent, handling the back press, or handling the VIP banner tap. Modes 1 and 2
 * both log a gem click tagged with the page source's gem event source before acting. Mode 0
 * returns a SubscriptionPageSource, while the other modes return Unit.
 */
package com.zennoto.aivideo.photoeditor.vip;

import functions.ZeroArgAction;

import com.google.gson.internal.b_2;
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource;
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel;

import kotlin.Unit;

public final class PaywallActivityCallback implements ZeroArgAction {
    public final int mode;
    public final VAGemStoreActivity activity;

    public PaywallActivityCallback(VAGemStoreActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object fallback = null;
        VAGemStoreActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int initialValue = VAGemStoreActivity.INITIAL_VALUE;
                // The extra may be absent, which gives null and goes straight to the GEMO default
                // below.
                String stringExtra = activity.getIntent().getStringExtra("source");
                if (stringExtra != null) {
                    Object result;
                    try {
                        // valueOf needs the exact constant name, case included. An unknown name
                        // throws, which is caught and becomes null.
                        result = SubscriptionPageSource.valueOf(stringExtra);
                    } catch (Throwable throwable) {
                        result = fallback;
                    }
                    if (result != null) {
                        return (SubscriptionPageSource) result;
                    }
                }
                // Missing or unknown source falls back to GEMO
                return SubscriptionPageSource.GEMO;
            case 1:
                PaywallViewModel paywallViewModel2 = activity.getPaywallViewModel();
                // For a MINE page source the logged source is "me_add_gem"; every other page
                // source logs "gem_lack".
                PaywallViewModel.logGemClick(activity.getPageSource().getGemEventSource(), "return", null);
                activity.finish();
                return unit;
            // Any mode other than 0 or 1 takes this branch, logging "vip_banner" and then calling
            // b_2.A with the activity, its page source and 2.
            default:
                PaywallViewModel paywallViewModel = activity.getPaywallViewModel();
                PaywallViewModel.logGemClick(activity.getPageSource().getGemEventSource(), "vip_banner", null);
                int subscriptionInitialValue = VASubscriptionActivity.INITIAL_VALUE;
                b_2.A(activity, activity.getPageSource(), 2);
                return unit;
        }
    }
}
