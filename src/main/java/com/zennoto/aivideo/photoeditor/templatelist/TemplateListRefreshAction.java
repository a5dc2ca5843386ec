/*
 * Zero-argument action bound to a TemplateListViewModel, with behavior chosen by mode. Mode 0
 * refreshes the current list. Any other value logs a retry click and reloads the category from the
 * start with the view model's current id and name.
 */
package com.zennoto.aivideo.photoeditor.templatelist;


import app.event.EventTracker;

import kotlin.Pair;


public final class TemplateListRefreshAction implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public final TemplateListViewModel viewModel;

    public TemplateListRefreshAction(TemplateListViewModel templateListViewModel, int mode) {
        this.mode = mode;
        this.viewModel = templateListViewModel;
    }

    @Override
    public final Object invoke() {

        return switch (this.mode) {
            case 0 -> {
                TemplateListViewModel templateListViewModel = this.viewModel;
                // Mode 0 runs the view model's refresh, which launches in its viewModelScope.
                templateListViewModel.refresh();
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                // The event records the category id as a string together with click set to retry,
                // and it is logged before the reload begins.
                EventTracker.INSTANCE.track("template_list_click", kotlin.collections.MapsKt.mapOf(new Pair("category_id", String.valueOf(this.viewModel.getCategoryId())), new Pair("click", "retry")));
                // Both values are read when the action runs, not when it is created, so a changed
                // name is picked up.
                this.viewModel.initData(this.viewModel.getCategoryId(), this.viewModel.getCategoryName().getValue());
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
