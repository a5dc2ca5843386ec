/*
 * Builds the template-to-video screen in Compose: the required photo slots, the coin price, a VIP
 * discount card and a generate button, plus overlays for picking and cropping a photo.
 * showTemplate2VideoScreen holds the local UI state: which slot was tapped, whether the picker is
 * open, and the picked uri and bitmap. A slot tap from showImageSlotRow opens
 * TemplateImageContent, and a pick there opens ImageCropDialog. SelectionCallback then writes the
 * cropped results into Template2VideoViewModel. showImageSlotRow and the screen both call
 * viewModel() under the same owner, so they share one view model instance and the slots show what
 * the crop flow stored. Prices and VIP visuals follow flows from UserVipManager, which are
 * collected as Compose state.
 */
@file:JvmName("Template2VideoComposables")

package com.zennoto.aivideo.photoeditor.template2video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import android.graphics.RectF
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.LabeledText as AutoSizeText
import com.zennoto.aivideo.photoeditor.composable.LottieLoader as LoadingOverlay
import com.zennoto.aivideo.photoeditor.composable.TopBar as TitleBar
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as appFontFamily
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha as noRippleClickable
import androidx.compose.foundation.border as strokeBorder
import com.zennoto.aivideo.photoeditor.policy.PolicyProto
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerateActionButton
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import androidx.compose.runtime.MutableState
import common.TipText
import palette.FreeTipColor
import palette.ImageBorderColor
import palette.PriceTagBackground
import palette.UploadHintColor

/**
 * Draws the discount card: a title row, two benefit lines, and on the right either a VIP badge or
 * a get-VIP pill that calls vipClick. discount is put into the discount_negative string as plain
 * text with no range check, so a value such as 0 or a negative number is shown as it is.
 */
@Composable
fun showDiscountBanner(discount: Int, vipClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
            .border(width = 1.dp, color = Color(0x66FFD34D), shape = RoundedCornerShape(18.dp))
            .clip(RoundedCornerShape(18.dp))
            .background(Brush.linearGradient(listOf(Color(0x14FFD34D), Color(0x0DFF8A00))))
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(R.drawable.image_btn_icon_up),
                contentDescription = null,
                modifier = Modifier.size(20.dp))

            Text(
                text = stringResource(R.string.one_time_discount),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily)
        }
        // The benefit column takes weight 1f, so the right-hand badge or pill keeps its own width
        // (the pill is capped at 110dp) and long benefit text wraps instead of pushing it off the
        // card.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = painterResource(R.drawable.icon_vip_discount_label),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp))

                        Text(
                            text = stringResource(R.string.power_up_discount),
                            color = Color(0xBFFFFFFF),
                            fontSize = 12.sp,
                            fontFamily = appFontFamily,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = painterResource(R.drawable.icon_vip_discount),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp))

                        Text(
                            text = stringResource(R.string.discount_negative, discount.toString()),
                            color = Color(0xBFFFFFFF),
                            fontSize = 12.sp,
                            fontFamily = appFontFamily,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    }
                }
            }

            // VIP state is read here from the shared manager instead of a parameter, so the card
            // switches between badge and pill whenever vipActiveFlow emits, with no input from the
            // caller.
            val isVip = UserVipManager.getInstance().vipActiveFlow.collectAsState().value
            if (isVip) {
                Image(painter = painterResource(R.drawable.template_vip_icon),
                    contentDescription = null,
                    modifier = Modifier.offset(y = (-8).dp))
            } else {
                // Keyed on vipClick, so the lambda given to the clickable stays the same object
                // across recompositions unless the caller passes a new callback.
                val onClick = remember(vipClick) { { vipClick() } }
                // offset moves the pill up 8dp when drawn without changing its measured size, so
                // the row height is still set by the benefit column.
                Box(
                    modifier = Modifier.offset(y = (-8).dp)
                        .sizeIn(maxWidth = 110.dp)
                        .clip(RoundedCornerShape(50))
                        .background(Brush.horizontalGradient(listOf(Color(0xFFFFD34D), Color(0xFFFFB44A))))
                        .noRippleClickable(onClick = onClick)
                        .padding(horizontal = 14.dp, vertical = 7.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.get_vip),
                        color = Color(0xFF07070B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp)
                }
            }
        }
    }
}

