/*
 * Clears the f flag of the held j_2 state when invoked, the flag j_2.toString reports as
 * isRunning; both variant branches do the same thing and return Unit.
 */
package androidx.compose.animation.core;

import functions.ZeroArgAction;
import kotlin.Unit;

public final class b0_2 implements ZeroArgAction {
    public final int a;
    public final j_2 b;

    public b0_2(int variant, j_2 state) {
        this.a = variant;
        this.b = state;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                this.b.f = false;
                return Unit.INSTANCE;
            default:
                this.b.f = false;
                return Unit.INSTANCE;
        }
    }
}
