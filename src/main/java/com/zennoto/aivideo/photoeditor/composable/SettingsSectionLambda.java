/*
 * Stores a sheet state and two actions so that invoke can call ComposeHelpers.BottomSheetContent
 * with them and the supplied Composer.
 */
package com.zennoto.aivideo.photoeditor.composable;

import action.BinaryLambda;
import action.ZeroArgAction;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class SettingsSectionLambda implements BinaryLambda {

    public final SheetState state;

    public final ZeroArgAction header;

    public final ZeroArgAction footer;

    /**
     * The trailing int argument is not kept.
     */
    public SettingsSectionLambda(SheetState sheetState, ZeroArgAction zeroArgAction, ZeroArgAction zeroArgAction2, int i) {
        this.state = sheetState;
        this.header = zeroArgAction;
        this.footer = zeroArgAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The mask is always updateChangedFlags(1), whatever boxed Integer invoke unboxes and
        // drops.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ZeroArgAction zeroArgAction = this.header;
        ZeroArgAction zeroArgAction2 = this.footer;
        ComposeHelpers.BottomSheetContent(this.state, zeroArgAction, zeroArgAction2, (Composer) obj, i);
        return Unit.INSTANCE;
    }
}
