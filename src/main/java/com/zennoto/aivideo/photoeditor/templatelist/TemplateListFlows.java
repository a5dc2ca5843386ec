package com.zennoto.aivideo.photoeditor.templatelist;

import kotlinx.coroutines.flow.D0_2;
import kotlinx.coroutines.flow.J0;

/**
 * The fields are static, so every screen shares these instances. errorEvents has no separate
 * read-only view.
 */
public abstract class TemplateListFlows {

    public static final J0 refreshTrigger;
    public static final D0_2 refreshTriggerFlow;
    public static final J0 loadMoreTrigger;
    public static final D0_2 loadMoreTriggerFlow;
    public static final J0 errorEvents;

    static {
        // All three are built with identical arguments. Only refresh and load-more also get a D0_2
        // view.
        J0 b3 = kotlinx.coroutines.flow.i_2.a(0, 6, null);
        refreshTrigger = b3;
        refreshTriggerFlow = new D0_2(b3);
        J0 b4 = kotlinx.coroutines.flow.i_2.a(0, 6, null);
        loadMoreTrigger = b4;
        loadMoreTriggerFlow = new D0_2(b4);
        errorEvents = kotlinx.coroutines.flow.i_2.a(0, 6, null);
    }
}