/**
 * Prefers the in-memory bitmap and falls back to loading uri with Coil. With both null, AsyncImage
 * gets a null model and only the border shows. The bitmap branch crops to fill, while AsyncImage
 * uses its default Fit scaling, so the same picture can look different depending on which branch
 * draws it.
 */
@Composable
fun showPreviewImage(uri: Uri?, bitmap: Bitmap?) {
    if (bitmap != null) {
        // Keyed on the Bitmap instance, so the ImageBitmap wrapper is made again only when a
        // different bitmap arrives.
        val imageBitmap = remember(bitmap) { bitmap.asImageBitmap() }
        Image(bitmap = imageBitmap,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().border(width = 1.dp,
                color = ImageBorderColor,
                shape = RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop)
    } else {
        AsyncImage(model = uri,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().border(width = 1.dp,
                color = ImageBorderColor,
                shape = RoundedCornerShape(16.dp)))
    }
}

/**
 * Hosts the full screen and the flow from slot tap to picker, crop and view model update. Each
 * overlay is driven by its own state: isPreviewing shows the picker, and a non-null
 * selectedImageUri shows the crop dialog.
 */
@Composable
fun showTemplate2VideoScreen() {
    val vm: Template2VideoViewModel = viewModel()
    val context = LocalContext.current

    val focusManager = LocalFocusManager.current  // 调用位置需在 @Composable 内

    // Inspection mode has no loaded template, so one is loaded here with a null argument during
    // composition; this only happens in previews.
    if (LocalInspectionMode.current) {
        vm.loadTemplate(context, null)
    }

    val userState = UserVipManager.getInstance().isVipFlow.collectAsState()
    val gems = UserVipManager.getInstance().gemCount.collectAsState()
    val vipFlag = UserVipManager.getInstance().vipActiveFlow.collectAsState()
    // pagerState is not tied to a pager: it holds the index of the last tapped slot, which the
    // picker and the crop queue both read.
    val isPreviewing = remember { mutableStateOf(false) }
    val pagerState = remember { mutableIntStateOf(0) }
    val selectedImageUri = remember { mutableStateOf<Uri?>(null) }
    val selectedBitmap = remember { mutableStateOf<Bitmap?>(null) }

    // VIP users see and pay the discounted price; for example, with originalCoin 30 and
    // vipDiscountsCoin 20, a VIP sees 20 and others see 30.
    val coin = if (vipFlag.value) vm.template.vipDiscountsCoin else vm.template.originalCoin

    Box(modifier = Modifier.fillMaxSize()) {

        Column(
            modifier = Modifier.fillMaxSize()
                .paint(painterResource(R.drawable.template_vip_bg), contentScale = ContentScale.FillWidth)
                .statusBarsPadding()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Finishes the host Activity when context is one; with any other context the back
            // button does nothing.
            val onBack = remember(context, vm) { { (context as? Activity)?.finish(); Unit } }
            TitleBar(R.string.template_video_title, onBack)

            Spacer(modifier = Modifier.weight(0.3f))

            // coerceAtLeast(1) keeps the tip from ever saying zero images, even when the template
            // lists none.
            val imageCount = vm.getRequireImgsCount2().coerceAtLeast(1)

            TipText(stringResource(R.string.template_ready_info, imageCount.toString()))

            Spacer(modifier = Modifier.weight(0.2f))

            // 图片上传区域
            val onSelectSlot = remember(focusManager, vm) {
                { index: Int ->
                    focusManager.clearFocus()
                    pagerState.intValue = index
                    isPreviewing.value = true
                }
            }
            // The slot callback clears focus, records the tapped index, and then opens the picker;
            // the picker reads that index, so it has to be stored first.
            showImageSlotRow(onSelectSlot)

            Spacer(modifier = Modifier.weight(0.5f))

            // 价格行
            Row(
                modifier = Modifier.height(25.dp).padding(start = 8.dp)
                    .clip(RoundedCornerShape(12.5.dp))
                    .background(PriceTagBackground)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.coin),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp))

                // Shows the chosen price followed by the coin label, for example "20" plus the
                // localized coin string.
                Text(text = "$coin ${stringResource(R.string.coin)}",
                    modifier = Modifier.padding(start = 6.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily)
            }

            Row(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier)

                Text(text = stringResource(R.string.free_generate),
                    modifier = Modifier.padding(start = 4.dp),
                    color = FreeTipColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily)
            }

            Spacer(modifier = Modifier.weight(0.6f))

            // 折扣
            val disPrice = (vm.template.originalCoin - vm.template.vipDiscountsCoin).toFloat() /
                    vm.template.originalCoin
            // disPrice is the fraction saved, and discount is the share of the original price a
            // VIP pays, truncated. Example: original 30, VIP 20 gives 10/30 = 0.333 and 100 - 33.3
            // = 66.7, shown as 66. The division is done in floating point, so an originalCoin of 0
            // gives NaN (converted to 0) or an infinity (converted to an Int limit).
            val discount = (100 - disPrice * 100).toInt()

            // Opens the subscription page tagged with the VIDEO_DETAIL source; it is keyed only on
            // context because nothing else is captured.
            val onVipClick = remember(context) {
                { VASubscriptionActivity.start(context, SubscriptionPageSource.VIDEO_DETAIL) }
            }
            showDiscountBanner(discount, onVipClick)

            Spacer(modifier = Modifier.weight(0.6f))

            // 生成按钮
            val status = vm.status

            // Each click builds a GenerateClickAction and invokes it at once. The State holders
            // gems and vipFlag are passed in themselves, not their values, and the keys make a new
            // lambda when the price or any captured object changes.
            val onGenerate = remember(userState, coin, vipFlag, context, vm, gems) {
                { GenerateClickAction(coin, context, vm, gems, vipFlag, 0)() }
            }
            GenerateActionButton(
                modifier = Modifier.padding(horizontal = 20.dp).navigationBarsPadding().padding(bottom = 30.dp),
                status = status,
                onGenerateClick = onGenerate,
                generationText = stringResource(R.string.generate)
            )
        }

        // The picker overlay is drawn over the column inside the same Box and stays until a pick
        // or a dismiss clears isPreviewing.
        if (isPreviewing.value) {
            val templateImg = vm.templateCfgStream.collectAsState()
            // Reads a flag from private preferences. When it is set, the picker gets a config
            // holding only the template's demo images from templateCfgStream, plus a cache-image
            // callback. Otherwise it gets the tapped slot's required image config, or the default
            // instance when none exists.
            val bool = context.getSharedPreferences("image_upload_prefs",
                Context.MODE_PRIVATE).getBoolean("has_used_cache_image", false)

            val image: PolicyProto.TemplateCfgImage = if (bool) {
                PolicyProto.TemplateCfgImage.newBuilder()
                    .addAllDemoImgList(templateImg.value.demoImgListList)
                    .build()
            } else {
                vm.getRequireImg(pagerState.intValue) ?: PolicyProto.TemplateCfgImage.getDefaultInstance()
            }

            // Dismissing only closes the picker; any earlier selection and the view model are left
            // unchanged.
            val onDismiss = remember { { isPreviewing.value = false } }
            // Closes the picker and stores the pick. A non-null uri makes the crop dialog below
            // appear on the next recomposition. The bitmap arrives as Any? and is cast, so a
            // non-null value of another type throws ClassCastException.
            val onPicked = remember {
                { uri: Uri, bitmap: Any? ->
                    isPreviewing.value = false
                    selectedImageUri.value = uri
                    selectedBitmap.value = bitmap as Bitmap?
                }
            }
            // The cache-image path exists only when the preference flag is set; it reuses onPicked
            // with no bitmap, so the crop dialog opens from the uri alone.
            val onCacheImage: ((Uri) -> Unit)? = if (bool) {
                remember(vm, context) { { uri: Uri -> onPicked(uri, null) } }
            } else {
                null
            }

            // The trailing lambda accepts any value but only passes Uri values on. Other values,
            // and every value when the flag is off, are ignored.
            TemplateImageContent(image, onDismiss, onPicked) { (it as? Uri)?.let { uri -> onCacheImage?.invoke(uri) } }
        }

        val previewUri = selectedImageUri.value

        if (previewUri != null) {
            val idx = pagerState.intValue
            vm.getImageUri(idx)

            // True when any required slot already holds an image; this decides how many faces the
            // crop dialog is asked for.
            val anyUploaded = (0 until vm.getRequireImgsCount2()).any { index -> vm.getImageUri(index) != null }

            // 构建顺序队列：当前照片在首位，其余按顺序
            val orderedQueue = buildList {
                // The queue starts with the tapped slot, even if it is filled, and then lists
                // every other empty slot in ascending order. Example: three slots, slot 1 tapped,
                // slot 0 filled, gives [1, 2].
                add(pagerState.intValue)
                for (i in 0 until vm.getRequireImgsCount2()) {
                    if (i != pagerState.intValue && vm.getImageUri(i) == null) {
                        add(i)
                    }
                }
            }
            // When any slot is filled, only one crop is requested, for the tapped slot. When all
            // slots are empty, one photo can fill them all: three empty slots with slot 0 tapped
            // give the queue [0, 1, 2] and a count of 3.
            val cropCount = if (anyUploaded) 1 else orderedQueue.size

            // orderedQueue is a new list on each composition, but List equality is structural, so
            // the lambda is kept while the queue contents, the view model and the uri stay the
            // same. SelectionCallback gets a fresh unused state and selectedImageUri cast to
            // MutableState<Any?>; both selections are then cleared, which closes the dialog.
            val onCropped = remember(orderedQueue, vm, previewUri) {
                { faces: List<Pair<RectF, Bitmap>>, faceCount: Int ->
                    // Every slot filled from one pick stores the same previewUri. Only the face
                    // and its cropped bitmap differ per position.
                    @Suppress("UNCHECKED_CAST")
                    SelectionCallback(orderedQueue, vm, previewUri, mutableStateOf(null), selectedImageUri as MutableState<Any?>)(faces, faceCount)
                    selectedBitmap.value = null
                    selectedImageUri.value = null
                }
            }
            // Cancelling the crop clears both selections, which hides the dialog without writing
            // anything to the view model.
            val onCropDismiss = remember {
                {
                    selectedImageUri.value = null
                    selectedBitmap.value = null
                }
            }

            ImageCropDialog(previewUri, cropCount, onCropped, onCropDismiss)
        }

        // Drawn last in the Box, so the loading overlay covers the whole screen and the overlays
        // while generation runs.
        if (vm.status == GenerationStatus.GENERATING) {
            LoadingOverlay()
        }
    }
}

