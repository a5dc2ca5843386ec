/*
 * Prepares the onboarding screen: after edge-to-edge setup, it checks three completion flags in
 * NewUserGuide.prefs, and for each tutorial not yet marked complete whose PolicyManager URL is
 * non-empty it asks VideoPlayerManager for a player. These player calls all run before setContent
 * composes the guide pages.
 */
package com.zennoto.aivideo.photoeditor.newuser

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.templatelist.VideoPlayerManager
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import com.zennoto.aivideo.photoeditor.util.PolicyManager

/**
 * Onboarding screen; prepares players for the tutorial videos the user has not completed.
 */
class VAOnboardingActivity : CipherBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUiUtils.setupEdgeToEdge(this)

        // A flag that was never written reads as false, so on a fresh install all three tutorials
        // with URLs get a player.
        if (!NewUserGuide.prefs.getBoolean("has_complete_video1", false)) {
            val tutorialVideoUrl = PolicyManager.firstTutorialUrl
            // Null or empty URLs are skipped, so the player manager never receives a blank URL.
            if (!tutorialVideoUrl.isNullOrEmpty()) {
                // All three calls pass 0 and three falses; only the URL differs between them.
                VideoPlayerManager.getOrCreatePlayer(0, PolicyManager.firstTutorialUrl!!, false, false, false)
            }
        }

        if (!NewUserGuide.prefs.getBoolean("has_complete_video2", false)) {
            val tutorialVideoUrl = PolicyManager.secondTutorialUrl
            if (!tutorialVideoUrl.isNullOrEmpty()) {
                VideoPlayerManager.getOrCreatePlayer(0, PolicyManager.secondTutorialUrl!!, false, false, false)
            }
        }

        if (!NewUserGuide.prefs.getBoolean("has_complete_video3", false)) {
            val tutorialVideoUrl = PolicyManager.thirdTutorialUrl
            if (!tutorialVideoUrl.isNullOrEmpty()) {
                VideoPlayerManager.getOrCreatePlayer(0, PolicyManager.thirdTutorialUrl!!, false, false, false)
            }
        }

        setContent {
            GuidePageComposables.GuidePagePreviewLambda.invoke(currentComposer, 0)
        }
    }
}
