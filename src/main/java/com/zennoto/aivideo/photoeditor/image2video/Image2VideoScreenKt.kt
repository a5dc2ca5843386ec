/*
 * Builds the Compose screen that turns either a first and last frame or a row of reference images,
 * plus a text prompt and option choices, into a video generation request. CreateVideoPage owns the
 * picker, crop and tutorial state and passes an onPickImage callback down to CreateVideoContent. A
 * pick opens the image picker sheet, the chosen Uri goes to a crop dialog, and
 * SelectionApplyAction writes the crop result back into Image2VideoViewModel. The view model holds
 * the state every part reads: frame and reference Uris and bitmaps, both prompts, the option rows
 * and the generation status. The type argument "reference" switches between the two layouts, and
 * the generate button's status is derived from that state on each recomposition.
 */
package com.zennoto.aivideo.photoeditor.image2video

import com.zennoto.aivideo.photoeditor.vip.UserVipManager as AccountRepository
import com.zennoto.aivideo.photoeditor.image2video.TutorialPageItem as ParamOption
import com.zennoto.aivideo.photoeditor.image2video.TaskConfigRowData as ParamGroup
import com.zennoto.aivideo.photoeditor.image2video.AspectRatioData as AspectRatio
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.common.CommonProto
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as appFontFamily
import com.zennoto.aivideo.photoeditor.composable.dashedBorder
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha as noRippleClickable
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import com.zennoto.aivideo.photoeditor.template2video.ImageCropDialog
import com.zennoto.aivideo.photoeditor.template2video.TemplateImageContent as ImagePickerSheet
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerateBottomSection as GenerateButton
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import com.zennoto.aivideo.photoeditor.util.PolicyManager
import com.zennoto.aivideo.photoeditor.util.openSubscription
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import androidx.compose.runtime.mutableLongStateOf
import theme.ChipBackground
import theme.HintTextColor
import theme.SecondaryTextColor
import theme.UploadCardBackground
import theme.UploadCardBorder

/**
 * Draws one option chip inside ParamOptionRow. A selected chip gets a pink border and tint and
 * 8.dp of top padding instead of 10.dp, so it sits 2.dp higher than its neighbours. An option with
 * a normAspectRatio shows an icon instead of its title, and vipLevel 2 adds a ProBadge.
 */
