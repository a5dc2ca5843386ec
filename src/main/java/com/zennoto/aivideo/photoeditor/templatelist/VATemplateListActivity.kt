/*
 * Reads a category id and name from the launching intent, passes them to the activity's view model
 * through initData, and then shows the template list Compose content.
 */
package com.zennoto.aivideo.photoeditor.templatelist

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.util.setupEdgeToEdge

class VATemplateListActivity : CipherBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupEdgeToEdge()

        // The view model is created on first access and kept across configuration changes.
        val viewModel: TemplateListViewModel by viewModels()

        // Get parameters from intent
        val categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, 0)
        // A missing id falls back to 0, and a missing name falls back to an empty string.
        val categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME) ?: ""

        // Initialize data
        viewModel.initData(categoryId, categoryName)

        // Set up Compose UI
        setContent {
            TemplateListComposables.previewComposable(currentComposer, 0)
        }
    }

    companion object {
        /**
         * Intent extra keys; the launching intent must use these exact strings or initData gets
         * the fallback values.
         */
        private const val EXTRA_CATEGORY_ID = "categoryId"
        private const val EXTRA_CATEGORY_NAME = "categoryName"
    }
}
