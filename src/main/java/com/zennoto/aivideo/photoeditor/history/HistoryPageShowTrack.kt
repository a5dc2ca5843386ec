/*
 * Calls M_2.w with the fixed string history_page_show and does nothing else.
 */
package com.zennoto.aivideo.photoeditor.history

import androidx.compose.material3.M_2

internal fun trackHistoryPageShow() {
    M_2.w("history_page_show")
}
