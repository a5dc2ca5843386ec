/*
 * Hosts the image-to-video screen. onCreate sets transparent dark system bars, tracks the
 * page-show event and reads the entry key, then composes Content. Content obtains the view model
 * and passes it, together with the key and the activity, to ProcessStateObserver inside AppTheme.
 * isEnabled reports the generating flag through GeneratingCondition.
 */
package com.zennoto.aivideo.photoeditor.image2video

import android.os.Bundle
import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cipher.CipherBaseActivity
import app.event.EventTracker
import theme.AppTheme
import com.zennoto.aivideo.photoeditor.generating.GeneratingCondition

class VAImageToVideoActivity : CipherBaseActivity(), GeneratingCondition {
    /**
     * This flag is writable from outside, and isEnabled returns its current value on each call.
     */
    var generating = false

    override fun isEnabled(): Boolean = generating

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.TRANSPARENT))

        EventTracker.track(
            "upload_page_show",
            mapOf(
                "from" to "create_video",
            ),
        )

        // A missing extra falls back to first_last_frame.
        val entryKey = intent.getStringExtra("extra_entry_key")
            ?: "first_last_frame"
        setContent {
            Content(entryKey)
        }
    }

    @Composable
    fun Content(entryKey: String) {
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        // With a null key, this returns the view model already stored in the owner, so
        // recompositions reuse one instance instead of creating a new one.
        val viewModel: Image2VideoViewModel = viewModel(
            modelClass = Image2VideoViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty,
        )
        AppTheme {
            // ProcessStateObserver returns a function, which is called here at once.
            ProcessStateObserver(entryKey, viewModel, this@VAImageToVideoActivity)()
        }
    }
}
