/*
 * Builds the Compose screen for buying gem packs. It shows the current diamond balance, an upgrade
 * banner while the user is not SVIP, and a list of purchasable products. `GemStoreScreen` reads
 * its state from two flows on `UserVipManager` and from fields of `PaywallViewModel`. It draws all
 * but the last product as two-column `GemPackageCard`s and the last as a full-width
 * `GemPackageRow`. Each pack's click goes to `PurchaseAction` with the model, the product and the
 * hosting Activity. A loader and a subscription dialog are layered on top, driven by the model's
 * purchasing flags and `vipStatus`.
 */
@file:JvmName("GemStoreScreenKt")

package com.zennoto.aivideo.photoeditor.vip.screen

import android.app.Activity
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.composable.LabeledText
import com.zennoto.aivideo.photoeditor.composable.LottieLoader
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as appFontFamily
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.model.GemPaywallEntry
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel
import com.zennoto.aivideo.photoeditor.vip.widget.SubscriptionDialog

/**
 * Shared fill for the price buttons in both pack layouts. With no explicit offsets,
 * `linearGradient` runs from the top-left to the bottom-right of whatever area it fills.
 */
val goldGradient = Brush.linearGradient(listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8)))

/**
 * Used only for the diamond-balance card in `GemStoreScreen`.
 */
val cardShape = RoundedCornerShape(22.dp)

/**
 * Clip shape for both pack layouts, so cards and full-width rows have matching 18dp corners.
 */
val itemShape = RoundedCornerShape(18.dp)

/**
 * Used for the badges and the card price button. The 50dp radius exceeds half their height, so
 * Compose clamps the corners and the ends come out fully round.
 */
private val pillShape = RoundedCornerShape(50.dp)

/**
 * Full-width layout for one gem pack: the diamond count and description sit on the left and a
 * fixed-size price button on the right. When `hot` is true, a badge is drawn straddling the top
 * edge.
 */
