/*
 * Builds the image-to-image creation page. It holds a source-image picker, a prompt field with a
 * length counter, a switch row and one chip row per option group, with a generate bar pinned to
 * the bottom. Page state lives in Image2ImageViewModel: the composables read its state values and
 * send edits back through its methods, and the option groups are fetched once when the page first
 * composes. Credits and VIP status come from the UserVipManager singleton as collected flows; they
 * set the cost shown and charged and are handed to option selection and to the generate action.
 */
package com.zennoto.aivideo.photoeditor.image2image

import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage

import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.composable.dashedBorder
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerateBottomSection as GenerateBottomSectionWithVip
import com.zennoto.aivideo.photoeditor.image2image.TaskConfigRowData as OptionGroup
import com.zennoto.aivideo.photoeditor.image2image.AspectRatioData as Ratio
import com.zennoto.aivideo.photoeditor.util.openSubscription
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import androidx.compose.runtime.mutableLongStateOf
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import com.zennoto.aivideo.photoeditor.vip.UserVipManager

import kotlinx.coroutines.launch

import com.zennoto.aivideo.photoeditor.vip.UserVipManager as InstallStore
import theme.LabelColor

/**
 * Screen entry point; the view model defaults to the one scoped to the hosting owner, so the page
 * shares it with anything else in that owner that calls viewModel().
 */
@Composable
fun CreateImagePage(vm: Image2ImageViewModel = viewModel()) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    var showCreditOverlay by remember { mutableStateOf(false) }
    val userVipManager = UserVipManager
    // Both flows are collected as Compose state, so a change in credits or VIP status recomposes
    // the page and rebuilds the generate and selection callbacks with the new values.
    val currentCredit by InstallStore.getInstance().credits.collectAsState()
    val vipStatus by InstallStore.getInstance().isVip.collectAsState()
    // Keyed on Unit, so the config request runs once when the page enters composition, not on each
    // recomposition; it runs again only if the page leaves and re-enters composition.
    LaunchedEffect(Unit) {
        vm.getTaskParamsConfig()
    }

    // The picker contract yields null when the user backs out without choosing, and that case
    // leaves the current image unchanged.
    val pickImages = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            if (uri != null) {
                vm.setImageUri(uri)
            }
        }
    )

    // The root Box is the tap target for blank space: with no indication, a tap outside the prompt
    // clears focus and so closes the keyboard. The generate bar and overlay are later children, so
    // they draw above the scrolling column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF07070B))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                focusManager.clearFocus()
            }
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back clears the chosen image through a coroutine in the view model's scope, then
                // finishes the host; if the context is not an Activity, the cast yields null and
                // nothing is finished.
                Image(painterResource(R.drawable.ic_arrow_back_24px), "",
                    modifier = Modifier.size(24.dp).clickableWithAlpha(onClick = {
                        vm.viewModelScope.launch {
                            vm.setImageUri(null)
                        }
                        (context as? android.app.Activity)?.finish()
                    })
                )
                Text(
                    stringResource(R.string.ctrl_03),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamilies.fontFamily,
                    textAlign = TextAlign.Start
                )
            }
            // Only this middle column scrolls; weight(1f) makes it take the height left under the
            // fixed header row.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 22.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Holds a single slot; spacedBy only matters if more slots are added to this row.
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // selectedUri and the mode below both come from the same state value, so a
                    // picked image switches the slot to mode 1 and shows its thumbnail in the same
                    // frame.
                    val selectedUri = vm.selectedImageUri.value
                    // Width is 47% of the width available to the row and aspectRatio(1f) makes the
                    // slot square. A tap anywhere on it reopens the picker limited to images, so
                    // choosing again replaces the current image.
                    ImageSlot(
                        modifier = Modifier
                            .fillMaxWidth(0.47f)
                            .aspectRatio(1f)
                            .clickable {
                                pickImages.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            },
                        mode = if (vm.selectedImageUri.value == null) 0 else 1,
                        uri = selectedUri,
                        onRemove = { vm.setImageUri(null) }
                    )
                }

                Spacer(Modifier.height(20.dp))
                // The heading fills the width while the switch row is aligned to the end of the
                // same Box, so the two overlap on one line rather than stacking.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        stringResource(2131886197),
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .fillMaxWidth(),
                        color = Color(0xFFFF8AB8),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamilies.fontFamily
                    )
                    Row(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(2131886118),
                            color = LabelColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.fontFamily
                        )
                        // The icon is picked from two drawables by the view model's enableExpand
                        // flag; a tap calls toggleSwitch, and the icon follows once that flag
                        // changes.
                        Image(
                            painterResource(if (vm.enableExpand.value) 2131231142 else 2131231141), "",
                            modifier = Modifier.clickableWithAlpha(onClick = { vm.toggleSwitch() })
                        )
                    }
                }

                // The text is held in vm.prompt and written straight back to it; PromptInput trims
                // each edit to its maxLength before the write.
                PromptInput(
                    value = vm.prompt.value,
                    onValueChange = { vm.prompt.value = it },
                    modifier = Modifier
                        .padding(top = 10.dp)
                )

                // Sample options shown in the layout inspector
                val optionGroups: SnapshotStateList<OptionGroup> = if (LocalInspectionMode.current) {
                    // Preview-only groups built in place so the loop below has rows to draw; one
                    // chip in each group is constructed with its last flag true.
                    listOf(
                        OptionGroup(
                            "aspect_ratio", "Aspect Ratio", false, listOf(
                                StyleItem(null, "1:1", 1.0f, 0, Ratio(1, 1), false),
                                StyleItem(null, "16:9", 1.0f, 0, Ratio(16, 9), true),
                                StyleItem(null, "9:16", 1.0f, 0, Ratio(9, 16), false)
                            )
                        ),
                        OptionGroup(
                            "batch_size", "Batch Size", false, listOf(
                                StyleItem(null, "1", 1.0f, 0, null, true),
                                StyleItem(null, "2", 1.0f, 0, null, false),
                                StyleItem(null, "3", 1.0f, 0, null, false)
                            )
                        )
                    ).toMutableStateList()
                } else {
                    // At run time the groups are the view model's snapshot list, so groups added
                    // by the config request recompose this loop.
                    vm.configGroups
                }
                // Each group gives a pink heading followed by its chip row; a tap calls
                // selectOption with the group, the tapped item, the context and the current VIP
                // status, so the rules for choosing an option live in the view model.
                for (group in optionGroups) {
                    Text(
                        group.title,
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .fillMaxWidth()
                            .padding(top = 20.dp),
                        color = Color(0xFFFF8AB8),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamilies.fontFamily
                    )
                    OptionRow(
                        items = group.items,
                        onSelectedChange = { index, selected ->
                            vm.selectOption(context, group, group.items[index], vipStatus)
                        },
                        modifier = Modifier.padding(top = 10.dp)
                    )
                }
                // Bottom spacer so the last chip row can scroll clear of the generate bar, which
                // is drawn over the bottom of this column.
                Spacer(Modifier.height(230.dp))
            }
        }

        // remember keeps the same state holder objects; the reads of intValue and value below
        // still track their changes, so the bar updates when the view model changes the prices.
        val normalCost = remember { vm.adjustedBasePrice }
        val progress = remember { vm.discount }
        val vipCost = remember { vm.diamondCost }
        val activityContext = LocalContext.current
        // Reading status here recomposes the bar on each change in the generation state.
        val generationStatus: GenerationStatus = vm.status.value
        // VIP users are charged the VIP cost
        val costState = if (vipStatus) vm.diamondCost else vm.adjustedBasePrice
        // Arguments are passed by position, so their order must match the bar's parameters. The
        // click lambda builds fresh state holders from the credit, cost and VIP values of the
        // latest composition and invokes the action GenerateClickAction returns; with the example
        // of a VIP user, the cost passed is diamondCost.intValue widened to Long.
        GenerateBottomSectionWithVip(
            normalCost.intValue,
            vipCost.intValue,
            progress.value,
            stringResource(2131886347),
            generationStatus,
            { GenerateClickAction(activityContext, vm, context, mutableStateOf(currentCredit), mutableLongStateOf(costState.intValue.toLong()), mutableStateOf(vipStatus))() },
            { context.openSubscription(SubscriptionPageSource.IMAGE_TO_IMAGE) },
            Modifier.align(Alignment.BottomCenter)
        )

        // The overlay is drawn last in the Box, so it covers the page and bar; tapping it sets the
        // flag back to false.
        if (showCreditOverlay) {
            InfoOverlay({ showCreditOverlay = false })
        }
    }
}


