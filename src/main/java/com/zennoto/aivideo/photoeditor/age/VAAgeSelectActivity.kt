/*
 * Shows the age selection screen. It enables edge-to-edge after the base setup, tracks a show
 * event with an empty parameter map and renders AgeSelectContent for this activity.
 */
package com.zennoto.aivideo.photoeditor.age

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.util.setupEdgeToEdge
import app.event.EventTracker

class VAAgeSelectActivity : CipherBaseActivity() {
    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupEdgeToEdge()

        // This runs on every onCreate, so a recreated activity, for example after rotation, logs
        // the event again.
        EventTracker.track("new_guide_age_show", LinkedHashMap())

        setContent {
            AgeSelectContent(this, 1).invoke(currentComposer, 0)
        }
    }
}
