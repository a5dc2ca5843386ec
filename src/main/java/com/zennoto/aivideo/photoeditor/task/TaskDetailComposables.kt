/*
 * Builds the task result screen in Jetpack Compose: a full-screen horizontal pager of generated
 * media, with a top bar, a side column of sound and delete buttons, a bottom action button and
 * several dialogs layered over it in one Box. TaskDetailScreen owns the pager and the boolean
 * flags that open each dialog. The smaller composables only draw and report clicks through
 * callbacks, and the work goes to TaskDetailViewModel and helper actions. The pager and the view
 * model share the current page through viewModel.step, which is synced in both directions. The
 * shown page decides whether the sound button appears, and the download and share flags put a
 * loader on top.
 */
package com.zennoto.aivideo.photoeditor.task

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import android.net.Uri
import coil.compose.AsyncImage
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.LottieLoader
import com.zennoto.aivideo.photoeditor.composable.clickableNoRipple as autoMirror
import com.zennoto.aivideo.photoeditor.composable.noRippleClickable
import com.zennoto.aivideo.photoeditor.fivestar.RatingContentLambda
import com.zennoto.aivideo.photoeditor.templatedetail.ReportDialog
import com.zennoto.aivideo.photoeditor.templatelist.VideoItem
import com.zennoto.aivideo.photoeditor.util.breathingAnimation

/**
 * Full-width pill button pinned above the navigation bar. Its label is one of two strings chosen
 * by checked. A tap reaches onToggle only while checked is false, so once checked the button shows
 * the other label and ignores taps.
 */
@Composable
fun ToggleRow(
    checked: Boolean,
    onToggle: () -> Unit
) {
    // The outer box carries the side and bottom spacing and the navigation bar inset, so the pill
    // itself stays 54dp tall whatever the inset is.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 34.dp)
            .navigationBarsPadding()
    ) {
        // RoundedCornerShape(50) rounds each corner by half the height, so the 54dp pill gets
        // fully round ends. The clip comes before background, so the gradient is painted inside
        // that shape instead of as a square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .breathingAnimation(1f)
                .clip(RoundedCornerShape(50))
                .background(
                    Brush.horizontalGradient(
                        listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8))
                    )
                )
                .noRippleClickable { if (!checked) onToggle() },
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231016),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    text = stringResource(
                        if (checked) 2131886234
                        else 2131886217
                    ),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.fontFamily,
                    lineHeight = 22.5.sp
                )
            }
        }
    }
}

/**
 * Fills its page with a blurred copy of the thumbnail at 70% opacity and lays the real media over
 * it. Items of type 1 are drawn as a still image, and every other type goes to VideoItem. enabled
 * only controls audio: the video is muted whenever enabled is false.
 */
@Composable
fun GeneratingItem(
    item: MediaItem,
    index: Int,
    enabled: Boolean,
    onMediaClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Dimmed, blurred cover behind the actual media
        AsyncImage(
            model = item.thumbnail,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().alpha(0.7f).blur(50.dp),
            contentScale = ContentScale.Crop
        )

        // Fit keeps the whole image visible. Any bars it leaves are filled by the cropped blur
        // behind it.
        if (item.type == 1) {
            AsyncImage(
                model = item.url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        } else {
            // The player index is the page index offset by 2000, for example page 3 gives 2003.
            VideoItem(
                url = item.url,
                index = index + 2000,
                useCache = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                muted = !enabled
            )
        }
    }
}

/**
 * A 54dp row with a title on the left, where the right side and the click both depend on enabled.
 * When enabled, an icon and a short label show and taps are ignored. When not enabled, a small
 * arrow shows and a tap calls onIndexClick. enabled defaults to false, so callers that omit it get
 * the clickable arrow form.
 */
@Composable
fun RatingPrompt(
    index: Int,
    title: String,
    onIndexClick: () -> Unit,
    enabled: Boolean = false
) {

    // noRippleClickable comes before padding, so the whole row takes the tap, including its 20dp
    // side margins.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .noRippleClickable { if (!enabled) onIndexClick() }
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamilies.fontFamily
            )
        }

        if (enabled) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(2131231117),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    text = stringResource(2131886622),
                    color = Color(0xFFF00BC7D),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamilies.fontFamily
                )
            }
        } else {
            // The 14dp arrow also takes autoMirror, which TopBar applies only to its enabled back
            // icon.
            Image(
                painter = painterResource(2131231112),
                contentDescription = null,
                modifier = Modifier.size(14.dp).autoMirror()
            )
        }
    }
}

/**
 * Shows the menu in a Dialog and hands every callback plus enabled to RatingContentLambda, which
 * draws it. onDismiss serves both as the dialog's own dismissal on back or an outside tap and as
 * the close action given to the content.
 */
