/*
 * Hosts the image-to-image page. onCreate sets transparent dark system bars for edge-to-edge
 * drawing, tracks the page view, then sets Compose content. That content obtains the
 * activity-scoped Image2ImageViewModel and runs GenerationStateObserver alongside CreateImagePage
 * inside AppTheme. The generating flag is reported through GeneratingCondition.isEnabled.
 */
package com.zennoto.aivideo.photoeditor.image2image

import app.event.EventTracker
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.generating.GeneratingCondition
import kotlin.collections.mapOf
import theme.AppTheme

class VAImageToImageActivity : CipherBaseActivity(),GeneratingCondition {

    /**
     * Exposed as a plain public field with no accessor; this is the value isEnabled returns.
     */
    @JvmField
    var generating = false

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun isEnabled(): Boolean {
        return generating
    }


    @Composable
    fun Content() {
        // viewModel() uses the activity as its owner, so the same instance is kept across
        // recompositions and configuration changes.
        val viewModel: Image2ImageViewModel = viewModel()

        Box(modifier = Modifier,contentAlignment = Alignment.TopStart) {
            AppTheme {
                GenerationStateObserver(viewModel, this@VAImageToImageActivity)
                CreateImagePage(viewModel)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.TRANSPARENT))
        EventTracker.track("upload_page_show", mapOf("from" to "create_image"))
        setContent { Content() }
    }
}
