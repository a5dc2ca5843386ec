/*
 * Runs one of four subscription-screen tasks, chosen by the action code fixed at construction.
 * Code 0 returns the page source, code 1 may start the new-user flow and then finishes the
 * activity, and code 2 opens the privacy policy page. Any other code, including negative ones,
 * opens the terms page, and every code except 0 returns Unit.
 */
package com.zennoto.aivideo.photoeditor.vip

import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.newuser.NewUserGuide
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import com.zennoto.aivideo.photoeditor.webview.VAWebViewActivity

class SubscriptionActivityAction(
    val activity: VASubscriptionActivity,
    val action: Int
) : functions.ZeroArgAction {

    override fun invoke(): Any {
        when (action) {
            0 -> {
                // Page source passed in the intent, HOME when missing or unknown.
                val stringExtra = activity.intent.getStringExtra("source")
                if (stringExtra != null) {
                    // An unknown name makes valueOf throw; runCatching turns that into null so the
                    // HOME fallback below applies.
                    val source = runCatching { SubscriptionPageSource.valueOf(stringExtra) }.getOrNull()
                    if (source != null) {
                        return source
                    }
                }
                return SubscriptionPageSource.HOME
            }
            1 -> {
                // The extra defaults to false, so the new-user flow starts only when it is set to
                // true; finish runs either way.
                if (activity.intent.getBooleanExtra("from_new_user", false)) {
                    NewUserGuide.startNewUserFlow(activity)
                }
                activity.finish()
                return Unit
            }
            2 -> {
                VAWebViewActivity.startWebFullPage(
                    activity,
                    activity.getString(R.string.home_privacy_policy),
                    activity.getString(R.string.privacy_policy_url)
                )
                return Unit
            }
            else -> {
                VAWebViewActivity.startWebFullPage(
                    activity,
                    activity.getString(R.string.home_terms_title),
                    activity.getString(R.string.extras_use_term_url)
                )
                return Unit
            }
        }
    }
}
