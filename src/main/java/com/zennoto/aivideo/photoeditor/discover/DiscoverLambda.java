/*
 * Composable body taking a Composer and a change mask, which draws either one Discover item or the
 * home category tabs row depending on which constructor built it.
 */
package com.zennoto.aivideo.photoeditor.discover;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import discover.Discover;

import com.zennoto.aivideo.photoeditor.home.widget.HomeCategoryTabsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DiscoverLambda implements Function2 {
    public final int kind;
    public final Object source;
    public final float size;
    public final Object extra;
    public final int flags;

    /**
     * Kind 0 stores the view model, size and Context for Discover.showDiscoverItem.
     */
    public DiscoverLambda(DiscoverViewModel source, float size, Context extra, int flags) {
        this.kind = 0;
        this.source = source;
        this.size = size;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 1 does not store the changed argument, and flags is forwarded unchanged as the second
     * argument of HomeCategoryTabsRow.
     */
    public DiscoverLambda(List source, int flags, Function1 extra, float size, int changed) {
        this.kind = 1;
        this.source = source;
        this.flags = flags;
        this.extra = extra;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The stored flags are passed with their lowest bit forced on, so flags 4 becomes
                // 5; the incoming changedArg is not read.
                int value = b_2.I(this.flags | 1);
                Discover.showDiscoverItem((DiscoverViewModel) this.source, this.size, (Context) this.extra, composer, value);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Here the constant 1 is used regardless of flags.
                int value2 = b_2.I(1);
                List items = (List) this.source;
                Function1 onClick = (Function1) this.extra;
                float itemSize = this.size;
                HomeCategoryTabsKt.HomeCategoryTabsRow(items, this.flags, onClick, itemSize, composer2, value2);
                return Unit.INSTANCE;
        }
    }
}
