/*
 * Replays a stored composable call with a composer: invoke unboxes the changed argument only to
 * discard it, then switches on the variant to call one function with the two stored objects c and
 * d. Cases 0 to 9 call library composables and cases 10 to 15 call app screen functions, each
 * returning Unit. In most cases the stored int b is a changed-flags value that gets its low bit
 * set before going through b_2.I; in cases 2, 3, 4, 14 and the default, b is passed as a plain
 * argument and the flags come from b_2.I(1).
 */
package androidx.compose.animation.core;

import choices.ChoiceList;
import com.zennoto.aivideo.photoeditor.history.HistoryItemKt;
import com.zennoto.aivideo.photoeditor.home.widget.VipHeaderKt;
import com.zennoto.aivideo.photoeditor.mine.AccountDetailsUi;
import com.zennoto.aivideo.photoeditor.network.TaskWorkData;
import com.zennoto.aivideo.photoeditor.notification.NotificationListScreenKt;
import com.zennoto.aivideo.photoeditor.profile.ProfileComposables2;
import com.zennoto.aivideo.photoeditor.profile.ProfileViewModel;
import functions.BinaryLambda;
import functions.ContentRenderer;
import functions.ZeroArgAction;
import kotlin.Unit;

import java.util.List;

public final class h0_2 implements BinaryLambda {
    // Selects which call site's body runs.
    public final int a;
    public final Object c;
    /**
     * Holds changed flags in most cases and a positional int argument in cases 2, 3, 4, 14 and the
     * default.
     */
    public final int b;
    public final Object d;

    /**
     * Takes the number before the objects and ignores its fourth parameter; the other constructor
     * takes the objects first, so the two differ only in argument order.
     */
    public h0_2(int number, Object first, Object second, int unused, int variant) {
        this.a = variant;
        this.c = first;
        this.b = number;
        this.d = second;
    }

    public h0_2(Object first, Object second, int number, int variant) {
        this.a = variant;
        this.c = first;
        this.d = second;
        this.b = number;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        int flags;
        switch (variant) {
            case 0:
                // For example b = 6 gives 6 | 1 = 7 before b_2.I, while b = 7 stays 7.
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                ((o0_2) this.c).a(this.d, composer, flags);
                return Unit.INSTANCE;
            case 1:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                androidx.compose.foundation.h_2.b((androidx.compose.ui.Modifier) this.c, (ContentRenderer) this.d, composer, flags);
                return Unit.INSTANCE;
            case 2:
                flags = androidx.compose.runtime.b_2.I(1);
                ((androidx.compose.foundation.lazy.n_2) this.c).e(this.b, this.d, composer, flags);
                return Unit.INSTANCE;
            case 3:
                flags = androidx.compose.runtime.b_2.I(1);
                ((androidx.compose.foundation.lazy.grid.i_2) this.c).e(this.b, this.d, composer, flags);
                return Unit.INSTANCE;
            case 4:
                flags = androidx.compose.runtime.b_2.I(1);
                ((androidx.compose.foundation.pager.v_2) this.c).e(this.b, this.d, composer, flags);
                return Unit.INSTANCE;
            case 5:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                androidx.compose.foundation.text.h_2.a((androidx.compose.ui.text.AnnotatedString) this.c, (List) this.d, composer, flags);
                return Unit.INSTANCE;
            case 6:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                androidx.compose.foundation.text.y_2.e((androidx.compose.foundation.text.selection.V_2) this.c,
                        (androidx.compose.runtime.internal.c_2) this.d, composer, flags);
                return Unit.INSTANCE;
            case 7:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                // Cases 7 and 8 differ only in taking one ProvidedValue or an array of them.
                androidx.compose.runtime.b_2.a((androidx.compose.runtime.ProvidedValue) this.c, (BinaryLambda) this.d, composer, flags);
                return Unit.INSTANCE;
            case 8:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                androidx.compose.runtime.b_2.b((androidx.compose.runtime.ProvidedValue[]) this.c, (BinaryLambda) this.d, composer, flags);
                return Unit.INSTANCE;
            case 9:
                // The low bit is set on the result of b_2.I rather than on b before the call,
                // unlike the neighbouring cases.
                flags = androidx.compose.runtime.b_2.I(this.b) | 1;
                ((androidx.compose.runtime.internal.c_2) this.c).b(this.d, composer, flags);
                return Unit.INSTANCE;
            case 10:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                HistoryItemKt.HistoryFailedStateUI((androidx.compose.ui.Modifier) this.c, (TaskWorkData) this.d, composer, flags);
                return Unit.INSTANCE;
            case 11:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                VipHeaderKt.showDiamondCount((String) this.c, (ZeroArgAction) this.d, composer, flags);
                return Unit.INSTANCE;
            case 12:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                AccountDetailsUi.AccountDetailsContent((ProfileViewModel) this.c, (ZeroArgAction) this.d, composer, flags);
                return Unit.INSTANCE;
            case 13:
                flags = androidx.compose.runtime.b_2.I(this.b | 1);
                NotificationListScreenKt.ActionButtons((ZeroArgAction) this.c, (ZeroArgAction) this.d, composer, flags);
                return Unit.INSTANCE;
            case 14:
                flags = androidx.compose.runtime.b_2.I(1);
                // b goes in as the middle argument, between the entries and the callback.
                NotificationListScreenKt.EntrySelector((kotlin.enums.a_2) this.c, this.b, (ContentRenderer) this.d, composer, flags);
                return Unit.INSTANCE;
            default:
                flags = androidx.compose.runtime.b_2.I(1);
                ProfileComposables2.ChoiceSelector((ChoiceList) this.c, this.b, (ContentRenderer) this.d, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
