/*
 * Calls refreshHistory only when isCurrentPage is true, and otherwise does nothing.
 */
package com.zennoto.aivideo.photoeditor.history

internal fun refreshMyWorksIfCurrent(
    isCurrentPage: Boolean,
    viewModel: HistoryViewModel,
) {
    if (isCurrentPage) {
        viewModel.refreshHistory()
    }
}
