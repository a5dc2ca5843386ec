package com.zennoto.aivideo.photoeditor.templatedetail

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
    // viewModel() returns one instance per owner and class, so TemplatePager's default viewModel()
    // parameter gets this same instance.
    val viewModel = viewModel<TemplateDetailViewmodel>()

    /// --------------- Report State ---------------
    val coroutinesScope = rememberCoroutineScope()
    var showReportDialog by remember { mutableStateOf(false) }
    // Holds the templateId of the item whose report was opened, -1 until an item is clicked. It is
    // passed to reportTemplate when a reason is sent.
    var currentGeneratingIndex by remember { mutableStateOf(-1L) }

    /// ------- Pager State ----------------
    val pagerState = rememberPagerState(
        initialPage = remember {
            // Start page priority is targetTemplate.initIndex, then targetGenerate.index, then 0.
            // remember computes this once, so later changes to either target do not move the
            // pager.
            val index = viewModel.targetTemplate?.initIndex ?: viewModel.targetGenerate?.index ?: 0
            index
        },
        pageCount = {
            viewModel.templates.size
        }
    )

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        /// Pager
        TemplatePager(
            pagerState = pagerState,
            onClickItem = { templateId ->
                currentGeneratingIndex = templateId
                showReportDialog = true
            }
        )

        /// Report alert
        if (showReportDialog) {
            ReportDialog(
                onDismissRequest = {
                    showReportDialog = false
                },
                onClickReportItem = { reportType ->
                    coroutinesScope.launch {
                        // The report is sent first, then the dialog closes, then the pager
                        // advances. The report is sent before any scroll.
                        viewModel.reportTemplate(currentGeneratingIndex, reportType)
                        showReportDialog = false
                        // Advances only when a next page exists. With 5 pages and currentPage 4, 5
                        // < 5 is false and the pager stays on the last page.
                        if (pagerState.currentPage + 1 < pagerState.pageCount) {
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    }
                }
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
    /// ------- Show next template ----------------
    var nextIndex = remember { pagerState.currentPage }
    // The effect restarts when the template count changes, and the flow is collected again. The
    // first emission equals nextIndex, so targetIndex is written only when the page actually
    // moves.
    LaunchedEffect(pagerState, viewModel.templates.size) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page != nextIndex) {
                nextIndex = page
                viewModel.targetIndex = page
            }
        }
    }
    // Captured here for storeChatProgress in onFinish, because LocalContext cannot be read inside
    // a non-composable lambda.
    val context = LocalContext.current

    /// Pager
    VerticalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = 1,
    ) { index ->
        TemplateDetailPagerItem(
            template = { viewModel.templates[index] },
            onClickItem = { template ->
                onClickItem(template.templateId)
            },
            isPageActiveState = remember { derivedStateOf { index == pagerState.currentPage } },
            onFinish = {
                viewModel.targetIndex = index + 1
                if (index + 1 < viewModel.templates.size) {
                    // Resets the next template's progress to 0 before moving to it. The bound
                    // check skips the last page, where index + 1 would be out of range.
                    storeChatProgress(context, viewModel.templates[index + 1].index, 0)
                }
                viewModel.getNextBatchTemplate(index) { shouldScrollToNext ->
                    if (shouldScrollToNext) {
                        // Scrolls only when getNextBatchTemplate reports that it should.
                        nextPagerIndex(pagerState, viewModel, false)
                    }
                }
            }
        )
    }
}

/// Report
@Composable
fun ReportDialog(
    onDismissRequest: () -> Unit,
    onClickReportItem: (type: Int) -> Unit
) {
    // -1 means no reason chosen. Send ignores clicks until a row sets this value.
    var selectedIndex by remember { mutableStateOf(-1) }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        // listSaver stores the triples as a plain list and rebuilds a mutable state list on
        // restore. The third field starts false for every row.
        val items = rememberSaveable(saver = listSaver(save = { it.toList() }, restore = { mutableStateListOf(*it.toTypedArray()) })) {
            mutableStateListOf(
                Triple("Inappropriate Content", TemplateReportType.NOT_SUITABLE, false),
                Triple("Spam/Advertising", TemplateReportType.ADVERTISING, false),
                Triple("Misinformation", TemplateReportType.INFORMATION, false),
                Triple("Harassment/Bullying", TemplateReportType.HARASSMENT, false),
                Triple("Violence/Graphic Content", TemplateReportType.VIOLENCE, false),
                Triple("Hate Speech", TemplateReportType.IRRITATING, false),
                Triple("Other (please specify)", TemplateReportType.OTHER, false)
            )
        }
        // Three cards at 70% width: title, options and send button, separated by 6dp gaps.
        Column(
            modifier = Modifier.wrapContentWidth(align = Alignment.CenterHorizontally)
                .background(color = Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(fraction = 0.7f)
                    .height(height = 60.dp)
                    .background(color = ChatTemplateTagBg, shape = RoundedCornerShape(size = 30.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.str_report),
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = Color(0xFF1D1D1D),
                        fontSize = 18.sp,
                        fontFamily = AppTypography.RobotoNormal().fontFamily,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp
                    )
                )
            }
            Spacer(modifier = Modifier.height(height = 6.dp))
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(fraction = 0.7f)
                    .background(
                        color = ChatTemplateTagBg,
                        shape = RoundedCornerShape(
                            topStart = 0.dp, topEnd = 0.dp, bottomStart = 18.dp, bottomEnd = 18.dp
                        )
                    )
                    .padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 16.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 6.dp),
                    verticalArrangement= Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A row shows as selected when its own flag or selectedIndex marks it. Tapping
                    // replaces selectedIndex, so at most one row is chosen through taps.
                    items.forEachIndexed { index, (reason, type, selected) ->
                        ReportOption(
                            text = reason,
                            selected = selected || selectedIndex == index,
                            onClick = {
                                selectedIndex = index
                            }
                        )
                    }

                }
            }
            Spacer(modifier = Modifier.height(height = 6.dp))
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(fraction = 0.7f)
                    .height(height = 60.dp)
                    .background(
                        color = ChatTemplateTagBg,
                        shape = RoundedCornerShape(
                            topStart = 30.dp, topEnd = 30.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                        )
                    )
                    .padding(start = 16.dp, end = 8.dp)
                    .noClickScale {
                        /// Nothing is sent until a reason is selected
                        if (selectedIndex >= 0) {
                            // Passes the TemplateReportType of the chosen row, not its position.
                            // The dialog stays open; the caller closes it.
                            onClickReportItem(items[selectedIndex].second)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.str_send),
                    style = TextStyle(
                        color = Color(0xFF1D1D1D),
                        fontSize = 18.sp,
                        fontFamily = AppTypography.RobotoNormal().fontFamily,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 22.sp
                    )
                )
            }
        }
    }
}

@Composable
fun ReportOption(text: String, selected: Boolean, onClick:() -> Unit) {
    // The 54dp minimum height keeps each row tappable even when its text is one short line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp)
            .noClickScale { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f).padding(end = 12.dp),
            color = TextPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )
        // The icon is the only selection indicator. contentDescription is null, so screen readers
        // do not announce it.
        Image(
            painter = painterResource(id = if (selected) R.drawable.icon_ca2 else R.drawable.icon_ca1),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
