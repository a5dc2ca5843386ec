/*
 * Adapts an upstream flow by wrapping each downstream collector before collecting from it. Variant
 * 0 wraps the collector in a TaskStatusMapper, and any other variant wraps it in a
 * TaskStatusPairing.
 */
package com.zennoto.aivideo.photoeditor.generating;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorMapper implements kotlinx.coroutines.flow.g {
    // Selects which collector wraps the downstream collector.
    public final int variant;
    public final kotlinx.coroutines.flow.t_2 flow;

    public FlowCollectorMapper(kotlinx.coroutines.flow.t_2 wrapped, int variant) {
        this.variant = variant;
        this.flow = wrapped;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.h_2 collector, Continuation continuation) {
        Object object;
        // A variant of 0 selects TaskStatusMapper; 1, -1 or any other value takes the default
        // branch.
        switch (this.variant) {
            case 0:
                TaskStatusMapper taskStatusMapper = new TaskStatusMapper(collector);
                object = this.flow.collect(taskStatusMapper, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other
                // result is replaced by Unit, so callers only ever see one of those two values.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                break;
            default:
                TaskStatusPairing taskStatusPairing = new TaskStatusPairing(collector);
                object = this.flow.collect(taskStatusPairing, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                break;
        }
        return object;
    }
}