@Composable
fun ShareDialog(
    onDismiss: () -> Unit,
    onShare: () -> Unit,
    onReport: () -> Unit,
    onEvaluate: () -> Unit,
    enabled: Boolean
) {

    // With usePlatformDefaultWidth set to false, the content sizes itself instead of being held to
    // the platform dialog width, so a full-width sheet can span the screen.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The argument order differs from this function's parameters: onShare is passed last,
        // after enabled, although it is ShareDialog's second parameter.
        RatingContentLambda(onDismiss, onReport, onEvaluate, enabled, onShare).invoke(currentComposer, 0)
    }
}

/**
 * Shows the report reasons dialog and logs its display. onSawing is the close callback; the screen
 * passes one that clears showReport.
 */
@Composable
fun ReportDialogSection(
    viewModel: TaskDetailViewModel,
    onSawing: () -> Unit
) {

    // Keyed on Unit, the log call runs once each time this section enters composition, not on
    // every recomposition. Hiding the dialog and showing it again logs again.
    LaunchedEffect(Unit) {
        trackReportDialogShow(viewModel)
    }

    // Picking a reason reports it (DialogClickReporter also closes the dialog). Dismissing closes
    // it without reporting.
    ReportDialog(
        onDismiss = onSawing,
        onSelect = { reason ->
            DialogClickReporter(viewModel, onSawing).invoke(reason.toString())
        }
    )
}

/**
 * Vertical stack of captioned icon buttons on the screen's right edge. The delete button always
 * shows, and the sound button shows only when showSound is true. isSoundOn picks between two icons
 * for the sound button, and taps go straight to onSound and onDelete.
 */
@Composable
fun SoundDeleteRow(
    modifier: Modifier,
    isSoundOn: Boolean,
    showSound: Boolean,
    onDelete: () -> Unit,
    onSound: () -> Unit
) {

    // The bottom padding of 124dp plus the nav bar inset keeps this column above the bottom
    // button. That button takes 54dp plus 34dp of padding plus the same inset, 88dp before the
    // inset, which leaves a 36dp gap.
    Column(
        modifier = modifier
            .padding(end = 16.dp, bottom = 124.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (showSound) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the 44dp icon is clickable, not the caption beneath it.
                Image(
                    painter = painterResource(if (isSoundOn) 2131231158 else 2131231159),
                    contentDescription = "Sound",
                    modifier = Modifier
                        .size(44.dp)
                        .noRippleClickable { onSound() }
                )
                Text(
                    text = stringResource(2131886218),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamilies.fontFamily,
                    textAlign = TextAlign.End,
                    lineHeight = 16.5.sp
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(2131231015),
                contentDescription = "Delete",
                modifier = Modifier
                    .size(44.dp)
                    .noRippleClickable { onDelete() }
            )
            Text(
                text = stringResource(2131886579),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamilies.fontFamily,
                textAlign = TextAlign.End,
                lineHeight = 16.5.sp
            )
        }
    }
}

/**
 * Hosts the pager of task results and stacks the bars, buttons, dialogs and loader above it in one
 * Box, with later children drawing on top. Dialog visibility lives in plain remembered flags, so
 * it is lost whenever the screen leaves composition, for example on activity recreation. Mute,
 * feedback and report visibility, busy flags and the page position live in the view model. The
 * bottom button and the share menu reach the view model through ViewModelNavigation, built with 0
 * and 1.
 */