@Composable
fun ParamOptionItem(option: ParamOption, selected: Boolean) {
    val modifier = if (selected) {
        Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFFF3D8A), RoundedCornerShape(12.dp))
            .background(Color(0x26FF3D8A))
            .height(40.dp)
    } else {
        Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ChipBackground)
            .height(40.dp)
    }
    // The dimmed alpha only affects the title text branch; the aspect-ratio icon is drawn at full
    // opacity either way.
    val textAlpha = if (selected) 1.0f else 0.65f
    Box {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val ratio = option.normAspectRatio
            // Only a strictly wider ratio takes the first icon. For example, 16:9 gives 16 > 9 and
            // takes the first icon, while 1:1 fails the test and shares the second icon with
            // portrait ratios.
            if (ratio != null) {
                // Landscape and portrait ratios use different icons
                Image(
                    painter = painterResource(id = if (ratio.width > ratio.height) 2131231052 else 2131231089),
                    contentDescription = null
                )
            } else {
                Text(
                    text = option.title,
                    color = Color.White.copy(alpha = textAlpha),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                )
            }
        }
        // The badge is overlaid on the outer Box at its top end, so it does not push the chip's
        // content. Only a vipLevel of exactly 2 shows it.
        if (option.vipLevel == 2) {
            ProBadge(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Page entry point. The type argument "reference" selects the reference-image mode, and any other
 * value selects the first/last-frame mode. The page also hosts the generate button, tutorial
 * sheet, picker sheet and the two crop dialogs on top of the content.
 */
@Composable
fun CreateVideoPage(
    viewModel: Image2VideoViewModel = viewModel(),
    type: String
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Pick target: 0 = first frame, 1 = last frame, 10 + index = reference image
    var pickTarget by remember { mutableStateOf<Int?>(null) }
    // Each crop dialog has its own Uri/face-detect/index triple, so a reference crop and a frame
    // crop never overwrite each other. A non-null Uri is what puts a dialog on screen.
    var showGuide by remember { mutableStateOf(false) }
    var showImagePicker by remember { mutableStateOf(false) }
    var referenceCropUri by remember { mutableStateOf<Uri?>(null) }
    var referenceCropFaceDetect by remember { mutableStateOf<Boolean?>(null) }
    var referenceCropIndex by remember { mutableStateOf<Int?>(null) }
    var frameCropUri by remember { mutableStateOf<Uri?>(null) }
    var frameCropFaceDetect by remember { mutableStateOf<Boolean?>(null) }
    var frameCropIndex by remember { mutableStateOf<Int?>(null) }
    val userInfo = AccountRepository.getInstance().userInfo.collectAsState()
    // Collected as state so that a VIP change recomposes the page. That switches the displayed
    // cost and the isVip flag passed to the option rows.
    val isVip = AccountRepository.getInstance().isVip.collectAsState()

    // Keyed on Unit, so the config request runs once when the page enters composition and not on
    // later recompositions.
    LaunchedEffect(Unit) {
        viewModel.getTaskParamsConfig()
    }

    // When the config has no entries yet, or lists none, a single default "first_last_frame" entry
    // stands in. Its faceDetectEnable keeps the protobuf default of false, so both face-detect
    // flags below come out false.
    val entries = viewModel.videoConfig.value?.entryConfig?.entriesList
    val entryItems = if (entries.isNullOrEmpty()) {
        listOf(ImgVideoProto.VideoEntryItem.newBuilder().setKey("first_last_frame").build())
    } else {
        entries
    }
    // The first entry with a matching key wins. A missing key yields false.
    val firstLastFaceDetectEnabled =
        entryItems.firstOrNull { it.key == "first_last_frame" }?.faceDetectEnable ?: false
    val referenceFaceDetectEnabled =
        entryItems.firstOrNull { it.key == "reference" }?.faceDetectEnable ?: false

    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }

    // The background drawable is stretched with FillBounds to the full box. The clickable sits
    // before the insets padding, so a tap anywhere outside a child's own click target clears focus
    // and closes the prompt keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(id = 2131231217), contentScale = ContentScale.FillBounds)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                focusManager.clearFocus()
            }
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            val title = if (type == "reference") {
                stringResource(2131886639)
            } else {
                stringResource(2131886229)
            }
            CreateVideoTopBar(
                onBack = { (context as? Activity)?.finish() },
                onHelp = { showGuide = true },
                title = title
            )
            // The target passed up is 0 or 1 for the frames and index + 10 for a reference slot.
            // CreateVideoContent produces that encoding, and the picker callback below decodes it.
            CreateVideoContent(
                type = type,
                viewModel = viewModel,
                isVip = isVip.value,
                onPickImage = { target ->
                    focusManager.clearFocus()
                    pickTarget = target
                    showImagePicker = true
                }
            )
        }

        // remember keeps the same state holders across recompositions. The values are still read
        // through intValue and value at use, so price changes in the view model reach the button.
        val creditCost = remember { viewModel.ratedPrice }
        val vipCreditCost = remember { viewModel.diamondCost }
        val progress = remember { viewModel.discount }
        // VIP users are charged the diamond cost; others are charged the rated price.
        val currentCost = if (isVip.value) vipCreditCost else creditCost
        val isReference = type == "reference"
        // A running generation overrides readiness. Frame mode needs a first image and a non-blank
        // prompt, with the last frame optional. Reference mode needs at least one filled slot and
        // a non-blank reference prompt, so one image with a prompt of only spaces stays NOT_READY.
        val status = when {
            viewModel.generationStatus.value == GenerationStatus.GENERATING -> GenerationStatus.GENERATING
            !isReference -> if (viewModel.firstImage.value != null && viewModel.prompt.value.isNotBlank()) {
                GenerationStatus.IDLE
            } else {
                GenerationStatus.NOT_READY
            }
            viewModel.referenceUris.any { it != null } && viewModel.referencePrompt.value.isNotBlank() ->
                GenerationStatus.IDLE
            else -> GenerationStatus.NOT_READY
        }
        // The generate callback snapshots the current gem count, the cost for the user's tier and
        // the VIP flag into new state holders, then invokes CreateVideoAction. The other callback
        // opens the subscription page tagged with the image-to-video source. The button is aligned
        // to the bottom over the scrolling content.
        GenerateButton(
            creditCost.intValue,
            vipCreditCost.intValue,
            progress.value,
            stringResource(2131886347),
            status,
            { CreateVideoAction(isReference, viewModel, context, mutableStateOf(AccountRepository.getInstance().gemCount.value.toInt()), mutableLongStateOf(currentCost.intValue.toLong()), mutableStateOf(isVip.value))() },
            { context.openSubscription(SubscriptionPageSource.IMAGE_TO_VIDEO) },
            Modifier.align(Alignment.BottomCenter)
        )

        if (showGuide) {
            TutorialBottomSheet(onDismissRequest = { showGuide = false })
        }

        // The sheet and its recent-images collection exist only while the flag is true, so the
        // collector stops when the sheet closes.
        if (showImagePicker) {
            val templateCfgImg by viewModel.recentImages.collectAsState()
            // The flag is read from the app-private preferences file (mode 0 is MODE_PRIVATE) on
            // every recomposition while the sheet is open.
            val hasUsedCacheImage = context.getSharedPreferences("image_upload_prefs", 0)
                .getBoolean("has_used_cache_image", false)
            // Once the cached-image flag is set, the sheet's demo list is replaced by the recent
            // images. Otherwise it shows the FULL_BODY template from PolicyManager, or an empty
            // default instance if none is found.
            val image = if (hasUsedCacheImage) {
                PolicyProto.TemplateCfgImage.newBuilder()
                    .addAllDemoImgList(templateCfgImg.demoImgListList)
                    .build()
            } else {
                PolicyManager.findTemplateImage(CommonProto.ImageType.FULL_BODY)
                    ?: PolicyProto.TemplateCfgImage.getDefaultInstance()
            }
            ImagePickerSheet(
                image,
                { showImagePicker = false },
                { uri, _ ->
                    showImagePicker = false
                    // Routing by target: 10 or more goes to the reference crop. Everything else,
                    // including a null target, goes to the frame crop, which then treats a null
                    // index as the first frame.
                    val target = pickTarget
                    if (target != null && target >= 10) {
                        referenceCropFaceDetect = referenceFaceDetectEnabled
                        referenceCropIndex = target
                        referenceCropUri = uri
                    } else {
                        frameCropFaceDetect = firstLastFaceDetectEnabled
                        frameCropIndex = target
                        frameCropUri = uri
                    }
                },
                // The sheet offers no cached-image row, so nothing reaches this callback.
                { _ -> }
            )
        }

        // The reference crop dialog stays composed while referenceCropUri is non-null. Both
        // confirm and cancel clear the triple, which removes it.
        referenceCropUri?.let { uri ->
            val targetIndex = (referenceCropIndex ?: 10) - 10
            val hasReferenceImage = viewModel.referenceUris.any { it != null }
            val maxCount = viewModel.referenceUris.size
            // The picked slot first, then every other empty slot
            val targets = buildList {
                add(targetIndex)
                for (index in 0 until maxCount) {
                    if (index != targetIndex && viewModel.referenceUris.getOrNull(index) == null) {
                        add(index)
                    }
                }
            }
            // Multi-image cropping is offered only while every reference slot is empty. For
            // example, with three empty slots and slot 1 picked, targets is [1, 0, 2] and count is
            // 3; with slot 0 already filled, count is 1.
            val count = if (hasReferenceImage) 1 else targets.size
            ImageCropDialog(
                uri,
                count,
                { faces, faceCount ->
                    SelectionApplyAction(targets, viewModel, uri, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), 0)(faces, faceCount)
                    referenceCropUri = null
                    referenceCropFaceDetect = null
                    referenceCropIndex = null
                },
                {
                    referenceCropUri = null
                    referenceCropFaceDetect = null
                    referenceCropIndex = null
                }
            )
        }

        // Same flow as the reference crop, but over the two frame slots (0 = first, 1 = last).
        frameCropUri?.let { uri ->
            val targetIndex = frameCropIndex ?: 0
            val lastFrameUri = viewModel.secondImage
            // lastFrameUri is the view model's state holder, so the reads below see its current
            // value.
            val hasFrame = viewModel.firstImage.value != null || lastFrameUri.value != null
            // With both frames empty and the first frame picked, targets is [0, 1] and count is 2,
            // so one crop session can fill both frames. If either frame already exists, count
            // drops to 1.
            val targets = buildList {
                add(targetIndex)
                for (index in 0 until 2) {
                    if (index != targetIndex &&
                        (if (index == 0) viewModel.firstImage.value == null else lastFrameUri.value == null)
                    ) {
                        add(index)
                    }
                }
            }
            val count = if (hasFrame) 1 else targets.size
            ImageCropDialog(
                uri,
                count,
                { faces, faceCount ->
                    SelectionApplyAction(targets, viewModel, uri, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), 1)(faces, faceCount)
                    frameCropUri = null
                    frameCropFaceDetect = null
                    frameCropIndex = null
                },
                {
                    frameCropUri = null
                    frameCropFaceDetect = null
                    frameCropIndex = null
                }
            )
        }
    }
}

