/*
 * On each invoke, creates a new CommonUiKt$OpenCameraContent$3$1$1$1 block from the sheet state
 * and the two stored actions. It passes that block, together with the stored scope, two nulls and
 * 3, to A.x, then returns Unit.
 */
package com.zennoto.aivideo.photoeditor.composable;

import action.ZeroArgAction;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import kotlinx.coroutines.A;
import kotlinx.coroutines.CoroutineScope;

public final class OpenCameraContentAction implements ZeroArgAction {

    public final CoroutineScope scope;

    public final SheetState state;

    public final ZeroArgAction onGranted;

    public final ZeroArgAction onDenied;

    public OpenCameraContentAction(CoroutineScope coroutineScope, SheetState sheetState, ZeroArgAction zeroArgAction, ZeroArgAction zeroArgAction2) {
        this.scope = coroutineScope;
        this.state = sheetState;
        this.onGranted = zeroArgAction;
        this.onDenied = zeroArgAction2;
    }

    @Override
    public final Object invoke() {
        ZeroArgAction zeroArgAction = this.onGranted;
        ZeroArgAction zeroArgAction2 = this.onDenied;
        SheetState sheetState = this.state;
        // The actions go in as onGranted then onDenied, and the last constructor argument is null,
        // so swapping the fields would swap what the block receives.
        CommonUiKt$OpenCameraContent$3$1$1$1 commonUiKt$OpenCameraContent$3$1$1$1 = new CommonUiKt$OpenCameraContent$3$1$1$1(sheetState, zeroArgAction, zeroArgAction2, null);
        CoroutineScope coroutineScope = this.scope;
        A.x(coroutineScope, null, null, commonUiKt$OpenCameraContent$3$1$1$1, 3);
        return Unit.INSTANCE;
    }
}
