/*
 * Shows a bottom-sheet dialog where a code is typed and redeemed, plus the colours and gradient it
 * paints with. RedeemCodeDialog holds the typed text and the redeem state, starts the redeem call
 * in a coroutine and tells its caller when redemption succeeds. RedeemCodeContent holds no state:
 * it draws everything from the code and state passed in and sends edits and taps back through
 * callbacks. The state starts as RedeemIdle, becomes RedeemLoading when redeem is tapped, and is
 * then replaced by whatever result redeemCode hands to its callback. MigrationItem shows the same
 * content, falling back to RedeemIdle when its state is null.
 */
package com.zennoto.aivideo.photoeditor.migration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as AppFontFamily
import com.zennoto.aivideo.photoeditor.util.glowEffect
import kotlinx.coroutines.launch

/**
 * Colours are packed ARGB with the top byte as alpha, so ShadowColor's 0xB3 gives 179/255, about
 * 70% opaque black, which is the dimming layer behind the sheet.
 */
val ShadowColor = Color(0xB3000000)
val BorderColor = Color(0xFF1B1B1F)
val DividerColor = Color(0x2EFF3D8A)
val AccentColor = Color(0xFFFF3D8A)
val SurfaceColor = Color(0x14FFFFFF)
val FieldColor = Color(0x08FFFFFF)
val WhiteColor = Color(0xFFFFFFFF)
val ButtonBackgroundColor = Color(0x0DFFFFFF)
val SecondaryTextColor = Color(0x73FFFFFF)
val OnSurfaceColor = Color(0x4DFFFFFF)
val PrimaryTextColor = Color(0x59FFFFFF)
val SuccessColor = Color(0xFF4ADE80)
val ErrorTextColor = Color(0xFFFF3C3C)
/**
 * DisabledColor has the same value as BorderColor, so the button label and spinner match the
 * sheet's background.
 */
val DisabledColor = Color(0xFF1B1B1F)

/**
 * With no start or end given, the gradient runs from the top-left to the bottom-right of whatever
 * it fills. Here it fills the button once redemption succeeds.
 */
@JvmField val GradientBrush = Brush.linearGradient(
    listOf(Color(0xFFFF3D8A), Color(0xFFFF7AB0)),
)

/**
 * Owns the state for the redeem sheet and wires RedeemCodeContent's callbacks to it.
 * onMigrationSuccess may be null, in which case success is only shown on screen.
 */
@Composable
fun RedeemCodeDialog(
    onDismiss: () -> Unit,
    onMigrationSuccess: (() -> Unit)?,
) {
    // A coroutine launched from this scope is cancelled when the dialog leaves composition.
    val scope = rememberCoroutineScope()
    // remember keeps the text and state across recompositions only, so a dialog shown again starts
    // empty and idle.
    val code = remember { mutableStateOf("") }
    val redeemState = remember { mutableStateOf<RedeemState>(RedeemIdle) }
    // stringResource is composable and cannot be called inside the coroutine, so both messages are
    // resolved here and passed into redeemCode.
    val successMessage = stringResource(2131886634)
    val errorMessage = stringResource(2131886630)
    TrackImportSheetView()
    // The effect reruns on each change of state, so onMigrationSuccess fires after the success
    // state is set rather than during composition.
    LaunchedEffect(redeemState.value) {
        if (redeemState.value is RedeemSuccess) {
            onMigrationSuccess?.invoke()
        }
    }
    // usePlatformDefaultWidth = false lets the sheet span the full width. decorFitsSystemWindows =
    // false lets it draw behind the system bars, which is why the Column applies
    // navigationBarsPadding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // Fills the whole dialog window with the shadow colour and pins the sheet to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ShadowColor),
            contentAlignment = Alignment.BottomCenter,
        ) {
            RedeemCodeContent(
                code = code.value,
                state = redeemState.value,
                onCodeChange = { code.value = it },
                onRedeem = {
                    scope.launch {
                        // Setting loading before the call makes canRedeem false, which disables
                        // the button and field and shows the spinner, so a second tap cannot start
                        // another request. code.value is read when the coroutine runs.
                        redeemState.value = RedeemLoading
                        // The server decides: status 1 redeems, anything else or no answer fails.
                        redeemCode(code.value, successMessage, { redeemState.value = it }, errorMessage)
                    }
                },
                onDone = onDismiss,
                onClose = onDismiss,
            )
        }
    }
}

/** The redeem sheet under the name other screens use (ResultButtonContent, SelectionApplyAction). */
@Composable
fun MigrationItem(
    code: String,
    state: PageState?,
    onCodeChange: (String) -> Unit,
    onRedeem: () -> Unit,
    onDone: () -> Unit,
    onClose: () -> Unit,
) = RedeemCodeContent(code, state ?: RedeemIdle, onCodeChange, onRedeem, onDone, onClose)

