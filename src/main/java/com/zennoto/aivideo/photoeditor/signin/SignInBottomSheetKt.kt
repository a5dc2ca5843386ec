/*
 * Builds the newbie daily sign-in reward dialog in Jetpack Compose. SignInBottomSheet reads the
 * latest reward state from NewbieRewardManager, falling back to the response it was given, and
 * logs a show event once for the "mine" tab. It then hosts a full-width Dialog whose content comes
 * from SignInScreenContent. RewardContent turns a NewbieRewardResponse into a close button, a
 * self-shrinking title, a row of DayCards, a claim button and a hint with the total claimed. It
 * works out one current day and passes that same day to both onClaim and onClose.
 */
package com.zennoto.aivideo.photoeditor.signin

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.util.breathingAnimation

internal val ColorSurfaceLight = Color(0xFF17161D)
private val ColorClaimedBackground = Color(0xFFFF3D8A)

private val ColorTextPrimary = Color(0xFFFFD34D)
private val ColorTextSecondary = Color(0x8CFFFFFF)
private val ColorCurrentBackground = Color(0x1AFFD34D)   // current – gold tint
private val ColorFutureBackground = Color(0x0DFFFFFF)    // future
private val ColorDayNumberClaimed = Color(0x33FFFFFF)
private val ColorWhite10 = Color(0x1AFFFFFF)
private val ColorCurrentDayText = Color(0x80FFFFFF)      // white 50%

/**
 * Fill of the claim button while a claim is possible, shaded left to right. Its first stop equals
 * ColorClaimedBackground.
 */
private val RewardGradientBrush = Brush.horizontalGradient(
    colors = listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8))
)
/**
 * Fill of the button when it can't be claimed. It is drawn with RectangleShape, but the button is
 * clipped to 26.dp corners first, so it still looks rounded.
 */
private val ColorButtonDisabled = Color(0x14FFFFFF)      // disabled

/**
 * Draws only a 2.dp ring in ColorTextPrimary. drawCircle's default radius is half the smaller side
 * of the canvas, centred, and the stroke straddles that radius. At 32.dp the ring is centred on a
 * 16.dp radius.
 */
@Composable
private fun SignInBackground(modifier: Modifier) {
    Canvas(modifier = modifier) {
        drawCircle(color = ColorTextPrimary, style = Stroke(width = 2.dp.toPx()))
    }
}

/**
 * Draws one day of the reward row, styled by state. CURRENT shows the ring and the "today" string
 * instead of the diamond amount. CLAIMED and FUTURE both show the day label, the diamond icon and
 * "+diamonds", with FUTURE dimmed. The caller's modifier supplies the width share and full row
 * height.
 */