@Composable
fun GemPackageRow(
    title: String,
    subtitle: String,
    price: String,
    hot: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier goes on the inner box, not this outer one. With the screen's 20dp
    // horizontal padding, the badge's 32dp end padding is measured from the outer edge, so it sits
    // 12dp inside the visible row's right edge.
    Box(Modifier) {
        // `clip` comes before `background` so the fill takes the rounded shape. The clickable is
        // applied before the 16dp inner padding, so that padding is also part of the tap area.
        Box(
            modifier =
                modifier
                    .fillMaxWidth()
                    .clip(itemShape)
                    .background(Color(0x1AFFFFFF))
                    .clickableWithAlpha(onClick = onClick)
                    .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painterResource(2131231022), null, Modifier.size(28.dp))
                        // Limited to one line so a long count cannot push the row taller or crowd
                        // out the 130dp price button.
                        Text(
                            title,
                            color = Color.White,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            lineHeight = 27.sp,
                            maxLines = 1
                        )
                    }
                    Text(
                        subtitle,
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        lineHeight = 18.sp
                    )
                }
                // The button has a fixed 130×40dp size whatever the price text length. The 300dp
                // corner radius clamps to 20dp, half the height, giving a pill.
                Box(
                    Modifier
                        .size(130.dp, 40.dp)
                        .clip(RoundedCornerShape(300.dp))
                        .background(goldGradient),
                    contentAlignment = Alignment.Center
                ) {
                    LabeledText(
                        tv = price,
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
        // The badge is drawn after the row inside the same Box, so it paints over it. `Box` does
        // not clip its children, so the −10dp offset leaves the badge poking above the row's top
        // edge. The offset is applied after `align`, so it does not change the badge's layout
        // slot.
        if (hot) {
            // Badge overlapping the top edge of the row
            Box(
                Modifier
                    .padding(end = 32.dp)
                    .align(Alignment.TopEnd)
                    .offset(y = (-10).dp)
                    .clip(pillShape)
                    .background(Brush.linearGradient(listOf(Color(0xFFFFD44D), Color(0xFFFFB54A))))
                    .padding(horizontal = 10.dp, vertical = 2.dp)
            ) {
                // Same string resource and styling as the badge in `GemPackageCard`, so both
                // layouts show an identical label.
                Text(
                    stringResource(2131886337),
                    color = Color(0xFF07070B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Half-width layout for a gem pack: the count, a two-line description and a full-width price pill
 * are stacked vertically, with the same optional overlapping badge as the row layout.
 */
@Composable
fun GemPackageCard(
    title: String,
    subtitle: String,
    price: String,
    hot: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Unlike `GemPackageRow`, the caller's modifier goes on the outer Box. That lets
    // `Modifier.weight(1f)`, created in the caller's Row scope, reach the Row's direct child and
    // split the width.
    Box(modifier) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(itemShape)
                    .background(Color(0x0DFFFFFF))
                    .clickableWithAlpha(onClick = onClick)
                    .padding(16.dp)
        ) {
            Column {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painterResource(2131231022), null, Modifier.size(20.dp))
                        Text(
                            title,
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            lineHeight = 27.sp
                        )
                    }
                    // `minLines` and `maxLines` are both 2, so every card reserves exactly two
                    // lines. Two cards in one grid row therefore stay the same height whether a
                    // description is short or long. Dropping font padding keeps the two lines
                    // within the 16sp line height.
                    Text(
                        subtitle,
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        lineHeight = 16.sp,
                        maxLines = 2,
                        minLines = 2,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
                // Padding on a zero-size Spacer gives a 4×4dp box, i.e. a 4dp vertical gap.
                Spacer(Modifier.padding(2.dp))
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clip(pillShape)
                        .background(goldGradient),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        price,
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        lineHeight = 19.5.sp
                    )
                }
            }
        }
        // Here the outer Box is the card itself, so the 16dp end padding places the badge 16dp in
        // from the card's right edge.
        if (hot) {
            // Badge overlapping the top edge of the card
            Box(
                Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.TopEnd)
                    .offset(y = (-10).dp)
                    .clip(pillShape)
                    .background(Brush.linearGradient(listOf(Color(0xFFFFD44D), Color(0xFFFFB54A))))
                    .padding(horizontal = 10.dp, vertical = 2.dp)
            ) {
                Text(
                    stringResource(2131886337),
                    color = Color(0xFF07070B),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Top-level gem store. It needs a live `PaywallViewModel` and two callbacks: `onClose` for the
 * header close button and `onUpgradeSvip` for the upgrade banner. Layout runs top to bottom: a
 * fixed header, a scrolling middle section, and a fixed footer note. Overlays are drawn last.
 */
@Composable
fun GemStoreScreen(
    onClose: () -> Unit,
    onUpgradeSvip: () -> Unit,
    model: PaywallViewModel
) {
    val context = LocalContext.current
    // This is null when the composition's context is not an Activity itself. The value is passed
    // unchanged to every `PurchaseAction`.
    val activity = context as? Activity
    LocalInspectionMode.current
    // `collectAsState()` with no initial value exists only for `StateFlow`, so both values start
    // from the flows' current state. Any later emission recomposes the screen: the balance text
    // updates and the banner shows or hides.
    val isSvip by UserVipManager.isSvip.collectAsState()
    val diamondCount by UserVipManager.diamondCount.collectAsState()

    // The `Unit` key makes this run once when the screen enters composition, not on
    // recompositions. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) { gemStorePageShow(model) }

    val products = model.productItems
    // All but the last product go into the two-column grid; the last one gets a full-width row
    val gridProducts = if (products.size > 1) products.dropLast(1) else products
    // Example: 5 products give grid = first 4 (two full rows) plus a full-width row for the 5th.
    // With 1 product, the grid holds it and `lastProduct` is null, so there is no full-width row.
    // With 0 products, both are empty and the section is skipped.
    val lastProduct = if (products.size > 1) products.last() else null

    // The solid color is painted first, then the image is cropped to fill the whole screen over
    // it. All later children are drawn on top of both.
    Box(Modifier.fillMaxSize().background(Color(0xFF07070B))) {
        Image(
            painterResource(2131230845),
            null,
            Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The Column fills the screen and stays above the navigation bar. The header and footer
        // take their natural height; the scroll area between them takes the rest.
        Column(Modifier.fillMaxSize().navigationBarsPadding()) {
            // The header starts below the status bar and has a fixed height of 44dp.
            Row(
                Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .height(44.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `RoundedCornerShape(50)` is a percentage, so the 36dp square becomes a circle.
                Box(
                    Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(50))
                        .background(Color(0x0DFFFFFF))
                        .clickableWithAlpha(onClick = { onClose() }),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(painterResource(2131231098), "Close", Modifier.size(20.dp), tint = Color.White)
                }
                // Two equal-weight spacers split the leftover width evenly, placing the title
                // midway between the close button and the restore text.
                Spacer(Modifier.weight(1f))
                Text(
                    stringResource(2131886340),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    lineHeight = 30.sp
                )
                Spacer(Modifier.weight(1f))
                // Tapping this text calls `restorePurchase` on the model directly. No confirmation
                // or loading state is shown from here.
                Text(
                    stringResource(2131886697),
                    Modifier.clickableWithAlpha(onClick = { model.restorePurchase() }),
                    color = Color(0xFFFF3D8A),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
            }
            // `weight` comes before `verticalScroll`, so the scroll viewport is bounded by the
            // space between the header and footer. The top padding comes after the scroll
            // modifier, so it scrolls with the content.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(top = 20.dp)
            ) {
                // Current diamond balance
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .clip(cardShape)
                        .background(Color(0x0AFFFFFF))
                        .padding(20.dp)
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(
                            stringResource(2131886199),
                            color = Color(0x8CFFFFFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 15.sp
                        )
                        // Children marked `alignByBaseline` line up on their text baseline; the
                        // others use the Row's bottom alignment.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Image(painterResource(2131231022), null, Modifier.size(28.dp).alignByBaseline())
                            Text(
                                diamondCount.toString(),
                                color = Color.White,
                                fontSize = 32.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = appFontFamily
                            )
                            // The offset moves the label 4dp below its baseline position after
                            // layout, without shifting its neighbours.
                            Text(
                                stringResource(2131886164),
                                Modifier.alignByBaseline().offset(y = 4.dp),
                                color = Color(0xA6FFFFFF),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Light,
                                fontFamily = appFontFamily
                            )
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Recomputed from the collected flow, so the banner disappears as soon as `isSvip`
                // becomes true.
                if (!isSvip) {
                    // SVIP upgrade banner
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .height(109.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .clickableWithAlpha(onClick = onUpgradeSvip)
                    ) {
                        Image(
                            painterResource(2131231157),
                            null,
                            Modifier.matchParentSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        Column(
                            Modifier.fillMaxSize().padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(painterResource(2131231104), null, Modifier.size(34.dp))
                                // The resource text and the literal " PRO" are joined with no
                                // separator, so the resource supplies any needed spacing.
                                Text(
                                    stringResource(2131886123) + " PRO",
                                    color = Color(0xFF201702),
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center
                                )
                            }
                            Spacer(Modifier.height(4.dp))
                            Text(
                                stringResource(2131886751),
                                Modifier.fillMaxWidth(),
                                color = Color(0xFF5E5238),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.sp
                            )
                        }
                    }
                    // This spacer is inside the `if`, so the 20dp gap goes away together with the
                    // banner.
                    Spacer(Modifier.height(20.dp))
                }
                // With no products, the heading, grid and full-width row are all omitted; the
                // balance and banner still show.
                if (products.isNotEmpty()) {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(2131886342),
                            color = Color(0xFFFF8AB8),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = 21.sp
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // `chunked(2)` splits the grid into rows of two. Example: 3 grid products give
                    // `[[p1, p2], [p3]]`, and the second row has a single card.
                    for (rowProducts in gridProducts.chunked(2)) {
                        Row(
                            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            for (product in rowProducts) {
                                val goodsInfo = product.serverProduct
                                // The subtitle is the two server strings joined directly. The
                                // price falls back to "--" when the product details have no
                                // one-time-purchase offer.
                                GemPackageCard(
                                    title = goodsInfo.sendDiamondNum.toString(),
                                    subtitle = goodsInfo.skuDesc + goodsInfo.sendDesc,
                                    price = product.product.oneTimePurchaseOfferDetails?.formattedPrice ?: "--",
                                    hot = product.isBestValue,
                                    modifier = Modifier.weight(1f),
                                    onClick = PurchaseAction(model, product, activity)
                                )
                            }
                            // Keeps a lone card at half width
                            if (rowProducts.size == 1) {
                                // This has the same weight as the card, so the lone card gets (row
                                // width − 12dp gap) / 2, matching the cards in full rows.
                                Spacer(Modifier.weight(1f))
                            }
                        }
                        // Added after every grid row, so the full-width row below also starts 12dp
                        // under the last grid row.
                        Spacer(Modifier.height(12.dp))
                    }
                    // This receives the 20dp horizontal padding as its modifier, which
                    // `GemPackageRow` applies inside its badge container.
                    if (lastProduct != null) {
                        val goodsInfo = lastProduct.serverProduct
                        GemPackageRow(
                            title = goodsInfo.sendDiamondNum.toString(),
                            subtitle = goodsInfo.skuDesc + goodsInfo.sendDesc,
                            price = lastProduct.product.oneTimePurchaseOfferDetails?.formattedPrice ?: "--",
                            hot = lastProduct.isBestValue,
                            modifier = Modifier.padding(horizontal = 20.dp),
                            onClick = PurchaseAction(model, lastProduct, activity)
                        )
                    }
                }
            }
            // Placed outside the scrolling Column, so this note stays pinned above the navigation
            // bar whatever the scroll position.
            Text(
                stringResource(2131886339),
                Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 16.dp),
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 13.75.sp
            )
        }
        // Drawn after the whole page, so the full-size loader sits on top while either purchase
        // flag is set.
        if (model.vipPurchasing || model.gemPurchasing) {
            LottieLoader(Modifier.fillMaxSize())
        }
        // Any `vipStatus` other than a `GemPaywallEntry` shows the dialog on top of the loader.
        // Dismissing it calls `dismissDialog` on the model.
        if (model.vipStatus !is GemPaywallEntry) {
            SubscriptionDialog(model.vipStatus) { model.dismissDialog() }
        }
    }
}