/**
 * Scrollable form body: the uploader for the current mode, the expand toggle, the prompt field and
 * one titled ParamOptionRow per config group.
 */
@Composable
fun CreateVideoContent(
    type: String,
    viewModel: Image2VideoViewModel,
    isVip: Boolean,
    onPickImage: (Int) -> Unit
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val isReference = type == "reference"
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 22.dp)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!isReference) {
            // Remove actions clear the Uri in the view model. That updates both this uploader and
            // the generate status in CreateVideoPage.
            FirstLastFrameUploader(
                firstUri = viewModel.firstImage.value,
                lastUri = viewModel.secondImage.value,
                firstBitmap = viewModel.firstImageBitmap.value,
                lastBitmap = viewModel.secondImageBitmap.value,
                onFirstClick = { onPickImage(0) },
                onLastClick = { onPickImage(1) },
                onRemoveFirst = { viewModel.setFirstImageUri(null) },
                onRemoveLast = { viewModel.setSecondImageUri(null) }
            )
        } else {
            // The +10 offset must match the target >= 10 check in CreateVideoPage's picker
            // callback; changing one without the other sends reference picks to the frame crop.
            ReferenceImagesRow(
                images = viewModel.referenceUris,
                bitmaps = viewModel.referenceBitmaps,
                onPick = { index -> onPickImage(index + 10) },
                onRemove = { index -> viewModel.removeReferenceImage(index) }
            )
        }

        Spacer(modifier = Modifier.height(20.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(2131886197),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .fillMaxWidth(),
                color = Color(0xFFFF8AB8),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily
            )
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(2131886118),
                    color = SecondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
                // The icon reflects enableExpand, and a tap flips it through toggleSwitch without
                // a ripple.
                Image(
                    painter = painterResource(id = if (viewModel.enableExpand.value) 2131231142 else 2131231141),
                    contentDescription = "",
                    modifier = Modifier.noRippleClickable { viewModel.toggleSwitch() }
                )
            }
        }

        // Each mode keeps its own prompt state, so text typed in one mode never appears in the
        // other. Writes go straight into the view model's state.
        val prompt = if (!isReference) viewModel.prompt.value else viewModel.referencePrompt.value
        PromptInput(
            value = prompt,
            onValueChange = { text ->
                if (isReference) {
                    viewModel.referencePrompt.value = text
                } else {
                    viewModel.prompt.value = text
                }
            },
            modifier = Modifier.padding(top = 10.dp)
        )

        // Sample options for the layout preview
        val groups = if (LocalInspectionMode.current) {
            SnapshotStateList<ParamGroup>().apply {
                addAll(
                    listOf(
                        ParamGroup(
                            "duration", "Duration", false,
                            listOf(
                                ParamOption(null, "5s", 1.0f, 0, null, true),
                                ParamOption(null, "10s", 2.0f, 1, null, false)
                            )
                        ),
                        ParamGroup(
                            "quality", "Quality", false,
                            listOf(
                                ParamOption(null, "480P", 1.0f, 0, null, true),
                                ParamOption(null, "720P", 1.5f, 1, null, false),
                                ParamOption(null, "1080P", 2.0f, 2, null, false)
                            )
                        ),
                        ParamGroup(
                            "aspect_ratio", "Aspect Ratio", false,
                            listOf(
                                ParamOption(null, "16:9", 1.0f, 0, AspectRatio(16, 9), true),
                                ParamOption(null, "1:1", 1.0f, 0, AspectRatio(1, 1), false)
                            )
                        )
                    )
                )
            }
        } else {
            // At runtime the rows come from the view model, which getTaskParamsConfig fills
            // through the page's LaunchedEffect.
            viewModel.configRows
        }
        groups.forEach { group ->
            Text(
                text = group.title,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = Color(0xFFFF8AB8),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily
            )
            // Every tap builds a fresh UserActionLambda bound to the tapped group and the current
            // VIP flag, then invokes it with the option's index and the option.
            ParamOptionRow(
                items = group.items,
                onSelectedChange = { index, option ->
                    UserActionLambda(isVip, context, viewModel, group).invoke(index, option)
                }
            )
        }
        // The tall bottom spacer lets the last option rows scroll clear of the generate button
        // overlaid at the bottom of the page.
        Spacer(modifier = Modifier.height(220.dp))
    }
}

