/*
 * Renders a VIP status dialog body as a composable object. It shows a header icon, a title,
 * highlighted hint text, pills for the coin balance and VIP tier, an auto-renew checkbox, dismiss
 * and upgrade buttons, a footnote, and a close icon at the top-right. Data arrives through State
 * objects held by the constructor, so each read in invoke makes this content recompose when the
 * caller updates them. The only state written here is autoRenew: the checkbox flips it, and it
 * gates the upgrade button. onClose fires from the close icon and the dismiss button, and
 * onUpgrade fires only from the upgrade button.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.user.UserProto

class VipStatusContent(
    private val onClose: () -> Unit,
    private val coinCount: State<Long>,
    private val vipType: State<UserProto.VipType>,
    private val autoRenew: MutableState<Boolean>,
    private val productId: String,
    private val onUpgrade: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Builds the whole tree on each call. Reading .value on the State fields inside this function
     * is what subscribes it to recomposition when those values change.
     */
    @Composable
    override fun invoke() {
        // clip comes before background, so the rectangular fill is cut to the 24dp rounded
        // corners. This Box is also the stacking parent that lets the close icon overlay the
        // column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(dialogBackgroundColor, RectangleShape)
        ) {
            // This column is declared before the close Image, so the close icon draws on top of it
            // at TopEnd rather than underneath.
            Column(
                modifier = Modifier.padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 23.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(2131230982),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )

                // Title
                Text(
                    text = stringResource(R.string.vip_title),
                    modifier = Modifier.padding(top = 20.dp),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamilies.fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 27.sp,
                )

                // Body
                val hint = buildAnnotatedString {
                    // The hint joins five string resources in this order: plain text, a
                    // highlighted span, plain text, a second highlighted span, then vip_hint4. A
                    // single space is appended only between the first four parts, so vip_hint4
                    // runs straight on after the second highlighted span.
                    append(stringResource(R.string.vip_hint1))
                    append(" ")
                    // The span overrides color, size and weight for this segment only. The plain
                    // parts take the 55% white color and normal weight set on the Text below.
                    withStyle(SpanStyle(color = Color(0xFFFF6467), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)) {
                        append(stringResource(R.string.public_count))
                    }
                    append(" ")
                    append(stringResource(R.string.vip_hint2))
                    append(" ")
                    withStyle(SpanStyle(color = Color(0xFFFF6467), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)) {
                        append(stringResource(R.string.vip_hint3))
                    }
                    append(stringResource(R.string.vip_hint4))
                }
                Text(
                    text = hint,
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.White.copy(alpha = 0.55f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamilies.fontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.5.sp,
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Coin pill. The 50dp clip rounds the ends, and padding comes after
                    // background, so the tint also covers the 8dp vertical padding.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(50.dp))
                            .background(Color(0x1AFB2C36), RectangleShape)
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(R.drawable.ic_video_one_point),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                            )
                            // The Long is shown with plain toString, with no grouping or
                            // abbreviation. A balance of 1500 renders as "1500", followed 2dp
                            // later by the count label.
                            Text(
                                text = coinCount.value.toString(),
                                modifier = Modifier.padding(start = 10.dp),
                                color = Color(0xFFFF3D8A),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFontFamilies.fontFamily,
                                lineHeight = 16.5.sp,
                            )
                            Text(
                                text = stringResource(R.string.public_count),
                                modifier = Modifier.padding(start = 2.dp),
                                color = Color(0xFFFF3D8A),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFontFamilies.fontFamily,
                                lineHeight = 16.5.sp,
                            )
                        }
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(50.dp))
                            .background(Color(0x1AFB2C36), RectangleShape)
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(R.drawable.ic_vip_tag),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                            )
                            // VIP, S_VIP and LIFETIME_SVIP all map to the same string. Every other
                            // enum value falls through to the else string.
                            val vipText = when (vipType.value) {
                                UserProto.VipType.VIP,
                                UserProto.VipType.S_VIP,
                                UserProto.VipType.LIFETIME_SVIP -> stringResource(2131886114)

                                else -> stringResource(2131886565)
                            }
                            Text(
                                text = vipText,
                                modifier = Modifier.padding(start = 10.dp),
                                color = Color(0xFFFF3D8A),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFontFamilies.fontFamily,
                                lineHeight = 16.sp,
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                ) {
                    // The checkbox image is chosen from autoRenew on every recomposition. It
                    // therefore matches the current value whether the change came from this dialog
                    // or from the caller.
                    val drawable = if (autoRenew.value) R.drawable.bg_buy_checked else R.drawable.bg_buy_unchecked
                    // A tap flips the shared state. That write schedules a recomposition, which
                    // swaps this image and updates the upgrade button's enabled state and color in
                    // the same pass.
                    Image(
                        painter = painterResource(drawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .clickableWithAlpha { autoRenew.value = !autoRenew.value },
                    )
                    // weight(1f) gives the label all the width left after the 20dp box and its 8dp
                    // gap, so long text wraps instead of pushing the box out of the row.
                    Text(
                        text = stringResource(2131886208),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f),
                        color = Color.White.copy(alpha = 0.65f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = AppFontFamilies.fontFamily,
                        lineHeight = 15.sp,
                    )
                }

                // The dismiss and upgrade buttons are stacked 12dp apart, each 48dp high and
                // clipped to dialogButtonShape.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Calls the same onClose callback as the top-right close icon, so both exits
                    // lead to the same outcome.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .clip(dialogButtonShape)
                            .background(Color(0x0AFFFFFF), RectangleShape)
                            .clickableWithAlpha { onClose() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(2131886383),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamilies.fontFamily,
                            lineHeight = 21.sp,
                        )
                    }

                    // The purchase button is only clickable after the checkbox above is ticked
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .clip(dialogButtonShape)
                            .clickableWithAlpha(autoRenew.value) {
                                // autoRenew is checked again at tap time, so onUpgrade runs only
                                // while the box is ticked, whatever clickableWithAlpha does with
                                // its first argument.
                                if (autoRenew.value) {
                                    onUpgrade()
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The text color follows the same flag: red when autoRenew is true and
                        // translucent white when it is false. The button's look therefore matches
                        // whether a tap would call onUpgrade.
                        Text(
                            text = stringResource(2131886206),
                            color = if (autoRenew.value) Color(0xFFFF6467) else Color(0x4DFFFFFF),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.fontFamily,
                            lineHeight = 21.sp,
                        )
                    }
                }

                // A centered footnote in 9sp, the smallest type in the dialog. Unlike the other
                // Text elements here, it sets no lineHeight, so it uses the style's default.
                Text(
                    text = stringResource(2131886214),
                    modifier = Modifier.padding(top = 10.dp),
                    color = Color(0x66FFFFFF),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamilies.fontFamily,
                    textAlign = TextAlign.Center,
                )
            }

            // Close
            Image(
                painter = painterResource(R.drawable.top_close_button),
                contentDescription = "Close",
                modifier = Modifier
                    .padding(14.dp)
                    .size(36.dp)
                    .align(Alignment.TopEnd)
                    .clickableWithAlpha { onClose() },
            )
        }
    }
}