/**
 * Stateless sheet body that everything on screen is derived from. Exactly one of four appearances
 * is chosen: idle, loading, success, or failure.
 */
@Composable
private fun RedeemCodeContent(
    code: String,
    state: RedeemState,
    onCodeChange: (String) -> Unit,
    onRedeem: () -> Unit,
    onDone: () -> Unit,
    onClose: () -> Unit,
) {
    val isLoading = state is RedeemLoading
    val isSuccess = state is RedeemSuccess
    // Example: "   " gives false because it is blank, "AB12" while idle gives true, and any code
    // while loading or after success gives false.
    val canRedeem = !code.isBlank() && !isLoading && !isSuccess
    // The empty click handler keeps taps on the sheet from reaching the scrim behind it
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
            .background(BorderColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {},
    ) {
        // Soft glow behind the top of the sheet
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .align(Alignment.TopCenter)
                .drawBehind {
                    // The centre sits at the middle of the top edge and the radius is half the
                    // width. On a 360 dp sheet the fade spans 180 dp from (180, 0), so the 160
                    // dp-tall box clips it before it reaches transparent at the bottom.
                    drawRect(
                        brush = Brush.radialGradient(
                            colors = listOf(DividerColor, Color.Transparent),
                            center = Offset(size.width / 2f, 0f),
                            radius = size.width / 2f,
                        ),
                    )
                },
        )
        // navigationBarsPadding keeps the bottom text above the navigation bar, since the dialog
        // draws edge to edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // RoundedCornerShape(50) is 50 percent of the size, which makes the 36 dp button a
                // circle. indication = null removes the ripple.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(50))
                        .background(ButtonBackgroundColor)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClose,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(2131231098),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(Color.White),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(SurfaceColor),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(2131231194),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    colorFilter = ColorFilter.tint(AccentColor),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(2131886638),
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(2131886629),
                color = SecondaryTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(FieldColor)
                    .border(1.dp, WhiteColor, RoundedCornerShape(16.dp))
                    .padding(start = 16.dp, end = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The end padding of 32 dp reserves room for the 22 dp status icon aligned at
                // CenterEnd, so typed text does not run under it. Editing is disabled while
                // loading and after success, so the code cannot change once sent.
                BasicTextField(
                    value = code,
                    onValueChange = onCodeChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 32.dp),
                    enabled = !(isLoading || isSuccess),
                    textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(AccentColor),
                    decorationBox = { innerTextField ->
                        if (code.isEmpty()) {
                            // The placeholder is drawn only while the field is empty, beneath the
                            // real text field in the same box.
                            Text(
                                text = stringResource(2131886636),
                                color = OnSurfaceColor,
                                fontSize = 18.sp,
                                fontFamily = AppFontFamily,
                            )
                        }
                        innerTextField()
                    },
                )
                // Success and failure each get their own icon; idle and loading show none.
                if (isSuccess) {
                    Image(
                        painter = painterResource(2131231000),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .align(Alignment.CenterEnd),
                    )
                } else if (state is RedeemFailure) {
                    Image(
                        painter = painterResource(2131231032),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .align(Alignment.CenterEnd),
                    )
                }
            }
            // The fixed 44 dp height keeps the same space whether or not a message is shown, so
            // the button does not jump when a result arrives.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                if (isSuccess) {
                    // The cast holds because isSuccess was computed from this same state.
                    StatusMessage((state as RedeemSuccess).message, SuccessColor)
                } else if (state is RedeemFailure) {
                    StatusMessage(state.message, ErrorTextColor)
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // glowEffect is added before clip, and clip only affects modifiers after it, so the
            // pill shape does not cut the glow.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (isSuccess) Modifier.glowEffect(1f) else Modifier)
                    .height(56.dp)
                    .clip(RoundedCornerShape(50))
                    .then(
                        if (isSuccess) {
                            Modifier.background(GradientBrush)
                        } else {
                            // Outside success, the button is solid white when a redeem is allowed
                            // and 40% white otherwise.
                            Modifier.background(if (canRedeem) Color.White else Color.White.copy(alpha = 0.4f))
                        },
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = isSuccess || canRedeem,
                    ) {
                        // One button serves both steps: it redeems until success, then closes
                        // through onDone.
                        if (isSuccess) onDone() else onRedeem()
                    },
                contentAlignment = Alignment.Center,
            ) {
                // While loading, the spinner replaces the label entirely.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = DisabledColor,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = stringResource(if (isSuccess) 2131886632 else 2131886628),
                        color = if (isSuccess) Color.White else DisabledColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(2131886633),
                modifier = Modifier.fillMaxWidth(),
                color = PrimaryTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Draws the success or failure text under the field, left-aligned and slightly inset, in the
 * colour the caller picks.
 */
@Composable
private fun StatusMessage(
    message: String,
    color: Color,
) {
    Text(
        text = message,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 10.dp),
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFontFamily,
        textAlign = TextAlign.Start,
    )
}
