/*
 * Builds the template detail screen: a full-screen vertical pager of templates from
 * TemplateDetailViewmodel with a report dialog composed above it. TemplateDetailScreen owns the
 * pager state and the dialog's open and loading flags, and passes them to the pager and to the
 * handler built for the dialog's selection. TemplatePager watches the current page in a coroutine
 * and hands page changes, with the page seen before, to a collector built from the view model.
 * Page bodies come from one remembered content object. ReportDialog keeps the chosen row index for
 * the dialog body, and ReportOption draws one selectable row.
 */
@file:JvmName("TemplateDetailScreenKt")

package com.zennoto.aivideo.photoeditor.templatedetail

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as AppFontFamily
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha as noClickScale
import kotlinx.coroutines.launch
import theme.TextPrimary

@Composable
fun TemplateDetailScreen() {
    // This call and TemplatePager's default argument resolve the same instance from the nearest
    // ViewModelStoreOwner, so screen and pager share one view model.
    val viewModel = viewModel<TemplateDetailViewmodel>()

    /// --------------- Report State ---------------
    val coroutinesScope = rememberCoroutineScope()
    // The report sheet is open while this holds true; a sent report sets it to null.
    val reportDialogState = remember { mutableStateOf<Any?>(null) }
    // Only handed to the report handler below; this screen never reads it, so its changes do not
    // recompose this layout.
    val reportLoadingState = remember { mutableStateOf<Any?>(false) }

    /// ------- Pager State ----------------
    @Suppress("UNCHECKED_CAST")
    val templateCount = remember(viewModel) { PageActionCallback(viewModel, 1) as () -> Int }
    // pageCount is a lambda the pager reads again when needed, so a change in list size shows
    // without recreating the state. With no target template the pager starts at page 0.
    val pagerState = rememberPagerState(
        // The pager opens at the page the list was tapped on; remember keeps it from moving later.
        initialPage = remember { viewModel.targetTemplate?.initIndex ?: 0 },
        pageCount = templateCount
    )

    // The pager's click passes a template id, but this screen drops it and only opens the sheet.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        /// Pager
        TemplatePager(
            pagerState = pagerState,
            onClickItem = { reportDialogState.value = true },
        )

        /// Report sheet: a reason is tracked and reported, then the pager moves on.
        if (reportDialogState.value == true) {
            // The state is Any?, so the comparison with true keeps the dialog closed for both null
            // and false.
            ReportDialog(
                onDismiss = { reportDialogState.value = null },
                onSelect = remember(viewModel, pagerState) {
                    // Keyed only on view model and pager state; the scope and both state holders
                    // are remembered too, so the handler keeps the same objects.
                    ReportClickHandler(viewModel, pagerState, coroutinesScope, reportLoadingState, reportDialogState)
                },
            )
        }
    }
}

/// Pager
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TemplatePager(
    pagerState: PagerState,
    onClickItem: (Long) -> Unit,
    viewModel: TemplateDetailViewmodel = viewModel(),
) {
    // Each page change loads the neighbouring pages when needed and tracks the swipe.
    LaunchedEffect(pagerState, viewModel) {
        // The IntRef starts at the page current at launch and carries the previous page from one
        // emission to the next for the collector.
        val lastPage = Ref.IntRef().apply { element = pagerState.currentPage }
        // snapshotFlow emits the current page at start and again on change; equal values in a row
        // are skipped and fast swipes may merge. Collection stops when the effect leaves
        // composition or its keys change.
        snapshotFlow { pagerState.currentPage }.collect(PageChangeCollector(viewModel, lastPage))
    }
    val context = LocalContext.current
    // Casts the page's template to AiTemplateProto.Template and forwards its templateId; any other
    // type throws ClassCastException.
    val onReport = remember(onClickItem) {
        { template: Any? -> onClickItem((template as AiTemplateProto.Template).templateId); Unit }
    }
    // Rebuilt only when one of these keys changes, so VerticalPager gets the same content object
    // across recompositions.
    val pageContent = remember(viewModel, pagerState, onReport, context) {
        PagerContent(viewModel, pagerState, onReport, context)
    }

    /// Pager
    VerticalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 1,
    ) { index ->
        pageContent(this, index, currentComposer, 0)
    }
}

/// Report
@Composable
fun ReportDialog(
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    // -1 means no reason chosen; the sheet's submit ignores clicks until a row sets it.
    val selectedIndex = remember { mutableStateOf(-1) }
    // Back press and outside taps both call onDismiss; the two false flags let the content size
    // itself and draw under the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        // A new ReportDialogContent is built from the callbacks and selection state on each
        // composition of the dialog, then invoked at once.
        ReportDialogContent(onSelect, onDismiss, selectedIndex)()
    }
}

/**
 * The whole row is clickable through noClickScale, and the trailing icon follows selected.
 */
@Composable
fun ReportOption(text: String, selected: Boolean, onClick:() -> Unit) {
    // The 54dp minimum keeps a steady tap height for short reasons; long text can still make the
    // row taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp)
            .noClickScale { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width left beside the icon, and the end padding keeps 12dp
        // between them, so long reasons wrap instead of pushing the icon out.
        Text(
            text = text,
            modifier = Modifier.weight(1f).padding(end = 12.dp),
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )
        // selected picks icon_ca2, otherwise icon_ca1, drawn at a fixed 24dp.
        Image(
            painter = painterResource(id = if (selected) R.drawable.icon_ca2 else R.drawable.icon_ca1),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
