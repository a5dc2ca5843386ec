/*
 * Replays one stored five-argument composable call, chosen by the variant, with a composer and
 * returns Unit; the changed argument is unboxed and discarded, and the stored int d supplies the
 * flags. The first constructor fixes variant 1 and fills e, b, c, f_2, g in parameter order, while
 * the second takes a variant and fills e, f_2, b, c, g, so the same field can hold a different
 * position's argument.
 */
package androidx.compose.animation.core;

import cards.CardModel;
import cards.Cards;
import functions.BinaryLambda;
import functions.ComposableSlot3;
import functions.ZeroArgAction;
import kotlin.Unit;

public final class q0_2 implements BinaryLambda {
    // Selects which call site's body runs.
    public final int a;
    public final Object e;
    public final Object b;
    public final Object c;
    public final Object f_2;
    public final Object g;
    public final int d;

    public q0_2(androidx.compose.runtime.internal.c_2 e, Object b, Object c, Object f_2, Object g, int d) {
        this.a = 1;
        this.e = e;
        this.b = b;
        this.c = c;
        this.f_2 = f_2;
        this.g = g;
        this.d = d;
    }

    public q0_2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.a = variant;
        this.e = first;
        this.f_2 = second;
        this.b = third;
        this.c = fourth;
        this.g = fifth;
        this.d = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        int flags;
        switch (this.a) {
            case 0:
                flags = androidx.compose.runtime.b_2.I(this.d | 1);
                s0_2.a((o0_2) this.e, (m0_2) this.f_2, this.b, this.c, (y_2) this.g, composer, flags);
                return Unit.INSTANCE;
            case 1:
                // Only this case sets the low bit after b_2.I instead of on d before it.
                flags = androidx.compose.runtime.b_2.I(this.d) | 1;
                ((androidx.compose.runtime.internal.c_2) this.e).e(this.b, this.c, this.f_2, this.g, composer, flags);
                return Unit.INSTANCE;
            case 2:
                flags = androidx.compose.runtime.b_2.I(this.d | 1);
                coil.compose.p_2.d((androidx.compose.ui.Modifier) this.e, (coil.compose.n_2) this.f_2, (String) this.b,
                        (androidx.compose.ui.d_2) this.c, (androidx.compose.ui.layout.k_2) this.g, composer, flags);
                return Unit.INSTANCE;
            default:
                flags = androidx.compose.runtime.b_2.I(this.d | 1);
                Cards.Card((String) this.e, (CardModel) this.f_2, (androidx.compose.ui.Modifier) this.b,
                        (ComposableSlot3) this.c, (ZeroArgAction) this.g, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
