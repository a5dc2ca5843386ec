/*
 * Draws a redeem-result dialog as a rounded card centered on a full-screen scrim. The card shows a
 * header icon and title, a coin summary, a scrollable message, a gradient confirm button and an
 * optional secondary text action. Callers supply all text, both callbacks and the coin data. The
 * only state the composable holds is the message's scroll position. The card's height is capped so
 * that a long message scrolls inside it and the buttons below stay in view.
 */
package com.zennoto.aivideo.photoeditor.migration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha

import java.text.NumberFormat
import java.util.Locale

/**
 * Here showSecondary decides whether the back action is composed at all, so onSecondary is never
 * reachable while it is false. bonusPercent only controls whether the extra-coins row appears.
 */
@Composable
fun RedeemCodeDialogBody(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    showSecondary: Boolean,
    onSecondary: () -> Unit,
    coinCount: Long,
    bonusPercent: String?,
) {
    // Full-screen scrim with the dialog card centered on it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(GeneratingUi.ScrimColor)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The max height is 90% of the screen height in dp, for example 720dp on an 800dp-tall
        // screen. Clipping comes before the background so the highlight fill follows the 28dp
        // corners.
        Column(
            modifier = b_2.p(b_2.A(Modifier))
                .fillMaxWidth()
                .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.9f).dp)
                .clip(RoundedCornerShape(28.dp))
                .background(GeneratingUi.HighlightColor)
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ---- Header: icon and title. ----
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(GeneratingUi.IconBackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                // The 28dp icon is centered inside the 64dp rounded tile drawn by the enclosing
                // Box.
                HeaderIcon(GeneratingUi.MigrationIcon, Modifier.size(28.dp))
            }
            Spacer(Modifier.height(20.dp))
            Text(
                title,
                color = Color.d,
                fontSize = 20.sp,
                fontWeight = FontWeight.v,
                fontFamily = AppFontFamilies.Primary,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(20.dp))

            // ---- Bonus card: coin count and, when present, the extra-coins line. ----
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Integer formatting with Locale.US always uses comma grouping, whatever the
                // device locale, so 1234567 becomes "1,234,567". The result is passed as the
                // format argument of the label resource.
                StatusRow(
                    icon = R.drawable.coin_coins,
                    text = stringResource(
                        R.string.calculate_migration_coins_label,
                        NumberFormat.getIntegerInstance(Locale.US).format(coinCount),
                    ),
                )
                // The row appears for any non-null bonusPercent, including an empty string. With
                // null, the column holds only the coin row and its 8dp spacing goes unused.
                bonusPercent?.let {
                    StatusRow(
                        icon = R.drawable.ART_magic,
                        text = stringResource(R.string.calculate_migration_bonus_extra_coins_label),
                    )
                }
            }
            // The message text converts each literal backslash-n pair into a real line break. Its
            // weight(1f) takes whatever height is left under the capped card, and verticalScroll
            // lets longer copy scroll within that space.
            Spacer(Modifier.height(20.dp))

            // ---- Dialog copy: scrollable, accent-colored body. ----
            Text(
                message.replace("\\n", "\n"),
                color = GeneratingUi.AccentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.i,
                fontFamily = AppFontFamilies.Primary,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            )
            Spacer(Modifier.height(24.dp))

            // ---- Gradient confirm button ----
            val confirmShape = RoundedCornerShape(24.dp)
            // The clip comes before the background so the gradient is painted only inside the
            // 24dp-radius pill.
            val confirmModifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(confirmShape)
                .background(GeneratingUi.GradientBrush)
                .clickableWithAlpha(borderless = false, onClick = onConfirm)
            Box(modifier = confirmModifier, contentAlignment = Alignment.Center) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(R.string.calculate_migration_continue_button),
                        color = Color.d,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.v,
                        fontFamily = AppFontFamilies.Primary,
                    )
                }
            }

            // ---- Optional secondary action. ----
            if (showSecondary) {
                // This spacer and the trailing 10dp one exist only with the secondary action, so
                // without it the card ends right under the confirm button plus the card's 20dp
                // bottom padding.
                Spacer(Modifier.height(20.dp))
                Text(
                    stringResource(R.string.calculate_migration_back_button),
                    color = GeneratingUi.MutedColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.v,
                    fontFamily = AppFontFamilies.Primary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithAlpha(borderless = false, onClick = onSecondary),
                )
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
