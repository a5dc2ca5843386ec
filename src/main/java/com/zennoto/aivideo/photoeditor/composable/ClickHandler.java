/*
 * Wraps a no-argument action as a Kotlin Function0 whose invoke always runs that action once and
 * returns Unit. The index chosen at construction decides what else happens. Index 2 records a
 * photo-permission event after the action, any index outside 0 to 28 calls M_2.x with
 * account-delete strings before the action, and the other indexes add nothing.
 */
package com.zennoto.aivideo.photoeditor.composable;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.M_2;

import app.event.EventTracker;

import kotlin.Unit;

public final class ClickHandler implements Function0<Object> {

    /**
     * Picks the case in invoke, and values 0, 1 and 3 through 28 all behave identically.
     */
    public final int index;

    /**
     * The callback that every case invokes exactly once.
     */
    public final Function0<?> action;

    /**
     * Takes the action first and the index second, the reverse of the field order.
     */
    public ClickHandler(Function0<?> action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            // Runs the action before recording photo_perm_dialog_click with value open_settings,
            // so if the action throws, no event is recorded. PermissionDialogAction records the
            // same event name with not_now.
            case 2:
                this.action.invoke();
                EventTracker.INSTANCE.trackValue("photo_perm_dialog_click", "click", "open_settings");
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Reached by any index below 0 or above 28. M_2.x is called before the action runs, so
            // it happens even if the action then throws.
            default:
                M_2.x("click", "delete", "account_delete_confirm_dialog_click");
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