/**
 * The size parameter is not a dimension: it is passed as the image alpha, so 1f draws the icon
 * fully opaque and 0.3f dims it.
 */
@Composable
fun LoadingIcon(
    modifier: Modifier = Modifier,
    size: Float
) {
    Image(
        painter = painterResource(R.drawable.ic_loading),
        contentDescription = null,
        modifier = modifier,
        alpha = size
    )
}


/**
 * Stateless text field: the caller owns the text, and the field keeps only its own focus flag to
 * draw the border.
 */
@Composable
fun PromptInput(
    value: String,               // ← 親で保持・更新
    onValueChange: (String) -> Unit, // ← 変更イベント
    modifier: Modifier = Modifier,
    maxLength: Int = 500
) {
    // Set by onFocusChanged on the text field; it exists only so the border can react to focus.
    var isFocused by remember { mutableStateOf(false) }

    val borderColor = Brush.linearGradient(
        colors = listOf(Color(0xFFFF8AB8), Color(0xFFFF8AB8))
    )
    // Both gradient stops are the same pink, so the focused border is a solid line; unfocused, an
    // empty Modifier adds nothing.
    val focusBorder = if (isFocused)
        Modifier.border(width = 1.dp, brush = borderColor, shape = RoundedCornerShape(20.dp))
    else Modifier

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0x0DFFFFFF))
            .then(focusBorder)
    ) {
        // Every edit is cut with take(maxLength): pasting 520 characters into an empty field keeps
        // the first 500, so the stored text never grows past the limit.
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(68.dp)
                .onFocusChanged { isFocused = it.isFocused },
            textStyle = TextStyle(
                color = Color(0xFFD0D7FF),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamilies.fontFamily
            ),
            cursorBrush = Brush.linearGradient(
                colors = listOf(Color(0xFFFF3D8A), Color(0xFFFF3D8A)),
                start = Offset.Zero,
                end = Offset.Infinite
            ),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The decoration box only wraps the inner field, so there is no placeholder or
                    // hint text.
                    innerTextField()
                }
            }
        )

        // The counter reads value.length against maxLength, for example 37 then /500, and the
        // limit part is drawn at 35% alpha.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = value.length.toString(),
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = AppFontFamilies.fontFamily
            )
            Text(
                text = "/$maxLength",
                color = Color.White.copy(alpha = 0.35f),
                fontSize = 12.sp,
                fontFamily = AppFontFamilies.fontFamily
            )
        }
    }
}


