package com.zennoto.aivideo.photoeditor.templatelist;

import androidx.lifecycle.E_2;

import app.event.EventTracker;
import function.ZeroArgAction;

import kotlin.Pair;
import kotlin.collections.B;

import kotlinx.coroutines.A;

public final class TemplateListRefreshAction implements ZeroArgAction {

    public final int mode;
    public final TemplateListViewModel viewModel;

    public TemplateListRefreshAction(TemplateListViewModel templateListViewModel, int i) {
        this.mode = i;
        this.viewModel = templateListViewModel;
    }

    @Override
    public final Object invoke() {

        return switch (this.mode) {
            case 0 -> {
                TemplateListViewModel templateListViewModel = this.viewModel;
                // Mode 0 passes TemplateListViewModel$refresh$1 for this view model to A.x.
                A.x(E_2.h(templateListViewModel), null, null, new TemplateListViewModel$refresh$1(templateListViewModel, null), 3);
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                // The retry click is tracked before initData runs. The category id is sent as a
                // string.
                EventTracker.track("template_list_click", B.Q(new Pair("category_id", String.valueOf(this.viewModel.categoryId)), new Pair("click", "retry")));
                // Reloads with the current category id and name. The cast requires categoryName to
                // hold a String or null.
                this.viewModel.initData(this.viewModel.categoryId, (String) this.viewModel.categoryName.getValue());
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
