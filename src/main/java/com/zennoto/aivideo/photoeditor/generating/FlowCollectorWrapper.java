/*
 * Adapts an upstream flow by wrapping each downstream collector before collecting from it. Variant
 * 0 wraps the collector in a TerminalStatusFilter2, and any other variant wraps it in a
 * TerminalStatusFilter.
 */
package com.zennoto.aivideo.photoeditor.generating;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorWrapper implements kotlinx.coroutines.flow.g {
    // Selects which collector wraps the downstream collector.
    public final int variant;
    public final kotlinx.coroutines.flow.f flow;

    public FlowCollectorWrapper(kotlinx.coroutines.flow.f wrapped, int variant) {
        this.variant = variant;
        this.flow = wrapped;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.h_2 collector, Continuation continuation) {
        Object object;
        // Only 0 selects TerminalStatusFilter2; every other value, negatives included, takes the
        // default branch.
        switch (this.variant) {
            case 0:
                TerminalStatusFilter2 terminalStatusFilter2 = new TerminalStatusFilter2(collector);
                object = this.flow.collect(terminalStatusFilter2, continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends. A finished
                // collection returns Unit instead of the upstream's own result.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                break;
            default:
                TerminalStatusFilter terminalStatusFilter = new TerminalStatusFilter(collector);
                object = this.flow.collect(terminalStatusFilter, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                break;
        }
        return object;
    }
}
