package com.zennoto.aivideo.photoeditor.home;

import androidx.compose.material3.M_2;
import androidx.compose.runtime.T0_2;
import androidx.compose.runtime.c0_2;
import androidx.lifecycle.E_2;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.A;

import uistate.HomePageData;
import uistate.HomeState;

public final class HomeMiscAction implements a5.a_2 {
    public final Object target;
    public final int actionId;

    public HomeMiscAction(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        // The target's type depends on actionId: 0 a HomeViewModel, 1 a T0_2, any other a c0_2.
        switch (this.actionId) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                HomeState homeState = (HomeState) homeViewModel.homeState.getValue();
                if (homeState instanceof HomePageData) {
                    List categories = ((HomePageData) homeState).categories;
                    // The category comes from the current selectedCategoryIndex. With no page
                    // state stored for its id, nothing loads.
                    AiTemplateProto.CategoryTemplate categoryTemplate = (AiTemplateProto.CategoryTemplate) kotlin.collections.p_2.o0(((Number) homeViewModel.selectedCategoryIndex.getValue()).intValue(), categories);
                    if (categoryTemplate != null) {
                        long categoryId = categoryTemplate.getCategoryId();
                        CategoryPageState categoryPageState = (CategoryPageState) ((Map) homeViewModel.pageStates.getValue()).get(Long.valueOf(categoryId));
                        // Load more only when a next page exists and none is loading yet.
                        if (categoryPageState != null && !categoryPageState.isLoadingNextPage && categoryPageState.hasNextPage) {
                            A.x(E_2.h(homeViewModel), null, null, new HomeViewModel$loadMore$1(homeViewModel, categoryId, categoryPageState, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return HomeScreenKt$HomeScreen$3$1.readNewbieReward((T0_2) this.target);
            default:
                // The click is logged before the target is set to false.
                M_2.x("click", "close", "migration_export_button_click");
                ((c0_2) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