/**
 * Small pill badge whose border and fill are each a diagonal two-colour gradient, with a single
 * label text.
 */
@Composable
fun InfoBanner(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFFDD819), Color(0xFFFFCFB1)),
                    start = Offset.Zero,
                    end = Offset.Infinite
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFFFA8A8), Color(0xFFFCFF00)),
                    start = Offset.Zero,
                    end = Offset.Infinite
                )
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        // includeFontPadding is turned off so the text's line box fits the 2dp vertical padding
        // without extra space above and below.
        Text(
            text = stringResource(R.string.ctrl_10),
            style = TextStyle(
                color = Color(0xFF2F1C02),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamilies.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/**
 * One option's chip: ImageStyleItemContent (label, selection border and tint, VIP badge).
 */
private val optionItemContent: @Composable (StyleItem, Int, Boolean) -> Unit = { item, index, selected ->
    ImageStyleItemContent(item, index, selected)
}

/**
 * Items share the row width equally through weight(1f), so with three items each chip takes a
 * third of the width less the 8dp gaps.
 */
@Composable
fun OptionRow(
    items: List<StyleItem>,
    onSelectedChange: (Int, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A selected chip has its click disabled, so tapping the current choice sends nothing; the
        // callback gets the index and the selected flag as read at tap time.
        items.forEachIndexed { index, item ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !item.selected.value,
                        onClick = { onSelectedChange(index, item.selected.value) }
                    )
            )
            {
                optionItemContent(item, index, item.selected.value)
            }
        }
    }
}

/**
 * Mode picks the frame: 0 draws two dashed borders for an empty slot, 1 clips to 16dp corners with
 * one dashed border around an image, 2 adds a faint fill for a dimmed slot, and any other value
 * adds no frame.
 */
@Composable
fun ImageSlot(
    modifier: Modifier,
    mode: Int,
    uri: Uri?,
    onRemove: () -> Unit
) {
    val slotModifier = when (mode) {
        0 -> Modifier
            .dashedBorder(1.5f, Color.White.copy(alpha = 0.15f), RoundedCornerShape(16.dp))
            .dashedBorder(1f, Color(0x44FFFFFF), RoundedCornerShape(16.dp))
        1 -> Modifier
            .clip(RoundedCornerShape(16.dp))
            .dashedBorder(1f, Color(0x66FFFFFF), RoundedCornerShape(16.dp))
        2 -> Modifier
            .dashedBorder(1f, Color(0x44FFFFFF), RoundedCornerShape(16.dp))
            .background(Color(0x08FFFFFF), RoundedCornerShape(16.dp))
        else -> Modifier
    }

    Box(
        modifier = modifier
            .then(slotModifier)
    ) {
        // Content depends only on uri, not on mode: a non-null uri shows the thumbnail with a
        // remove button, and null shows the placeholder.
        if (uri != null) {
            // サムネイル表示
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(16.dp))
            )
            // 右上に小さな×
            Image(
                painter = painterResource(2131231108),
                contentDescription = "Remove",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 6.dp, top = 6.dp)
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onRemove() }
                    )
            )
        } else {
            // プレースホルダー
            Column(
                Modifier
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                // In mode 2 the placeholder icon and text are both drawn at 0.3 alpha to look
                // inactive.
                LoadingIcon(
                    modifier = Modifier.size(12.dp)
                        .align(Alignment.CenterHorizontally),
                    size = if (mode == 2) 0.3f else 1f
                )
                // The second copy sets alpha outright, so the text ends up at alpha 1 or 0.3 and
                // the 0.75 from the first copy is replaced.
                Text(
                    text = stringResource(R.string.img_06),
                    color = Color.White.copy(alpha = 0.75f).copy(alpha = if (mode == 2) 0.3f else 1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamilies.fontFamily,
                    modifier = Modifier
                        .padding(start = 2.dp, top = 4.dp, end = 2.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/** A dimmed cover over the whole page; a tap anywhere closes it. */
@Composable
private fun InfoOverlay(onDismiss: () -> Unit) {
    // The fill is semi-transparent black, and the clickable has no indication, so a tap shows no
    // ripple; the Box also takes touches that would otherwise reach the page beneath it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss)
    )
}