/**
 * Top bar with a back icon, the title, and a tutorial link pushed to the right edge by a weighted
 * spacer.
 */
@Composable
fun CreateVideoTopBar(
    onBack: () -> Unit,
    onHelp: () -> Unit,
    title: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = 2131230985),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .noRippleClickable { onBack() }
        )
        Text(
            text = title,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center
        )
        // onHelp opens the tutorial sheet (CreateVideoPage's showGuide), which nothing else opens
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.create_video_tutorial),
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = appFontFamily,
            modifier = Modifier.noRippleClickable { onHelp() }
        )
    }
}

/**
 * Two equal square cards side by side. The card state is derived from which Uris are set, and the
 * click and remove handlers are passed through unchanged.
 */
@Composable
fun FirstLastFrameUploader(
    firstUri: Uri?,
    lastUri: Uri?,
    firstBitmap: Bitmap?,
    lastBitmap: Bitmap?,
    onFirstClick: () -> Unit,
    onLastClick: () -> Unit,
    onRemoveFirst: () -> Unit,
    onRemoveLast: () -> Unit
) {
    Row(
        modifier = Modifier.padding(top = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The first card is never disabled: it is state 0 while empty and state 1 once picked. The
        // last card is state 2 while the first frame is missing, then 0 or 1 depending on lastUri.
        UploadCard(
            title = stringResource(2131886683),
            desc = stringResource(2131886686),
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clickable { onFirstClick() },
            state = if (firstUri == null) 0 else 1,
            uri = firstUri,
            bitmap = firstBitmap,
            onRemove = onRemoveFirst
        )
        // The last frame can only be picked once a first frame exists
        UploadCard(
            title = stringResource(2131886244),
            desc = stringResource(2131886245),
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .clickable(enabled = firstUri != null) { onLastClick() },
            state = if (firstUri == null) 2 else if (lastUri == null) 0 else 1,
            uri = lastUri,
            bitmap = lastBitmap,
            onRemove = onRemoveLast
        )
    }
}

/**
 * The size parameter is applied as the icon's alpha; the default 1f draws it fully opaque.
 */
@Composable
fun UploadIcon(
    modifier: Modifier,
    size: Float = 1f
) {
    Image(
        modifier = modifier.alpha(size),
        painter = painterResource(id = R.drawable.img2video_upload),
        contentDescription = "Upload",
    )
}

/**
 * Single prompt field with a character counter. Every edit is cut to maxLength before it reaches
 * the caller, so pasting 510 characters into an empty field with the default limit keeps only the
 * first 500.
 */
@Composable
fun PromptInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    maxLength: Int = 500
) {
    var isFocused by remember { mutableStateOf(false) }
    // The focus border is appended after the clip and background, so it draws on top of the
    // translucent fill. Its two gradient stops are equal, so the border reads as one solid colour.
    val focusBorder = if (isFocused) {
        Modifier.border(
            1.dp,
            Brush.linearGradient(listOf(Color(0xFFFF8AB8), Color(0xFFFF8AB8))),
            RoundedCornerShape(20.dp)
        )
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0x0DFFFFFF))
            .then(focusBorder)
    ) {
        // Focus changes are tracked here to drive the border above. The field height is fixed, so
        // the surrounding layout does not grow with longer text.
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(68.dp)
                .onFocusChanged { isFocused = it.isFocused },
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily
            ),
            cursorBrush = Brush.linearGradient(listOf(Color(0xFFFF3D8A), Color(0xFFFF3D8A))),
            decorationBox = { innerTextField ->
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    innerTextField()
                }
            }
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // The counter shows the length of the already-truncated value, so it cannot exceed
            // maxLength.
            Text(
                text = value.length.toString(),
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = appFontFamily
            )
            Text(
                text = "/$maxLength",
                color = Color.White.copy(alpha = 0.35f),
                fontSize = 12.sp,
                fontFamily = appFontFamily
            )
        }
    }
}

