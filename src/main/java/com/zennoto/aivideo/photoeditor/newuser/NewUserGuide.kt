/*
 * Keeps new-user onboarding progress as six boolean preferences in the "new_user" store, each
 * mirrored into a Compose state that is read once when the object first initializes.
 * startNewUserFlow reads the preferences themselves on every call rather than those states. It
 * sends the user to onboarding until the disclaimer and all three videos are done, then to the
 * paywall until the subscription flag is set, then to the main screen. refreshStatus renders the
 * same flags into a single text state.
 */
package com.zennoto.aivideo.photoeditor.newuser

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import com.zennoto.aivideo.photoeditor.App
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import prefsbase.PreferencesFactory

object NewUserGuide {

    @JvmField
    val prefs = PreferencesFactory.of(App.instance).getPreferences("new_user")

    val hasCompleteGuideDisclaimerPage =
        mutableStateOf(prefs.getBoolean("has_complete_disclaimer", false))

    val hasCompleteGuideVideo1 = mutableStateOf(prefs.getBoolean("has_complete_video1", false))
    val hasCompleteGuideVideo2 = mutableStateOf(prefs.getBoolean("has_complete_video2", false))
    val hasCompleteGuideVideo3 = mutableStateOf(prefs.getBoolean("has_complete_video3", false))

    val hasCompleteSubscribePage = mutableStateOf(prefs.getBoolean("has_complete_sub", false))
    /**
     * Stored under the key has_complete_sex, and not checked by startNewUserFlow.
     */
    val hasCompleteSelectAgePage = mutableStateOf(prefs.getBoolean("has_complete_sex", false))

    // The names the guide pages, splash, paywall and gender page use for the same states.
    @JvmField val disclaimerCompleted = hasCompleteGuideDisclaimerPage
    @JvmField val video1Completed = hasCompleteGuideVideo1
    @JvmField val video2Completed = hasCompleteGuideVideo2
    @JvmField val video3Completed = hasCompleteGuideVideo3
    @JvmField val hasCompleteSub = hasCompleteSubscribePage
    @JvmField val selectGenderCompleted = hasCompleteSelectAgePage

    fun startNewUserFlow(context: Context) {
        // All four flags must be true to leave onboarding, and any missing key counts as false, so
        // a fresh install opens VAOnboardingActivity.
        if (prefs.getBoolean("has_complete_disclaimer", false) &&
            prefs.getBoolean("has_complete_video1", false) && prefs.getBoolean("has_complete_video2", false) &&
            prefs.getBoolean("has_complete_video3", false)
        ) {
            if (!prefs.getBoolean("has_complete_sub", false)) {
                // from_new_user: closing the paywall runs this flow again, which then opens main.
                VASubscriptionActivity.startSubscriptionActivity(
                    context,
                    SubscriptionPageSource.GUIDE
                )
            } else {
                VAMainActivity.startMainActivity(context, false)
            }
        } else {
            val intent = Intent(context, VAOnboardingActivity::class.java).apply {
                // Starting an activity from a non-Activity context, such as the Application,
                // requires FLAG_ACTIVITY_NEW_TASK, or the platform rejects the call.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }

    val guide =
        mutableStateOf("")

    fun updateGuideState() = refreshStatus()

    @JvmStatic fun refreshStatus() {
        // Reads the preferences rather than the states, so the text matches what is stored. A
        // fresh install gives "hasCompleteGuideDisclaimerPage:false hasCompleteGuideVideo1:false,
        // ..." with only a space, and no comma, after the first entry.
        guide.value =
            "hasCompleteGuideDisclaimerPage:${prefs.getBoolean("has_complete_disclaimer", false)} " +
                    "hasCompleteGuideVideo1:${prefs.getBoolean("has_complete_video1", false)}, hasCompleteGuideVideo2:${prefs.getBoolean("has_complete_video2", false)}, hasCompleteGuideVideo3:${prefs.getBoolean("has_complete_video3", false)}, " +
                    "hasCompleteSubscribePage:${prefs.getBoolean("has_complete_sub", false)}, hasCompleteSelectAgePage:${prefs.getBoolean("has_complete_sex", false)}"
    }
}
