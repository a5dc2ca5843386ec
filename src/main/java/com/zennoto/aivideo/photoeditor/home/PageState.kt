package com.zennoto.aivideo.photoeditor.home

/**
 * Paging position of one category. currentPage is the last page fetched, counted from 1.
 */
data class PageState(
    val currentPage: Int = 1,
    val hasNextPage: Boolean = true,
    val isLoadingNextPage: Boolean = false,
    val isRefreshing: Boolean = false
)
