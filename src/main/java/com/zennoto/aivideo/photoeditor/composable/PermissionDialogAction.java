/*
 * Depending on index, builds one of two block objects from the stored sheet state and action, then
 * passes it with the stored scope to A.x. A fresh block is built on every call.
 */
package com.zennoto.aivideo.photoeditor.composable;

import action.ZeroArgAction;

import androidx.compose.material3.SheetState;

import app.event.EventTracker;

import kotlin.Unit;

import kotlinx.coroutines.A;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionDialogAction implements ZeroArgAction {
    public final int index;
    public final CoroutineScope scope;
    public final SheetState state;
    public final ZeroArgAction onConfirm;

    public PermissionDialogAction(CoroutineScope coroutineScope, SheetState sheetState, ZeroArgAction zeroArgAction, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.state = sheetState;
        this.onConfirm = zeroArgAction;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    // Holds the sheet state and onConfirm, with a null last constructor argument.
                    CommonUiKt$OpnCameraSettingDialog$4$1$1 block = new CommonUiKt$OpnCameraSettingDialog$4$1$1(this.state, this.onConfirm, null);
                    A.x(this.scope, null, null, block, 3);
                    return Unit.INSTANCE;
                }
            // Any index other than 0 records photo_perm_dialog_click with value not_now before
            // building its block. This pairs with the event that ClickHandler index 2 records with
            // open_settings.
            default:
                {
                    EventTracker.trackValue("photo_perm_dialog_click", "click", "not_now");
                    CommonUiKt$OpenCameraContent$3$3$1$1 block = new CommonUiKt$OpenCameraContent$3$3$1$1(this.state, this.onConfirm, null);
                    A.x(this.scope, null, null, block, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
