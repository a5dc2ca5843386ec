/*
 * Opens one profile link, chosen by kind, after first reporting that link's key through
 * analyticsCallback with a null second argument. Kind 0 goes to billing history and kind 1 to the
 * favorites activity. Kind 2 goes to the privacy policy web view, and any other kind to the terms
 * of service web view. Each web page takes its title and address from string resources.
 */
package com.zennoto.aivideo.photoeditor.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.navigation.NavigationHelper
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.favorite.VAFavoritesActivity

class ProfileNavigationHandler(

    val analyticsCallback: (String, Any?) -> Unit,
    val context: Context,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                analyticsCallback.invoke("billing_history", null)
                NavigationHelper.startBillingHistory(context)
            }

            1 -> {
                analyticsCallback.invoke("my_favorite", null)
                val intent = Intent(context, VAFavoritesActivity::class.java)
                // NEW_TASK is needed when context is not an Activity, because starting an activity
                // from any other context without it throws.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

            2 -> {
                analyticsCallback.invoke("privacy_policy", null)
                NavigationHelper.startWebView(
                    context,
                    context.getString(R.string.setting_privacy_policy),
                    context.getString(R.string.privacy_policy_web_url)
                )
            }

            else -> {
                analyticsCallback.invoke("terms_of_service", null)
                NavigationHelper.startWebView(
                    context,
                    context.getString(R.string.setting_terms_of_service),
                    context.getString(R.string.terms_of_service_web_url)
                )
            }
        }
        return Unit
    }

}
