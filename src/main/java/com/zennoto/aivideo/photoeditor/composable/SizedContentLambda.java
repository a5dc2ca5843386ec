/*
 * Stores four integers, an action and a mask so that invoke can call ComposeHelpers.InfoCard with
 * them, in constructor order, and the supplied Composer.
 */
package com.zennoto.aivideo.photoeditor.composable;

import action.BinaryLambda;
import action.ZeroArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class SizedContentLambda implements BinaryLambda {

    public final int index;

    public final int columns;

    public final int rows;

    public final int spacing;

    public final ZeroArgAction content;

    public final int flags;

    public SizedContentLambda(int i, int i2, int i3, int i4, ZeroArgAction zeroArgAction, int i5) {
        this.index = i;
        this.columns = i2;
        this.rows = i3;
        this.spacing = i4;
        this.content = zeroArgAction;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of flags before updateChangedFlags, so 4 becomes 5; the boxed
        // Integer passed to invoke plays no part.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeHelpers.InfoCard(this.index, this.columns, this.rows, this.spacing, this.content, (Composer) obj, i);
        return Unit.INSTANCE;
    }
}
