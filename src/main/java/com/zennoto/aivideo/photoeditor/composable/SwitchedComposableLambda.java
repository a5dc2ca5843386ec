package com.zennoto.aivideo.photoeditor.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.zennoto.aivideo.photoeditor.template2video.Template2VideoComposables;

import functions.BinaryLambda;
import functions.ZeroArgAction;

import kotlin.Unit;

public final class SwitchedComposableLambda implements BinaryLambda {
    public final int receiver;
    public final int kind;
    public final ZeroArgAction action;

    public SwitchedComposableLambda(int modifier, ZeroArgAction content, int changed, int i) {
        this.kind = i;
        this.receiver = modifier;
        this.action = content;
    }

    // Kind 0 renders the top bar, any other kind the discount banner.
    @Override
    public final Object invoke(Object obj, Object composer) {
        switch (kind) {
            case 0: {
                Composer currentComposer = (Composer) obj;
                ((Integer) composer).intValue();
                int updatedFlags = b_2.I(1);
                ComposeHelpers.TopBar(this.receiver, this.action, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) obj;
                ((Integer) composer).intValue();
                int updatedFlags = b_2.I(1);
                Template2VideoComposables.showDiscountBanner(this.receiver, this.action, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
