/*
 * An immutable paging snapshot for one home category. It records the last loaded page, whether
 * more pages exist, and whether a next-page load or a refresh is running. Changes go through copy,
 * which builds a new instance. Equality compares values, so an unchanged state equals its
 * predecessor.
 */
package com.zennoto.aivideo.photoeditor.home;

public final class CategoryPageState {
    public final int currentPage;              // 当前已加载页码
    public final boolean hasNextPage;          // 是否还有下一页
    public final boolean isLoadingNextPage;    // 是否正在加载下一页
    /**
     * Whether the category is refreshing. Like the other three fields, it is used in equals,
     * hashCode and toString.
     */
    public final boolean isRefreshIng;

    public CategoryPageState(int currentPage, boolean hasNextPage, boolean isLoadingNextPage, boolean isRefreshIng) {
        this.currentPage = currentPage;
        this.hasNextPage = hasNextPage;
        this.isLoadingNextPage = isLoadingNextPage;
        this.isRefreshIng = isRefreshIng;
    }

    // A set mask bit keeps the state's own value; without bit 1 the page is reset to 1.
    public static CategoryPageState copy(CategoryPageState state, boolean hasNextPage, boolean isLoadingNextPage, boolean isRefreshIng, int mask) {
        // Example: mask 14 has bits 2, 4 and 8 set and bit 1 clear, so it keeps all three flags
        // from state and returns page 1. Mask 1 keeps the page and takes all three flags from the
        // arguments.
        int page = (mask & 1) != 0 ? state.currentPage : 1;
        boolean nextPage = (mask & 2) != 0 ? state.hasNextPage : hasNextPage;
        boolean loadingNextPage = (mask & 4) != 0 ? state.isLoadingNextPage : isLoadingNextPage;
        boolean refreshing = (mask & 8) != 0 ? state.isRefreshIng : isRefreshIng;
        return new CategoryPageState(page, nextPage, loadingNextPage, refreshing);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryPageState)) {
            return false;
        }
        CategoryPageState other = (CategoryPageState) o;
        int page = other.currentPage;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.currentPage != page) {
            return false;
        }
        if (hasNextPage != other.hasNextPage) {
            return false;
        }
        if (isLoadingNextPage != other.isLoadingNextPage) {
            return false;
        }
        return isRefreshIng == other.isRefreshIng;
    }

    @Override
    public final int hashCode() {
        // The page hash times 31 is folded through a_2.d with each of the next two flags, and
        // isRefreshIng's hash is added last. As a result, every field that equals compares also
        // feeds the hash.
        int hash = androidx.privacysandbox.ads.adservices.java.internal.a_2.d(androidx.privacysandbox.ads.adservices.java.internal.a_2.d(Integer.hashCode(currentPage)
                * 31, 31, hasNextPage), 31, isLoadingNextPage);
        return Boolean.hashCode(this.isRefreshIng) + hash;
    }

    @Override
    public final String toString() {
        return "CategoryPageState(currentPage=" + currentPage + ", hasNextPage=" + hasNextPage + ", isLoadingNextPage=" + isLoadingNextPage
                + ", isRefreshIng=" + isRefreshIng + ")";
    }
}
