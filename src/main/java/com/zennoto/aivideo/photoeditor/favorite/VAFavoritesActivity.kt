/*
 * Hosts the favorites screen: onCreate applies setupWindow and sets a Compose tree that stacks a
 * top bar over the favorites list on a dark background. The view model comes from Compose and is
 * asked to refresh once when the content enters composition. The back arrow finishes the activity,
 * and the empty-list action goes through ActivityFinishAction.
 */
package com.zennoto.aivideo.photoeditor.favorite

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cipher.CipherBaseActivity
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.TopBar
import com.zennoto.aivideo.photoeditor.util.setupWindow

class VAFavoritesActivity : CipherBaseActivity() {

    @Composable
    fun FavoritesContent() {
        // viewModel() resolves against the activity's ViewModelStore, so the same instance and its
        // loaded list survive configuration changes.
        val viewModel: FavoritesViewModel = viewModel()

        // Keyed on Unit, so recompositions do not refetch; a recreated activity composes again and
        // refreshes once more.
        LaunchedEffect(Unit) {
            viewModel.refreshFavorites()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF07070B), RectangleShape)
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                title = R.string.fav_title,
                onBack = { finish() }
            )

            // weight(1f) gives the list all the height left under the top bar. The status bar
            // inset is applied on the Column and the navigation bar inset here, so neither is
            // counted twice.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .navigationBarsPadding()
            ) {
                // bottomPadding is 0f because this Box already pads for the navigation bar.
                FavoritesScreen(
                    viewModel = viewModel,
                    bottomPadding = 0f,
                    // "Explore templates" on the empty list: back to the home tab
                    onBrowseTemplates = { ActivityFinishAction(this@VAFavoritesActivity, 1).invoke() }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this)

        setContent {
            FavoritesContent()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
