/*
 * Draws the Discover tab. uiState chooses a spinner, a tappable retry line or the entry list, and
 * a VIP pill sits at the top end in every state. Two StateFlows on the view model drive it:
 * uiState for the screen and entries for the list, and each emission recomposes the part that
 * reads it. The screen, list, card and header are private composables, each held in a private
 * lambda that Discover's functions invoke.
 */
package discover

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.discover.DiscoverClickAction
import com.zennoto.aivideo.photoeditor.discover.DiscoverComposables
import com.zennoto.aivideo.photoeditor.discover.DiscoverEntry
import com.zennoto.aivideo.photoeditor.discover.DiscoverListItemContent
import com.zennoto.aivideo.photoeditor.discover.DiscoverUiState
import com.zennoto.aivideo.photoeditor.discover.DiscoverViewModel
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.internal.asComposable

/**
 * The Discover tab: a header and one card per creation mode of [DiscoverViewModel.entries], a
 * spinner while they load, a retry on error and a VIP button. The decompiled callers hand their
 * composer in, so each entry point runs a composable lambda of the same shape with it.
 */
object Discover {
    /** The tab screen (route "discover"); a null view model takes the screen's default one. */
    @Suppress("UNCHECKED_CAST")
    fun showDiscoverContent(topPadding: Dp, bottomPadding: Dp, viewModel: DiscoverViewModel?, composer: Composer, changed: Int) =
        discoverScreen.asComposable<(Dp, Dp, DiscoverViewModel?, Composer, Int) -> Unit>()(topPadding, bottomPadding, viewModel, composer, changed)

    /** The header and entry list, padded by [bottomPadding] dp at the end (DiscoverLambda kind 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showDiscoverItem(viewModel: DiscoverViewModel, bottomPadding: Float, context: Context, composer: Composer, changed: Int) =
        discoverList.asComposable<(DiscoverViewModel, Float, Context, Composer, Int) -> Unit>()(viewModel, bottomPadding, context, composer, changed)

    /** One creation mode's card (DiscoverListItemContent kind 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showTemplateCard(entry: DiscoverEntry, onClick: () -> Unit, composer: Composer, changed: Int) =
        templateCard.asComposable<(DiscoverEntry, () -> Unit, Composer, Int) -> Unit>()(entry, onClick, composer, changed)

    /** The list's title line (DiscoverHeaderItem, LabelComposableLambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showHeaderText(text: String, composer: Composer, changed: Int) =
        headerText.asComposable<(String, Composer, Int) -> Unit>()(text, composer, changed)
}

/**
 * One pink shared by the spinner, the VIP pill and each card's icon circle.
 */
private val Accent = Color(0xFFFF3D8A)
/**
 * The dark fill behind each entry card.
 */
private val CardBackground = Color(0xFF1A1629)

/**
 * A null view model is replaced by viewModel(), which returns the instance scoped to the current
 * ViewModelStoreOwner, so recompositions keep the same one.
 */
private val discoverScreen: @Composable (Dp, Dp, DiscoverViewModel?) -> Unit = { top, bottom, viewModel ->
    DiscoverScreen(top, bottom, viewModel ?: viewModel())
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun DiscoverScreen(topPadding: Dp, bottomPadding: Dp, viewModel: DiscoverViewModel) {
    val context = LocalContext.current
    // uiState must emit DiscoverUiState values, as the cast assumes; each emission recomposes this
    // Box.
    val state by (viewModel.uiState as StateFlow<DiscoverUiState>).collectAsState()
    // Only the top inset is applied here; the bottom inset goes into the list's content padding,
    // so rows can scroll under the bottom bar yet the last one ends above it.
    Box(Modifier.fillMaxSize().padding(top = topPadding)) {
        // Exactly one of the three states is drawn; the VIP text after this block is drawn in all
        // of them and sits on top because it comes later in the Box.
        when (state) {
            DiscoverUiState.LOADING -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = Accent)
            // DiscoverClickAction kind 0: back to LOADING and load the entries again
            DiscoverUiState.ERROR -> Text(
                text = stringResource(R.string.discover_retry),
                color = Color.White,
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.Center)
                    .clickable(onClick = DiscoverClickAction(viewModel, 0) as () -> Unit)
                    .padding(16.dp)
            )
            // bottomPadding.value is the raw dp number, which DiscoverList turns back into dp:
            // 80.dp goes in as 80f and becomes 80.dp plus 16.dp of bottom padding.
            DiscoverUiState.SUCCESS -> DiscoverList(viewModel, bottomPadding.value, context)
        }
        // DiscoverClickAction kind 1: logs discover_vip and opens the subscription page
        Text(
            text = stringResource(R.string.discover_vip),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .background(Accent, RoundedCornerShape(50))
                .clickable(onClick = DiscoverClickAction(context, 1) as () -> Unit)
                .padding(horizontal = 12.dp, vertical = 4.dp)
        )
    }
}

/**
 * The lambda form of DiscoverList that Discover.showDiscoverItem invokes.
 */
private val discoverList: @Composable (DiscoverViewModel, Float, Context) -> Unit = { viewModel, bottomPadding, context ->
    DiscoverList(viewModel, bottomPadding, context)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun DiscoverList(viewModel: DiscoverViewModel, bottomPadding: Float, context: Context) {
    // entries must hold DiscoverEntry values; an empty list still shows the header, with no cards.
    val entries by (viewModel.entries as StateFlow<List<DiscoverEntry>>).collectAsState()
    // Items get 16 dp on each side and under the last item, and spacedBy puts 12 dp between every
    // pair, including the header and the first card.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = bottomPadding.dp + 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The fixed key keeps the header's item identity stable as entries change; its content
        // comes from DiscoverComposables.
        item(key = "discover_header", content = DiscoverComposables.discoverContent.asComposable<@Composable LazyItemScope.() -> Unit>())
        // One row per entry: DiscoverListItemContent kind 0 receives each index, along with the
        // entries snapshot and context captured here, so a new emission rebuilds it with the new
        // list.
        items(entries.size, itemContent = DiscoverListItemContent(0, entries, context) as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/**
 * The lambda form of DiscoverCard that Discover.showTemplateCard invokes.
 */
private val templateCard: @Composable (DiscoverEntry, () -> Unit) -> Unit = { entry, onClick -> DiscoverCard(entry, onClick) }

@Composable
private fun DiscoverCard(entry: DiscoverEntry, onClick: () -> Unit) {
    // clickable comes before the inner padding, so the whole card, including its 16 dp padding,
    // takes the tap.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(CardBackground, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 48 dp pink circle with the icon centred at 24 dp and tinted white whatever its own
        // colours.
        Box(Modifier.size(48.dp).background(Accent, CircleShape), contentAlignment = Alignment.Center) {
            Icon(painterResource(entry.iconRes), contentDescription = null, tint = Color.White, modifier = Modifier.size(24.dp))
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the icon and the 12 dp gap, so
        // long titles wrap inside the card.
        Column(Modifier.weight(1f)) {
            Text(stringResource(entry.titleRes), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(entry.subtitleRes), color = Color(0xFFB9C0C4), fontSize = 12.sp)
        }
    }
}

/**
 * The header title: 24 sp bold white, with 16 dp above and below.
 */
private val headerText: @Composable (String) -> Unit = { text ->
    Text(text, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 16.dp))
}
