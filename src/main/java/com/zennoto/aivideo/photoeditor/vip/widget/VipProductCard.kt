/*
 * Draws one tappable subscription product card in Compose, with the title and sendDiamondDesc text
 * on the left and the price on the right, inside a rounded translucent panel that gains a border
 * when selected. Selection state belongs to the caller: the card only reports taps through onTap
 * and never changes selected itself. Two optional pill badges, driven by isBestValue and
 * serverProduct.isPurchased, sit in an outer Box and are pushed up across the card's top edge. The
 * shapes and gradient are top-level values, so every card instance reuses them.
 */
package com.zennoto.aivideo.photoeditor.vip.widget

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionProduct

import androidx.compose.ui.graphics.Brush

/**
 * Two-stop gradient for the best-value badge; its first stop is the same color as the
 * selected-card border.
 */
val BadgeGradient = Brush.linearGradient(
    listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8))
)

/**
 * Corner size is 18 percent of the card's shorter side, so an 80dp tall card gets about 14.4dp
 * corners. The clip and the selected border both use this shape, so they line up.
 */
val CardCorner = RoundedCornerShape(18)

/**
 * 50 percent corners make any badge a pill with half-circle ends, whatever its text width.
 */
val BadgeSize = RoundedCornerShape(50)

/**
 * Stateless card: the caller must update selected and recompose it for the border to appear or go
 * away.
 */
@Composable
fun ProductCard(
    product: SubscriptionProduct,
    selected: Boolean,
    onTap: () -> Unit
) {
    Box {
        // Modifier order matters. The clip comes first so the rectangular background is cut to
        // CardCorner, and clickable comes before padding so the padded area also takes taps. With
        // indication null there is no ripple, and the remembered interaction source survives
        // recomposition.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(CardCorner)
                // 背景底色
                .background(color = Color(0x0AFFFFFF), shape = RectangleShape)
                // 选中时叠加一圈描边
                .then(if (selected) Modifier.border(1.5.dp, Color(0xFFFF3D8A), CardCorner) else Modifier)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onTap,
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // The unweighted price Text is measured first and the weighted Column gets the
            // remaining width, so a long title wraps instead of pushing the price out.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 左：标题 + 图标 + sendDiamondDesc
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = product.serverProduct.title,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamilies.fontFamily,
                        lineHeight = 24.sp
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(2131231022),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                        Text(
                            text = buildAnnotatedString {
                                append(product.serverProduct.sendDiamondDesc)
                            },
                            color = Color(0xFFFF8AB8),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.fontFamily,
                            lineHeight = 18.sp
                        )
                    }
                }

                // 右：价格
                Text(
                    text = product.price,
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.fontFamily,
                    lineHeight = 33.sp
                )
            }
        }

        // 左上角徽章（isBestValue 时显示），向上偏移 10.dp 压在卡片边缘
        if (product.isBestValue) {
            // The outer Box does not clip, and offset does not change measured size, so the badge
            // is drawn 10dp above the card's top edge without growing the layout. At about 21dp
            // tall (15sp line plus 6dp padding at default font scale), roughly half of it
            // overhangs.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp)
                    .offset(y = (-10).dp)
                    .clip(BadgeSize)
                    .background(BadgeGradient)
                    .padding(horizontal = 12.dp, vertical = 3.dp)
            ) {
                Text(
                    text = stringResource(2131886750),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.fontFamily,
                    lineHeight = 15.sp
                )
            }
        }

        // 右上角已购买徽章
        if (product.serverProduct.isPurchased) {
            // Independent of the best-value badge, so both can show at once at opposite top
            // corners; its rectangular background is clipped to the pill first.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 16.dp)
                    .offset(y = (-10).dp)
                    .clip(BadgeSize)
                    .background(color = Color(0xFF00BC7D), shape = RectangleShape)
                    .padding(horizontal = 12.dp, vertical = 3.dp)
            ) {
                Text(
                    text = stringResource(2131886198),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.fontFamily,
                    lineHeight = 15.sp
                )
            }
        }
    }
}
