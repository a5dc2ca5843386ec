/*
 * Shows a modal card for a SubscriptionType. The entry's runtime subtype picks the title and
 * message strings. A one-shot effect reports the show through subscriptionDialogEvent, passing the
 * user's VIP type name. A single gradient button calls onDismiss. Taps on the scrim and on the
 * card body go to no-op clickables, so the button is the only path to onDismiss, and the caller
 * decides what dismissing does.
 */
package com.zennoto.aivideo.photoeditor.vip.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as appFontFamily
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.model.VipPaywallEntry as AiVipSubscriptionType
import com.zennoto.aivideo.photoeditor.vip.model.PaywallEntry as SubscriptionType
import com.zennoto.aivideo.photoeditor.vip.model.SvipPaywallEntry as VipSubscriptionType

/**
 * A left-to-right gradient between the two given colors, declared as a public top-level value, so
 * the button below and any other reader share one brush.
 */
val gradientBrush = Brush.horizontalGradient(listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8)))

@Composable
fun SubscriptionDialog(type: SubscriptionType, onDismiss: () -> Unit) {
    val userViewModel = UserVipManager.getInstance()
    // Read once per composition; the name is sent as vipStatus with the show event.
    val vipType = userViewModel.vipType.value.name
    // The first matching branch wins. An entry of any other subtype falls to else and gets no
    // title text.
    val title = when (type) {
        is VipSubscriptionType -> stringResource(2131886761)
        is AiVipSubscriptionType -> stringResource(2131886763)
        else -> ""
    }
    // This uses the same subtype split as the title, so a VipSubscriptionType gets its own title
    // and message pair and an AiVipSubscriptionType gets the other pair.
    val message = when (type) {
        is VipSubscriptionType -> stringResource(2131886760)
        is AiVipSubscriptionType -> stringResource(2131886762)
        else -> ""
    }

    // The key is constant, so the event fires once when the dialog enters composition and not on
    // recomposition. A later change to type or vipType while the dialog stays shown is not
    // reported again.
    LaunchedEffect(true) {
        // Purchase failed (VipSubscriptionType) and restore failed (AiVipSubscriptionType) each
        // log their own show event.
        subscriptionDialogEvent(true, type, vipType)
    }

    // Full-screen scrim that swallows taps outside the card
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xB3000000))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        // Modifier order sets the layout. The 32dp horizontal padding comes before clip and
        // background, so it acts as a margin from the screen edges. The 24dp padding comes after
        // clickable, so it pads the content inside the card. The card's own no-op clickable takes
        // taps on the card before the scrim sees them.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(
                    color = Color(0xFF16161D),
                    shape = RoundedCornerShape(24.dp)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(12.dp))

            // At 0.55 alpha the white message text reads dimmer than the full-white title above
            // it.
            Text(
                text = message,
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The button fills the card's width inside its 24dp padding. With a 49dp height, the
            // 50dp corner radius is clamped to half the height, so both ends are fully round.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(49.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .background(
                        brush = gradientBrush,
                        shape = RoundedCornerShape(50.dp)
                    )
                    .clickableWithAlpha(
                        onClick = {
                            onDismiss()
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(2131886756),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily
                )
            }
        }
    }
}
