/*
 * Invoking it passes the element captured at construction to the channel's l method and returns
 * Unit, so every call hands over that same element again.
 */
package androidx.compose.animation.core;

import functions.ZeroArgAction;
import kotlin.Unit;

public final class d_2 implements ZeroArgAction {
    public final kotlinx.coroutines.channels.g a;
    public final Object b;

    public d_2(kotlinx.coroutines.channels.g channel, Object element) {
        this.a = channel;
        this.b = element;
    }

    @Override
    public final Object invoke() {
        Object element = this.b;
        this.a.l(element);
        return Unit.INSTANCE;
    }
}
