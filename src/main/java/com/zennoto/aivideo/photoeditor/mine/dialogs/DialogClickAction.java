/*
 * Wraps a click handler with an action code. On invoke it may first pass three strings to M_2.x,
 * chosen by the code, and it then always runs the wrapped handler and returns Unit.INSTANCE. One
 * class serves many dialog buttons, so the code alone decides which strings, if any, go with a
 * click.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs;

import androidx.compose.material3.M_2;

import kotlin.Unit;

public final class DialogClickAction implements a5.a_2 {
    public final int actionCode;
    public final kotlin.jvm.functions.Function0<?> onAction;

    public DialogClickAction(kotlin.jvm.functions.Function0<?> onAction, int actionCode) {
        this.actionCode = actionCode;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 2, 3, 4, 5, 7 and 8 call M_2.x before the handler. Codes 1, 6 and 9 through 17
        // only run the handler. Any other code, such as 18 or -1, skips every case and reaches the
        // handler call below the switch.
        switch (actionCode) {
            case 0:
                // M_2.x runs before onAction, so if the handler throws, the three strings have
                // already been passed.
                M_2.x("click", "cancel", "account_delete_confirm_dialog_click");
                onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                onAction.invoke();
                return Unit.INSTANCE;
            case 2:
                // Codes 2 and 3 share the third string and differ in the second, which tells the
                // two buttons of one dialog apart. Codes 4 and 5, and 7 and 8, pair up the same
                // way.
                M_2.x("click", "cancel", "log_out_dialog_click");
                onAction.invoke();
                return Unit.INSTANCE;
            case 3:
                M_2.x("click", "log_out", "log_out_dialog_click");
                onAction.invoke();
                return Unit.INSTANCE;
            case 4:
                M_2.x("click", "sign_in_with_google", "sign_in_dialog_click");
                onAction.invoke();
                return Unit.INSTANCE;
            case 5:
                M_2.x("click", "sign_in_with_email", "sign_in_dialog_click");
                onAction.invoke();
                return Unit.INSTANCE;
            case 6:
                onAction.invoke();
                return Unit.INSTANCE;
            case 7:
                M_2.x("click", "switch", "switch_account_dailog_click");
                onAction.invoke();
                return Unit.INSTANCE;
            case 8:
                M_2.x("click", "cancel", "switch_account_dailog_click");
                onAction.invoke();
                return Unit.INSTANCE;
            case 9:
                onAction.invoke();
                return Unit.INSTANCE;
            case 10:
                onAction.invoke();
                return Unit.INSTANCE;
            case 11:
                onAction.invoke();
                return Unit.INSTANCE;
            case 12:
                onAction.invoke();
                return Unit.INSTANCE;
            case 13:
                onAction.invoke();
                return Unit.INSTANCE;
            case 14:
                onAction.invoke();
                return Unit.INSTANCE;
            case 15:
                onAction.invoke();
                return Unit.INSTANCE;
            case 16:
                onAction.invoke();
                return Unit.INSTANCE;
            case 17:
                onAction.invoke();
                return Unit.INSTANCE;
        }
        // Only codes outside 0 to 17 reach this line, and they still run the handler.
        onAction.invoke();
        return Unit.INSTANCE;
    }
}