@Composable
fun TaskDetailScreen(
    viewModel: TaskDetailViewModel,
    onBack: () -> Unit
) {

    val context = LocalContext.current

    // The pager starts on the view model's saved step. It reads its page count from
    // snapshotList.size through a lambda instead of a fixed number.
    val pagerState = rememberPagerState(initialPage = viewModel.step.value) {
        viewModel.snapshotList.size
    }
    // Each change of currentPage is copied back into step. After a swipe from page 0 to page 2,
    // step becomes 2 once this effect runs, and the page check below follows it.
    LaunchedEffect(pagerState.currentPage) { viewModel.step.value = pagerState.currentPage }

    val showReport = remember { mutableStateOf(false) }
    val showMore = remember { mutableStateOf(false) }
    val showRating = remember { mutableStateOf(false) }
    val showFeedback = remember { mutableStateOf(false) }
    // hasSound starts false, so the sound button stays hidden until some page has been composed as
    // the current step.
    val hasSound = remember { mutableStateOf(false) }

    // Rebuilt on each recomposition. The same value serves the permission callback and the bottom
    // button.
    val save: () -> Unit = ViewModelNavigation(viewModel, pagerState, context, 0)

    // Only a granted result runs save. A refusal leaves the screen unchanged, with no message.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) save()
    }

    // System back takes the same route as the top bar's arrow: both hand onBack to
    // viewModel.onBackClick instead of calling it directly.
    BackHandler {
        viewModel.onBackClick(onBack)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {

        // Pages are keyed by url, and Compose rejects duplicate keys, so two tasks with the same
        // url would fail here. beyondViewportPageCount = 1 keeps one neighbour on each side
        // composed.
        // The index joins the url (as TaskEvaluateHandler 1 does), so they don't.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            pageSpacing = 0.dp,
            key = { index -> viewModel.snapshotList[index].url + "_" + index }
        ) { page ->
            val item = viewModel.snapshotList[page]
            // Neighbouring pages are composed as well, so only the page matching step writes
            // hasSound. Without this check, whichever neighbour was composed last would set the
            // flag.
            if (page == viewModel.step.value) {
                // SideEffect writes after the composition is applied, not in the middle of it. An
                // image page (type 1) hides the sound button, and any other type shows it.
                SideEffect { hasSound.value = item.type != 1 }
            }
            // Passing the negated videoMuted as enabled makes the video muted exactly when the
            // view model says so.
            GeneratingItem(item, page, !viewModel.videoMuted.value) {}
        }

        TopBar(
            viewModel.isFeedbackVisible(),
            { viewModel.onBackClick(onBack) },
            { showMore.value = true }
        )

        SoundDeleteRow(
            modifier = Modifier.align(Alignment.CenterEnd),
            isSoundOn = !viewModel.videoMuted.value,
            showSound = hasSound.value,
            onDelete = { viewModel.deleteTask(onBack) },
            onSound = { MuteToggleAction(viewModel, 1).invoke() }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            // checked comes from feedbackVisible, so once that flag is true the button shows its
            // other label and ignores taps.
            ToggleRow(checked = viewModel.feedbackVisible.value) {
                // Writing to shared storage needs the permission only before Android 10
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    save()
                }
            }
        }

        // The report dialog closes through the callback that clears this flag, which removes the
        // dialog from composition.
        if (showReport.value) {
            ReportDialogSection(viewModel) { showReport.value = false }
        }

        if (showRating.value) {
            // The second callback hands the user's choice to evaluateTask with an empty
            // completion. The third opens the feedback sheet.
            EvaluateDialog(
                { showRating.value = false },
                { nice -> viewModel.evaluateTask(nice) {} },
                { showFeedback.value = true },
                currentComposer, 0
            )
        }

        if (showFeedback.value) {
            // Keyed on Unit, this logs the panel once each time the feedback sheet enters
            // composition.
            LaunchedEffect(Unit) {
                trackFeedbackPanelShow(viewModel)
            }
            // The sheet's picks live here, so the next opening starts empty.
            val selectedType = remember { mutableStateOf<IssueType?>(null) }
            val selectedImages = remember { mutableStateOf<List<Uri>>(emptyList()) }
            val audioEnabled = remember { mutableStateOf(false) }
            // A picked image joins the list while it holds fewer than 3, as ImageListUpdater does.
            val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri != null && selectedImages.value.size < 3) selectedImages.value = selectedImages.value + uri
            }
            // The sheet only closes on back or when the submission succeeds (EvaluateReasonSubmitter).
            @Suppress("UNCHECKED_CAST")
            IssueReportContent(
                viewModel._isSubmittingEvaluateReason.value,
                { showFeedback.value = false },
                selectedType, selectedImages, galleryLauncher, audioEnabled,
                EvaluateReasonSubmitter(viewModel, showFeedback as androidx.compose.runtime.MutableState<Any?>)
            )
        }

        // The report and rating dialogs are opened inside EvaluateReportAction, by setting
        // showReport or showRating. This block only passes it those flags, together with
        // reportVisible as enabled.
        if (showMore.value) {
            ShareDialog(
                onDismiss = { showMore.value = false },
                onShare = ViewModelNavigation(viewModel, pagerState, context, 1),
                // The menu rows log works_menupage_click themselves (ReportOrEvaluateAction).
                // Each also logs its result click and opens its dialog (EvaluateReportAction).
                onReport = {
                    EvaluateReportAction(viewModel, showReport, 2).invoke()
                },
                onEvaluate = {
                    EvaluateReportAction(viewModel, showRating, 0).invoke()
                },
                enabled = viewModel.reportVisible.value
            )
        }

        // Either busy flag shows the loader. It is the last child of the Box, so it draws over the
        // pager, the bars and the buttons.
        if (viewModel._isDownloading.value || viewModel._isSharing.value) {
            LottieLoader()
        }
    }
}

/**
 * A 44dp bar placed below the status bar, with back and more buttons. enabled picks the back icon
 * and decides whether autoMirror is applied to it; the more button never changes.
 */
@Composable
fun TopBar(
    enabled: Boolean,
    onBack: () -> Unit,
    onMore: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 16.dp)
            .height(44.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(if (enabled) 2131230985 else 2131231003),
            contentDescription = "Back",
            modifier = Modifier
                .size(40.dp)
                .then(if (enabled) Modifier.autoMirror() else Modifier)
                .noRippleClickable { onBack() }
        )

        Image(
            painter = painterResource(2131231069),
            contentDescription = "more",
            modifier = Modifier
                .size(40.dp)
                .noRippleClickable { onMore() }
        )
    }
}
