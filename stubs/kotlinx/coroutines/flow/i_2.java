// Forwards the obfuscated name kotlinx.coroutines.flow.i_2 (flow factories) to the real kotlinx-coroutines.
package kotlinx.coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;

public final class i_2 {
    private i_2() {}

    /** MutableSharedFlow(replay): the callers' mask (6) leaves extraBufferCapacity and onBufferOverflow at their defaults. */
    public static MutableSharedFlow a(int replay, int mask, Object unused) {
        return SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND);
    }

    /** MutableStateFlow(value). */
    public static MutableStateFlow b(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
