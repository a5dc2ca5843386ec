package com.zennoto.aivideo.photoeditor.home;

import androidx.compose.runtime.c0_2;
import androidx.lifecycle.E_2;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.A;
import kotlinx.coroutines.flow.R0_2;

import uistate.HomePageData;
import uistate.HomeState;

public final class HomeCategoryAction implements a5.k_2 {
    public final Object target;
    public final int actionId;

    public HomeCategoryAction(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.actionId;
        Object target = this.target;
        // The target's type depends on actionId: 0 a HomeViewModel, 1 a c0_2, any other an
        // AiTemplateProto.CategoryTemplate.
        switch (i) {
            case 0:
                Integer valueOf = (Integer) arg;
                int intValue = valueOf;
                HomeViewModel homeViewModel = (HomeViewModel) target;
                R0_2 selectedIndexFlow = homeViewModel.selectedCategoryIndex;
                // The index is stored first, even when no category load follows.
                selectedIndexFlow.j(null, valueOf);
                HomeState homeState = (HomeState) homeViewModel.homeState.getValue();
                // Templates load only in the HomePageData state and only when a category is found
                // for the index.
                if (homeState instanceof HomePageData) {
                    AiTemplateProto.CategoryTemplate categoryTemplate = (AiTemplateProto.CategoryTemplate) kotlin.collections.p_2.o0(intValue, ((HomePageData) homeState).categories);
                    if (categoryTemplate != null) {
                        long categoryId = categoryTemplate.getCategoryId();
                        A.x(E_2.h(homeViewModel), null, null, new HomeViewModel$loadTemplatesForCategory$1(homeViewModel, categoryId, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return HomeScreenKt$HomeScreen$2$1.onPolicyQueried((c0_2) target, (Result) arg);
            default:
                int intValue2 = ((Integer) arg).intValue();
                // Builds a row key: category 42 with row 3 gives "grid_row_42_3".
                StringBuilder sb = new StringBuilder("grid_row_");
                sb.append(((AiTemplateProto.CategoryTemplate) target).getCategoryId());
                sb.append("_");
                sb.append(intValue2);
                return sb.toString();
        }
    }
}
