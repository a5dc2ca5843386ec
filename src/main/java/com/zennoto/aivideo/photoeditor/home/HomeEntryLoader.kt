/*
 * Calls the view model's loadData, then passes "home_page_show" to M_2.w, in that order.
 */
package com.zennoto.aivideo.photoeditor.home

import androidx.compose.material3.M_2

class HomeEntryLoader(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.loadData()
        M_2.w("home_page_show")
    }
}
