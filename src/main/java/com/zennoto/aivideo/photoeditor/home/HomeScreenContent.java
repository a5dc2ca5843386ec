/*
 * Stores every argument of HomeScreenKt.ContentView so the home content can be composed again
 * later with the same values. These include the card sizes, the category lists, the paging and
 * loading flags, and the click and refresh callbacks.
 */
package com.zennoto.aivideo.photoeditor.home;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class HomeScreenContent implements a5.n_2 {
    public final float $cardSpacing;
    public final float $cardWidth;
    public final List $categories;
    public final Map $categoryPages;
    public final List $categoryTemplates;
    /**
     * These are the flags given at construction. invoke ORs 1 into them and passes the result
     * through b_2.I, instead of using the flags invoke receives.
     */
    public final int $changed;
    public final int $currentPage;
    public final boolean $hasMore;
    public final boolean $isLoading;
    public final a5.a_2 $onFavoriteClick;
    public final a5.a_2 $onHistoryClick;
    /**
     * The only stored callback that takes an argument; the others take none.
     */
    public final a5.k_2 $onPlayToggle;
    public final a5.a_2 $onRefresh;
    public final a5.a_2 $onSearchClick;
    public final a5.a_2 $onVipClick;
    public final int $selectedIndex;
    public final boolean $showEmpty;

    /**
     * The parameter order matches the first sixteen parameters of ContentView. A field added here
     * must also be passed at the same position in invoke.
     */
    public HomeScreenContent(float cardWidth, float cardSpacing, List categories, List categoryTemplates, boolean isLoading, int selectedIndex, Map categoryPages, boolean showEmpty, boolean hasMore, int currentPage, a5.a_2 onSearchClick, a5.a_2 onFavoriteClick, a5.a_2 onHistoryClick, a5.a_2 onVipClick, a5.a_2 onRefresh, a5.k_2 onPlayToggle, int changed) {
        this.$cardWidth = cardWidth;
        this.$cardSpacing = cardSpacing;
        this.$categories = categories;
        this.$categoryTemplates = categoryTemplates;
        this.$isLoading = isLoading;
        this.$selectedIndex = selectedIndex;
        this.$categoryPages = categoryPages;
        this.$showEmpty = showEmpty;
        this.$hasMore = hasMore;
        this.$currentPage = currentPage;
        this.$onSearchClick = onSearchClick;
        this.$onFavoriteClick = onFavoriteClick;
        this.$onHistoryClick = onHistoryClick;
        this.$onVipClick = onVipClick;
        this.$onRefresh = onRefresh;
        this.$onPlayToggle = onPlayToggle;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        float cardWidth = this.$cardWidth;
        // Example: a stored flag value of 6 becomes 6 | 1 = 7 before the conversion.
        HomeScreenKt.ContentView(cardWidth, this.$cardSpacing, this.$categories, this.$categoryTemplates, this.$isLoading, this.$selectedIndex, this.$categoryPages, this.$showEmpty, this.$hasMore, this.$currentPage, this.$onSearchClick, this.$onFavoriteClick, this.$onHistoryClick, this.$onVipClick, this.$onRefresh, this.$onPlayToggle, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.b_2.I(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