/**
 * Draws one UploadCard per reference slot. The slot count comes from the view model that
 * viewModel() resolves for the current owner, while Uris and bitmaps come from the parameters.
 * Both lists therefore need at least that many entries, or the index reads throw.
 */
@Composable
fun ReferenceImagesRow(
    images: SnapshotStateList<Uri?>,
    bitmaps: SnapshotStateList<Bitmap?>,
    onPick: (Int) -> Unit,
    onRemove: (Int) -> Unit
) {
    stringResource(2131886117)
    stringResource(2131886117)
    val viewModel: Image2VideoViewModel = viewModel()
    Row(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val maxCount = viewModel.referenceUris.size
        for (index in 0 until maxCount) {
            val filled = images[index] != null
            // A slot becomes available once all slots before it are filled
            val previousFilled = (0 until index).all { images[it] != null }
            // Slot 0 is always reachable because an empty range passes all. For example, with
            // slots [A, null, null], slot 0 is filled (state 1), slot 1 is open (state 0) and slot
            // 2 is disabled (state 2).
            val enabled = filled || previousFilled
            val desc = if (filled) {
                stringResource(2131886608, (index + 1).toString())
            } else if (previousFilled) {
                stringResource(2131886608, (index + 1).toString())
            } else {
                stringResource(2131886608, (index + 1).toString())
            }
            UploadCard(
                title = "",
                desc = desc,
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                    .clickable(enabled = enabled) { onPick(index) },
                state = if (filled) 1 else if (previousFilled) 0 else 2,
                uri = images[index],
                bitmap = bitmaps[index],
                onRemove = { onRemove(index) }
            )
        }
    }
}

