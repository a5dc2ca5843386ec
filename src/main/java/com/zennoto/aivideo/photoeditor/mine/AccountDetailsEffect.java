/*
 * Holds a coroutine scope, a profile view model, a context, a completion action, a mutable state
 * and a branch number. Its no-argument invoke builds one of two AccountDetailsScreenKt coroutine
 * bodies from those captured values and hands it to kotlinx.coroutines.A.x. The branch number
 * fixed at construction decides which body is used: 0 selects the $5$1$1 body, and every other
 * value selects the $9$1$1 body.
 */
package com.zennoto.aivideo.photoeditor.mine;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zennoto.aivideo.photoeditor.profile.ProfileViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AccountDetailsEffect implements a5.a_2 {
    public final int branch;
    public final Context context;
    public final a5.a_2 onComplete;
    public final ProfileViewModel profile;
    public final CoroutineScope scope;
    public final MutableState state;

    public AccountDetailsEffect(CoroutineScope coroutineScope, ProfileViewModel profileViewModel, Context context, a5.a_2 zeroArgAction, MutableState mutableBoolState, int i) {
        this.branch = i;
        this.scope = coroutineScope;
        this.profile = profileViewModel;
        this.context = context;
        this.onComplete = zeroArgAction;
        this.state = mutableBoolState;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh body object, so invoking twice passes two separate bodies. Any
        // branch other than 0, such as 1 or 7, falls to default. Both arms return Unit.INSTANCE.
        switch (this.branch) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                ProfileViewModel profileViewModel = this.profile;
                MutableState mutableBoolState = this.state;
                Context context = this.context;
                a5.a_2 zeroArgAction = this.onComplete;
                // The scope goes only to A.x, and the body receives the view model, context,
                // completion action and state.
                kotlinx.coroutines.A.x(coroutineScope, null, null, new AccountDetailsScreenKt$AccountDetailsScreen$5$1$1(profileViewModel, context, zeroArgAction, mutableBoolState, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.scope;
                ProfileViewModel profileViewModel2 = this.profile;
                MutableState mutableBoolState2 = this.state;
                Context context2 = this.context;
                a5.a_2 zeroArgAction2 = this.onComplete;
                kotlinx.coroutines.A.x(coroutineScope2, null, null, new AccountDetailsScreenKt$AccountDetailsScreen$9$1$1(profileViewModel2, context2, zeroArgAction2, mutableBoolState2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