/**
 * Draws one column per required image. Each column has an optional label pill (icon and name) and
 * a tappable box that shows either an upload hint or the stored image with an edit icon.
 */
@Composable
fun showImageSlotRow(onSlotClick: (Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {

        // Resolves to the same view model instance as the screen's when composed under the same
        // owner, so slot contents match what the crop flow stored.
        val vm: Template2VideoViewModel = viewModel()
        val context = LocalContext.current

        if (LocalInspectionMode.current) {
            vm.loadTemplate(context, null)
        }

        // Previews always show two slots; at runtime at least one slot is drawn even if the
        // template requires none.
        val imgCount = if (LocalInspectionMode.current) 2
        else vm.getRequireImgsCount2().coerceAtLeast(1)

        Spacer(modifier = Modifier.height(25.dp))

        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom) {

            // With a single slot, weighted spacers on both sides centre the fixed 260dp box; with
            // several slots, each column gets an equal weight instead.
            if (imgCount == 1) Spacer(modifier = Modifier.weight(1f))

            for (i in 0 until imgCount) {
                val resultUri = vm.getImageUri(i)
                // getOrNull returns null past the end of imageTasks, and the entry is cast to
                // Bitmap?, so a slot without a task entry falls back to showing its uri.
                val task = vm.imageTasks.getOrNull(i) as Bitmap?
                val rowModifier = if (imgCount == 1) Modifier else Modifier.weight(1f)

                Column(modifier = rowModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {

                    val imageRes = vm.getRequireImg(i)

                    // The label pill appears only when the slot config exists and both icon and
                    // name are non-empty; TextUtils.isEmpty also treats null as empty.
                    if (imageRes != null && !TextUtils.isEmpty(imageRes.icon) && !TextUtils.isEmpty(
                            imageRes.name)
                    ) {
                        Row(modifier = Modifier
                            .background(color = Color(0x0DFFFFFF),
                                shape = RoundedCornerShape(30.dp))
                            .padding(horizontal = 20.dp, vertical = 5.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically) {

                            val request = ImageRequest.Builder(LocalContext.current)
                                .data(imageRes.icon) // 网络 URL / 本地资源 / File / Uri 都可
                                .crossfade(true)
                                .build()
                            AsyncImage(model = request,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp))

                            AutoSizeText(imageRes.name,
                                Modifier.padding(start = 6.dp),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                                maxLines = 1)
                        }

                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    val onClick = remember(onSlotClick, i) { { onSlotClick(i) } }
                    // The inner aspectRatio check is always false in its branch, so a multi-slot
                    // box is width:height 0.8, for example 150dp wide and 187.5dp tall. A single
                    // slot is a fixed 260dp square.
                    Box(
                        modifier = (if (imgCount == 1) Modifier.size(260.dp)
                        else Modifier.fillMaxWidth().aspectRatio(if (imgCount == 1) 1f else 0.8f))
                            .clip(RoundedCornerShape(16.dp))
                            // 点击后覆盖上传真实图片
                            .noRippleClickable(onClick = onClick)
                            .strokeBorder(1.dp, Color(0x66FFFFFF), RoundedCornerShape(16.dp))
                            .background(Color(0x08FFFFFF), RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.Center) {

                        // With no stored uri the box shows the upload hint; a single slot gets the
                        // plain text, and several slots are numbered from 1.
                        if (resultUri == null) {
                            Column(verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally) {
                                Image(painter = painterResource(R.drawable.can_image_upload),
                                    contentDescription = null)

                                Text(text = if (imgCount == 1) {
                                    stringResource(R.string.upload_photo)
                                } else {
                                    stringResource(R.string.upload_photo_number, (i + 1).toString())
                                },
                                    modifier = Modifier.padding(top = 6.dp),
                                    color = UploadHintColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily)
                            }
                        } else {
                            // The box stays clickable here, so tapping the picture opens the
                            // picker again to replace it.
                            showPreviewImage(resultUri, task)
                            val editVm: Template2VideoViewModel = viewModel()

                            // The edit icon clears this slot in the view model, so the box goes
                            // back to the upload hint; its own clickable takes taps on the icon
                            // area.
                            val onEdit = remember(vm, i, editVm) { { vm.clearImage(i) } }
                            Image(painter = painterResource(R.drawable.can_image_edit),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.TopEnd)
                                    .padding(8.dp)
                                    .noRippleClickable(onClick = onEdit))
                        }
                    }
                }
            }

            // Pairs with the leading spacer so a lone slot stays centred.
            if (imgCount == 1) Spacer(modifier = Modifier.weight(1f))
        }
    }
}