@Composable
private fun DayCard(
    day: UserProto.NewbieRewardDayInfo,
    state: DayCardState,
    modifier: Modifier,
) {
    // The shape goes only into background(), with no clip, so children are not cut to the rounded
    // corners.
    val shape = RoundedCornerShape(15.dp)
    val backgroundColor = when (state) {
        DayCardState.CURRENT -> ColorCurrentBackground
        DayCardState.CLAIMED -> ColorClaimedBackground
        DayCardState.FUTURE -> ColorFutureBackground
    }

    Box(
        modifier = modifier.background(backgroundColor, shape),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (state) {
                DayCardState.CURRENT -> {
                    SignInBackground(modifier = Modifier.size(32.dp))
                    Spacer(modifier = Modifier.height(6.dp))
                    // includeFontPadding = false together with Trim.Both removes the font's extra
                    // space above and below the line. That way the gaps between icon, label and
                    // amount are exactly the Spacer heights. The same style is repeated on every
                    // small text here.
                    Text(
                        text = stringResource(R.string.newbie_reward_today),
                        fontSize = 10.sp,
                        color = ColorTextPrimary,
                        fontFamily = AppFontFamilies.fontFamily,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(
                            textAlign = TextAlign.Center,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.Both,
                            ),
                        ),
                    )
                }

                DayCardState.CLAIMED -> {
                    DayLabel(
                        day = day.day,
                        labelColor = ColorDayNumberClaimed,
                        textColor = Color.White,
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    Image(
                        painter = painterResource(R.drawable.v7_9_0_diamond_icon),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The amount is the raw diamonds field with a plus sign, so 50 renders as
                    // "+50".
                    Text(
                        text = "+${day.diamonds}",
                        fontSize = 18.sp,
                        color = Color.White,
                        fontFamily = AppFontFamilies.fontFamily,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(
                            textAlign = TextAlign.Center,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.Both,
                            ),
                        ),
                    )
                }

                DayCardState.FUTURE -> {
                    // A future day gets a see-through pill outlined at half-opacity white.
                    // RoundedCornerShape(50) is a percentage, so the ends are fully round whatever
                    // the label width.
                    DayLabel(
                        day = day.day,
                        labelColor = Color.Transparent,
                        textColor = ColorCurrentDayText,
                        modifier = Modifier.border(1.dp, Color.White.copy(alpha = 0.5f), RoundedCornerShape(50)),
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // alpha = 0.5f dims the icon to match the half-opacity text below it.
                    Image(
                        painter = painterResource(R.drawable.v7_9_0_diamond_icon),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        alpha = 0.5f,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "+${day.diamonds}",
                        fontSize = 18.sp,
                        color = ColorCurrentDayText,
                        fontFamily = AppFontFamilies.fontFamily,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(
                            textAlign = TextAlign.Center,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.Both,
                            ),
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Renders the day label pill. The day number goes into the string resource as a string argument.
 * The caller's modifier comes before background and padding, so a border passed in wraps the
 * padded pill rather than just the text.
 */
@Composable
private fun DayLabel(
    day: Int,
    labelColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    // For example, day 3 is formatted into newbie_reward_day_label as "3".
    val dayLabel = stringResource(R.string.newbie_reward_day_label, day.toString())
    Box(
        modifier = modifier
            .background(labelColor, RoundedCornerShape(50))
            .padding(horizontal = 9.dp, vertical = 3.dp),
    ) {
        Text(
            text = dayLabel,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamilies.fontFamily,
            color = textColor,
            style = TextStyle(
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both,
                ),
            ),
        )
    }
}

/**
 * Entry point for the reward dialog. The response parameter is only a fallback until
 * NewbieRewardManager publishes its own state. The tab decides whether a show event is logged, and
 * onDismiss closes the dialog.
 */
@Composable
fun SignInBottomSheet(
    response: UserProto.NewbieRewardResponse,
    tab: String,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The MutableState holder itself, not its value, is handed to SignInScreenContent. This lets
    // the content change it across recompositions of this sheet.
    val isClaiming = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // collectAsState() with no initial value needs a StateFlow. Whenever its value is non-null it
    // replaces the response parameter, so a refreshed reward state redraws the dialog.
    val activeResponse = NewbieRewardManager.newbieRewardState.collectAsState().value ?: response

    // Keyed on Unit, this runs once each time the sheet enters composition, not on recomposition.
    // So the show event is logged once per display. Tabs other than "mine" log nothing.
    LaunchedEffect(Unit) {
        when (tab) {
            "mine" -> {
                // switch_status carries the toString() of the A/B switch value returned by
                // Tracking.
                Tracking.logEvent(
                    "aivideo_sign_reward_free_popup_show",
                    mapOf(
                        "switch_status" to Tracking.getABTestFCMSwitchValueTrack().toString(),
                    ),
                )
            }
        }
    }

    // Closing logs daily_bonus_click with the day RewardContent passes, then dismisses.
    val onDismissCallback: (Int) -> Unit = DailyBonusCallback(onDismiss, 0)

    // usePlatformDefaultWidth = false lets the content span the full screen width.
    // decorFitsSystemWindows = false lets it draw behind the system bars. A back press or outside
    // tap calls onDismiss directly, bypassing the day-logging callback.
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        // Because the Dialog closes only through onDismiss, the dialog itself never passes a day
        // to onClose. Its content is the scrim and card of SignInScreenContent around RewardContent;
        // a claim goes through DailyBonusClickHandler (claimAndRefresh sets and clears isClaiming,
        // so the button shows the spinner and takes no clicks for the whole claim).
        SignInScreenContent(
            onClick = onDismiss,
            reward = activeResponse,
            scope = scope,
            context = context,
            onReward = onDismissCallback,
            isClaiming = isClaiming,
        )()
    }
}

/**
 * Derives every visible state from the response alone. It keeps no state except the title size.
 * The same currentDay goes to onClaim from the button and to onClose from the close icon.
 * isLoading only disables the button and swaps its text for a spinner.
 */
@Composable
internal fun RewardContent(
    response: UserProto.NewbieRewardResponse,
    isLoading: Boolean,
    onClaim: (Int) -> Unit,
    onClose: (Int) -> Unit,
) {
    // Days are drawn in list order. Positions here are list indices, not day numbers.
    val rewardDays = response.dayListList
    val canClaim = response.rewardStatus == 1
    // This is -1 when the list is empty or every day is claimed.
    val firstUnclaimedIndex = rewardDays.indexOfFirst { !it.claimed }
    // When nothing can be claimed now (or every day is claimed), point at the last claimed day
    val currentIndex = if (canClaim && firstUnclaimedIndex >= 0) {
        // For example, with claimed flags [true, true, false, false] and rewardStatus 1, the index
        // is 2. Otherwise, the last-claimed rule gives index 1. With no claimed day and no claim
        // possible, indexOfLast is -1, so the index falls to 0.
        firstUnclaimedIndex
    } else {
        rewardDays.indexOfLast { it.claimed }.takeIf { it >= 0 } ?: 0
    }
    // The day number comes from the day's own field. Only an empty list uses the fallback: index 0
    // gives day 1.
    val currentDay = rewardDays.getOrNull(currentIndex)?.day ?: (currentIndex + 1)

    // 累计领取的金币：所有已领取（claimed=true）的天数之和
    val totalClaimedCoins = rewardDays
        .filter { it.claimed }
        .sumOf { it.diamonds }
    // Claimed days worth 0 diamonds add nothing, so claimed days alone don't show the hint.
    val hasClaimedAnyCoins = totalClaimedCoins > 0

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // This is a 36.dp tap target with no ripple. It reports currentDay, not a fixed value,
            // so closing logs the same day the button would claim.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clickable(interactionSource = null, indication = null) { onClose(currentDay) },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.v7_9_0_newbie_reward_show_more),
                    contentDescription = "close",
                    modifier = Modifier.size(36.dp),
                )
            }
        }

        // A server title wins unless it is empty, in which case the string resource is used.
        val title = response.title.ifEmpty { stringResource(R.string.newbie_reward_title) }
        // Shrinks the title until it fits on one line
        var titleFontSize by remember(title) { mutableStateOf(20.sp) }
        Text(
            text = title,
            fontSize = titleFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamilies.fontFamily,
            maxLines = 1,
            color = Color.White,
            onTextLayout = {
                if (it.hasVisualOverflow) {
                    // Each overflowing layout cuts the size by 10% and triggers another layout,
                    // giving 20 → 18 → 16.2 sp, and so on. Shrinking stops at the first size that
                    // fits on one line.
                    titleFontSize = titleFontSize * 0.9f
                }
            },
        )

        Spacer(modifier = Modifier.height(8.dp))

        val subTitle = response.subTitle.ifEmpty { stringResource(R.string.newbie_reward_subtitle) }
        Text(
            text = subTitle,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamilies.fontFamily,
            color = ColorTextSecondary,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // IntrinsicSize.Max together with each card's fillMaxHeight makes every card as tall as
        // the tallest. weight(1f) splits the width left after the 11.dp gaps equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(11.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            rewardDays.forEachIndexed { index, day ->
                val cellState = when {
                    day.claimed -> DayCardState.CLAIMED
                    index == firstUnclaimedIndex -> DayCardState.CURRENT
                    else -> DayCardState.FUTURE
                }
                DayCard(
                    day = day,
                    state = cellState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Status 1 formats currentDay into the claim string. Status 3 uses
        // newbie_reward_btn_no_money, and every other status uses the claimed-today string.
        val claimButtonText = when (response.rewardStatus) {
            1 -> stringResource(R.string.newbie_reward_btn_claim, currentDay.toString())
            3 -> stringResource(R.string.newbie_reward_btn_no_money)
            else -> stringResource(R.string.newbie_reward_btn_claimed_today)
        }
        // The order of modifiers matters. The breathing modifier is applied only when claimable
        // and sits before the clip. The clip comes before the background so both fills get the
        // rounded corners. clickable comes last, so the whole rounded box is the tap area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .then(
                    if (canClaim) {
                        Modifier.breathingAnimation(1f)
                    } else {
                        Modifier
                    }
                )
                .clip(RoundedCornerShape(26.dp))
                .then(
                    if (canClaim) {
                        Modifier.background(RewardGradientBrush)
                    } else {
                        Modifier.background(ColorButtonDisabled, RectangleShape)
                    }
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = canClaim && !isLoading,
                    onClick = { onClaim(currentDay) },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // While loading, a spinner replaces the label but the button keeps its fill.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = claimButtonText,
                    fontSize = 16.sp,
                    color = Color.White.copy(alpha = if (canClaim) 1f else 0.4f),
                    fontFamily = AppFontFamilies.fontFamily,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // 仅当有金币奖励时显示提示
        if (hasClaimedAnyCoins) {
            // Shown only when hasClaimedAnyCoins is true.
            Spacer(modifier = Modifier.height(16.dp))
            val hint = stringResource(R.string.newbie_reward_hint)
            // stringResource without format arguments returns the text with its literal
            // placeholder intact. Here the text is split once at that placeholder, so "A %1$s B"
            // becomes ["A ", " B"]. Without a placeholder, one element remains and the icon and
            // total follow the whole text.
            val splitHints = hint.split("%1\$s", limit = 2)
            val hintText = buildAnnotatedString {
                withStyle(SpanStyle(color = ColorTextSecondary)) {
                    append(splitHints.getOrNull(0).orEmpty())
                }
                // The "coin" id must match the key in inlineContentMap. "[coin]" is the alternate
                // text used for that slot.
                appendInlineContent("coin", "[coin]")
                withStyle(SpanStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)) {
                    // The total sits right after the icon in larger white text. For example, 30 +
                    // 20 claimed gives "50".
                    append(totalClaimedCoins.toString())
                }
                if (splitHints.size > 1) {
                    withStyle(SpanStyle(color = ColorTextSecondary)) {
                        append(splitHints[1])
                    }
                }
            }

            // The placeholder is sized in sp, so the icon scales with the user's font size. The
            // Image fills that 24×20 slot.
            val inlineContentMap = mapOf(
                "coin" to InlineTextContent(
                    placeholder = Placeholder(
                        width = 24.sp,
                        height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    ),
                ) {
                    Image(
                        painter = painterResource(R.drawable.v7_9_0_diamond_icon),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )
                },
            )
            // Span colours override the base ColorTextSecondary wherever they are set. The
            // inlineContent map supplies the icon for the "coin" slot.
            Text(
                text = hintText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamilies.fontFamily,
                color = ColorTextSecondary,
                inlineContent = inlineContentMap,
            )
        }
    }
}
