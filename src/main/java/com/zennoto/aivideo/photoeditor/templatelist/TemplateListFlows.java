/*
 * Holds three process-wide event streams for the template list, each built by the same factory
 * call with arguments 0, 6 and null. The refresh and load-more triggers each get a read-only
 * SharedFlow view for collectors, while errorEvents is exposed only in mutable form.
 */
package com.zennoto.aivideo.photoeditor.templatelist;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public abstract class TemplateListFlows {

    public static final MutableSharedFlow<Object> refreshTrigger;
    public static final SharedFlow<Object> refreshTriggerFlow;
    public static final MutableSharedFlow<Object> loadMoreTrigger;
    public static final SharedFlow<Object> loadMoreTriggerFlow;
    public static final MutableSharedFlow<Object> errorEvents;

    static {
        MutableSharedFlow<Object> b3 = kotlinx.coroutines.flow.i_2.a(0, 6, null);
        refreshTrigger = b3;
        // asSharedFlow views the same flow, so values emitted to refreshTrigger reach
        // refreshTriggerFlow collectors, and holders of the view cannot emit.
        refreshTriggerFlow = FlowKt.asSharedFlow(b3);
        MutableSharedFlow<Object> b4 = kotlinx.coroutines.flow.i_2.a(0, 6, null);
        loadMoreTrigger = b4;
        loadMoreTriggerFlow = FlowKt.asSharedFlow(b4);
        // No read-only view exists here; collectors and emitters share the mutable flow.
        errorEvents = kotlinx.coroutines.flow.i_2.a(0, 6, null);
    }
}
