/*
 * Draws the home screen's top bar, with a title on the left and a row of actions on the right that
 * always ends with a balance pill. userHeader collects two state flows: the balance from
 * UserVipManager and the newbie reward state from NewbieRewardManager. Whenever either flow emits,
 * the bar recomposes. The reward state decides whether the sign-in icon appears and whether it
 * carries a dot. A non-null hasUnread decides whether the messages icon appears, and clicks go out
 * through the lambdas the caller passes in.
 */
package com.zennoto.aivideo.photoeditor.home.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.p_2
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.home.HomeClickHandler
import com.zennoto.aivideo.photoeditor.signin.NewbieRewardManager
import com.zennoto.aivideo.photoeditor.util.AppUiUtils
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import java.text.NumberFormat
import java.util.Locale
import theme.ThemeColors

/**
 * Shared by the title text and by both dot badges, so changing it recolours all three together.
 */
val accentColor = Color(0xFFFF3D8A)

/**
 * 钻石按钮。
 */
@Composable
fun showDiamondCount(text: String, onClick: () -> Unit) {
    // RoundedCornerShape(50) means 50 percent corners, which gives a pill with fully round ends.
    // The clip comes before background and clickable so the fill and the ripple both stay inside
    // that shape. Padding comes after clickable, so the padded area also counts as part of the
    // touch target.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(ThemeColors.ChipBackground)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(2131231022),
            contentDescription = "diamond",
            modifier = Modifier.size(20.dp)
        )
        // Turning off includeFontPadding removes the extra space above and below the glyphs, so
        // the text lines up vertically with the 20dp icon.
        Text(
            text = text,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamilies.fontFamily,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

/**
 * A hasUnread of null hides the messages entry entirely, false shows it without a dot, and true
 * shows it with a dot.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun userHeader(
    modifier: Modifier,
    onSvipClick: () -> Unit,
    onProfileClick: () -> Unit,
    onSignInClick: () -> Unit,
    onExtraClick: () -> Unit = {},
    titleRes: Int = 2131886123,
    option: Boolean = false,
    hasUnread: Boolean? = null,
) {
    // collectAsState subscribes to the balance flow for as long as this composable is in
    // composition, and each new value triggers a recomposition.
    val balance by UserVipManager.getInstance().balance.collectAsState()
    // Formats with US grouping, so 12345 becomes "12,345". If the formatter throws, the balance
    // falls back to its plain toString form, "12345".
    val formattedBalance = try {
        NumberFormat.getIntegerInstance(Locale.US).format(balance)
    } catch (e: Exception) {
        balance.toString()
    }
    val context = LocalContext.current
    val newbieReward by NewbieRewardManager.newbieRewardState.collectAsState()
    // The sign-in icon needs a non-null state that is enabled and has rewardStatus other than 3.
    // For example, enabled with status 2 shows the icon, while status 3 hides it.
    val showSignIn = newbieReward != null && newbieReward!!.enabled && newbieReward!!.rewardStatus != 3
    // The safe call yields false when the state is null, so the dot appears only for status 1, and
    // only inside a shown sign-in icon.
    val hasUnclaimedReward = newbieReward?.rewardStatus == 1

    // SpaceBetween pushes the title to the start and the action row to the end, inside a fixed
    // 44dp height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .height(44.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(titleRes),
            color = accentColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamilies.fontFamily
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only shown in debug builds or for the "B1000" build channel
            if (AppUiUtils.isLocaleMatch() || "B1".uppercase(Locale.getDefault()) == "B1000") {
                Image(
                    painter = painterResource(2131231047),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .combinedClickable(
                            onLongClick = p_2(context, 2),
                            onClick = p_2(context, 3)
                        )
                )
            }
            if (showSignIn) {
                // The 34dp box is larger than the 30dp icon, which leaves room for the 9dp dot
                // pinned at TopEnd. indication = null removes the ripple, and remember keeps the
                // same interaction source across recompositions.
                Box(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(34.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onSignInClick() }
                ) {
                    Image(
                        painter = painterResource(2131231195),
                        contentDescription = "sign_in",
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.Center)
                    )
                    if (hasUnclaimedReward) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(9.dp)
                                .background(accentColor, CircleShape)
                        )
                    }
                }
            }
            // The notifications entry (home passes hasUnread, HomeViewModel's): opens the list through
            // HomeClickHandler kind 0; the dot tells of unread notifications.
            if (hasUnread != null) {
                // Uses the same 34dp-box and 30dp-icon layout as the sign-in entry, but keeps the
                // default click indication.
                Box(modifier = Modifier.size(34.dp).clickable(onClick = HomeClickHandler(context, 0))) {
                    Image(
                        painter = painterResource(R.drawable.ic_home_messages),
                        contentDescription = "messages",
                        modifier = Modifier.size(30.dp).align(Alignment.Center)
                    )
                    // hasUnread is smart-cast to Boolean here because the enclosing check already
                    // excluded null.
                    if (hasUnread) {
                        Box(modifier = Modifier.align(Alignment.TopEnd).size(9.dp).background(accentColor, CircleShape))
                    }
                }
            }
            // The balance pill is the last item in the row and is always shown, whatever the
            // reward state or hasUnread is; tapping it calls onSvipClick.
            showDiamondCount(formattedBalance, onSvipClick)
        }
    }
}
