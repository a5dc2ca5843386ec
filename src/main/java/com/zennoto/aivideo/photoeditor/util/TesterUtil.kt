/*
 * Starts autoAlertReport on a GlobalScope IO coroutine that is not bound to any lifecycle when
 * AppUiUtils.isLocaleMatch() or the string check passes, and autoAlert returns without waiting for
 * it.
 */
package com.zennoto.aivideo.photoeditor.util

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TesterUtil {
    fun autoAlert(context: Context) {
        val isTokenValid = AppUiUtils.isLocaleMatch()
        if (isTokenValid || "B1".uppercase(Locale.getDefault()) == "B1000") {
            GlobalScope.launch(Dispatchers.IO) {
                autoAlertReport(context)
            }
        }
    }
}