/**
 * Small pill-shaped "pro" badge with a gradient border and fill, an icon and a tiny bold label.
 * Font padding is turned off so the text fits the 20.dp height.
 */
@Composable
fun ProBadge(modifier: Modifier) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .height(20.dp)
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFFFB44A),
                        Color(0xFFFFD34D)
                    )
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFFFA8A8),
                        Color(0xFFFCFF00)
                    )
                )
            )
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_vip),
            contentDescription = "pro"
        )
        Text(
            text = stringResource(R.string.common_pro_badge),
            modifier = Modifier.padding(start = 2.dp),
            style = TextStyle(
                color = Color(0xFF2D201B),
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false
                )
            )
        )
    }
}

/**
 * Lays out the options at equal widths. A tap reports the option's index and the option itself.
 * The already-selected option is not clickable, so tapping it again sends nothing.
 */
@Composable
fun ParamOptionRow(
    items: List<ParamOption>,
    onSelectedChange: (Int, ParamOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items.forEachIndexed { index, item ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !item.selected.value
                    ) {
                        onSelectedChange(index, item)
                    }
            ) {
                // The selected flag is read from each option's own state, so the row recomposes
                // whenever that state changes, wherever it is changed.
                ParamOptionItem(item, item.selected.value)
            }
        }
    }
}

/**
 * Upload slot
 * @param state 0 = empty and available, 1 = image picked, 2 = disabled
 */
@Composable
fun UploadCard(
    title: String,
    desc: String,
    modifier: Modifier,
    state: Int,
    uri: Uri?,
    bitmap: Bitmap?,
    onRemove: () -> Unit
) {
    // Any state other than 0, 1 or 2 gets no border or background.
    val stateModifier = when (state) {
        0 -> Modifier
            .dashedBorder(1.5f, UploadCardBorder, RoundedCornerShape(16.dp))
            .background(UploadCardBackground, RoundedCornerShape(16.dp))
        // Only the picked state clips, so the image corners follow the 16.dp rounded shape.
        1 -> Modifier
            .clip(RoundedCornerShape(16.dp))
            .dashedBorder(1f, Color(0x66FFFFFF), RoundedCornerShape(16.dp))
        2 -> Modifier
            .dashedBorder(1f, Color(0x44FFFFFF), RoundedCornerShape(16.dp))
            .background(Color(0x08FFFFFF), RoundedCornerShape(16.dp))
        else -> Modifier
    }
    // The 0.3 alpha for the disabled state applies to everything in the card, including any image
    // it shows.
    Box(
        modifier = modifier
            .then(stateModifier)
            .alpha(if (state == 2) 0.3f else 1.0f)
    ) {
        // What the card shows depends on uri, not on state. A decoded bitmap is preferred; without
        // one, Coil's AsyncImage loads the Uri directly.
        if (uri != null) {
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                AsyncImage(
                    model = uri,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            // The remove button has its own clickable, so a tap on it is consumed there and does
            // not also trigger the card's pick click.
            Image(
                painter = painterResource(id = 2131231108),
                contentDescription = "Remove",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 6.dp, end = 6.dp)
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onRemove()
                    }
            )
        } else {
            // Empty slots show the upload icon above the desc text. The line-height trim keeps the
            // text vertically centred in the small card.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UploadIcon(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Text(
                    text = desc,
                    modifier = Modifier.padding(start = 2.dp, top = 6.dp, end = 2.dp),
                    color = HintTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        ),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    )
                )
            }
        }
    }
}
