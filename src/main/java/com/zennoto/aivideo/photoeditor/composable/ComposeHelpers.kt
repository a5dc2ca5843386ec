/*
 * Shared Compose pieces for the editor screens: tappable panels and buttons, a blocking loading
 * overlay, a centred message card, a two-button bottom sheet, a back-arrow top bar and text that
 * shrinks to fit. Nearly every tappable element goes through clickableWithAlpha, which replaces
 * the ripple with a fade while pressed or disabled. OpnCameraSettingDialog creates the SheetState
 * and hands it to BottomSheetContent, so the sheet can be hidden from either place. Each dismiss
 * path first awaits sheetState.hide() and only then runs the caller's callbacks, so the slide-out
 * animation finishes before the caller removes the sheet.
 */
package com.zennoto.aivideo.photoeditor.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zennoto.aivideo.photoeditor.util.borderedDecoration
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import kotlinx.coroutines.launch
import theme.Dark_Color
import theme.SecondaryButtonColor

/** The app's font family under the short name these screens use. */
private val ff get() = AppFontFamilies.fontFamily

// ── Gradient panel ──────────────────────────────

@Composable
fun GradientPanel(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // clickableWithAlpha comes before background, so its alpha layer wraps the gradient as well as
    // the label, and the whole 60dp panel fades when pressed or disabled.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickableWithAlpha(onClick = onClick, enabled = enabled)
            .background(
                Brush.verticalGradient(colors = listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8))),
                RoundedCornerShape(22.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}


/**
 * Full-screen loading overlay that blocks all input to whatever lies beneath it until it leaves
 * composition.
 */
@Composable
fun LottieLoader(modifier: Modifier = Modifier) {
    // zIndex(1000f) makes this box draw and take touches above its siblings in the same parent,
    // however they are ordered.
    Box(
        modifier = modifier
            .fillMaxSize().statusBarsPadding().zIndex(1000f)
            // Swallows all touches so the content below can't be used while loading
            .pointerInput(Unit) {
                // The loop never exits by itself; it ends only when the pointerInput coroutine is
                // cancelled as the overlay leaves composition.
                awaitPointerEventScope {
                    while (true) {
                        awaitPointerEvent().changes.forEach { it.consume() }
                    }
                }
            },
        contentAlignment = Alignment.Center

    ) {
        // The composition loads asynchronously, so it is null for the first frames and
        // LottieAnimation draws nothing until it arrives.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131820559))

        Box(
            modifier = Modifier
                .size(80.dp)
                .background(Color(0xF216161D), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // IterateForever keeps the animation looping for as long as the overlay is shown.
            LottieAnimation(composition, Modifier.size(32.dp), iterations = LottieConstants.IterateForever)
        }
    }
}

/**
 * Centred full-screen message: icon, title, body and one action button; icon, title, body and more
 * are resource ids, and the title string doubles as the icon's content description.
 */
@Composable
fun InfoCard(
    icon  : Int,
    title : Int,
    body  : Int,
    more  : Int,
    onClick : () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(icon), stringResource(title))
        Text(text = stringResource(title),
            modifier = Modifier.padding(top = 20.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ff
        )
        // sizeIn caps the body at 290dp wide so long text wraps into a narrow centred column
        // instead of spanning the screen.
        Text(text = stringResource(body),
            modifier = Modifier
                .padding(top = 4.dp)
                .sizeIn(maxWidth = 290.dp),
            color = Dark_Color,
            fontSize = 14.sp,
            fontFamily = ff,
            textAlign = TextAlign.Center
        )
        // More button
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .widthIn(200.dp, 290.dp)
                .height(46.dp)
                .clickableWithAlpha(
                    onClick      = onClick
                )
                .borderedDecoration()
                .background(color = Color(0xFFFF3D8A), shape = RoundedCornerShape(22.dp))
                .padding(horizontal = 30.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(more),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Body of the settings sheet; it needs the same SheetState the enclosing ModalBottomSheet uses so
 * its buttons can animate that sheet closed.
 */
@ExperimentalMaterial3Api
@Composable
fun BottomSheetContent(
    sheetState   : SheetState,
    onDismiss: () -> Unit,
    onSettings: () -> Unit
) {
    // Each button's onClick runs outside composition, so it needs a remembered scope to launch the
    // suspending hide().
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231086),
            contentDescription = null
        )

        // Title
        Text(
            text     = stringResource(2131886119, stringResource(2131886123)),
            modifier = Modifier
                .padding(top = 22.dp)
                .widthIn(max = 260.dp),
            color    = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
        )

        // Subtitle
        Text(
            text     = stringResource(2131886564, stringResource(2131886123)),
            modifier = Modifier
                .padding(start = 27.dp, top = 16.dp, end = 27.dp),
            color    = Dark_Color,
            fontSize = 17.sp,
            lineHeight = 22.sp
        )

        Text(
            text     = stringResource(2131886358),
            modifier = Modifier
                .padding(start = 27.dp, top = 16.dp, end = 27.dp),
            color    = Dark_Color,
            fontSize = 17.sp,
            lineHeight = 22.sp
        )

        // background precedes clickableWithAlpha here, so the press fade applies to the label only
        // and the gradient stays fully opaque; the outer padding sits outside the tappable area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 30.dp)
                .height(60.dp)
                .background(
                    Brush.verticalGradient(listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8))),
                    RoundedCornerShape(22.dp)
                )
                .clickableWithAlpha(
                    onClick = {
                        coroutineScope.launch {
                            sheetState.hide()
                        }.invokeOnCompletion {
                            // Callbacks run only if the sheet really ended up hidden; if hide() is
                            // cancelled or interrupted, isVisible stays true and nothing fires.
                            if (!sheetState.isVisible) {
                                // onDismiss runs before onSettings, so the caller clears the sheet
                                // first and then handles the settings action.
                                onDismiss()
                                onSettings()
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text     = stringResource(2131886594),
                color    = Color.White,
                fontSize = 17.sp
            )
        }

        // The second button only dismisses: same hide-then-check sequence as above, without
        // onSettings.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 10.dp)
                .height(60.dp)
                .background(SecondaryButtonColor, RoundedCornerShape(22.dp))
                .clickableWithAlpha(
                    onClick = {
                        coroutineScope.launch {
                            sheetState.hide()
                        }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                onDismiss()
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text     = stringResource(2131886576),
                color    = Color.White,
                fontSize = 17.sp
            )
        }
    }
}

/** Clickable without ripple that fades the element to [pressedAlpha] while pressed. */
fun Modifier.clickableWithAlpha(
    enabled      : Boolean = true,
    dimWhenDisabled : Boolean = true,
    pressedAlpha : Float   = 0.7f,
    onClick      : () -> Unit): Modifier
= composed {
    // Remembered inside composed, so each modified element gets its own interaction source and
    // pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Example with defaults: enabled and not pressed gives 1f, pressed gives 0.7f, disabled with
    // dimWhenDisabled also gives 0.7f, so a disabled element looks the same as a pressed one.
    val alpha = when {
        !enabled && dimWhenDisabled -> pressedAlpha
        isPressed -> pressedAlpha
        else -> 1f
    }
    // indication = null removes the ripple, leaving the alpha change as the only visual feedback;
    // clickable with enabled = false ignores taps.
    alpha(alpha).clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Wraps BottomSheetContent in a modal sheet; skipPartiallyExpanded opens it fully in one step with
 * no half-height state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OpnCameraSettingDialog(
    onDismiss: () -> Unit,
    onSettings: () -> Unit
) {
    LaunchedEffect(Unit) {}
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // onDismissRequest fires on a scrim tap or back press; it goes through the same animated hide
    // before calling onDismiss.
    ModalBottomSheet(
        onDismissRequest = {
            coroutineScope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    onDismiss()
                }
            }
        },
        sheetState = sheetState,
        containerColor = Color(0xFF161518),
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = {}
    ) {
        BottomSheetContent(sheetState, onDismiss, onSettings)
    }
}

/**
 * Fixed 44dp bar with a back arrow followed by a bold title given as a string resource id.
 */
@Composable
fun TopBar(
    title : Int,
    onBack: () -> Unit
) {
    Row(
        modifier              = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 15.dp),
        verticalAlignment     = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // clickableNoRipple mirrors the arrow in right-to-left layouts so it points toward the
        // start edge; clickableWithAlpha then adds the tap and fade.
        Image(
            painter            = painterResource(2131230985),
            contentDescription = "back",
            modifier           = Modifier
                .clickableNoRipple()
                .clickableWithAlpha(
                    onClick          = onBack
                )
        )
        Text(
            text     = stringResource(title),
            modifier = Modifier,
            color  = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ff,
        )
    }
}

/** Clickable without ripple and without any pressed look. */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // A fresh remembered interaction source with no indication means presses produce no visual
    // change at all.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = enabled, onClick = onClick)
}

/**
 * scaleX = -1 flips drawing around the element's centre; in left-to-right layouts the modifier is
 * returned unchanged.
 */
fun Modifier.clickableNoRipple(): Modifier = composed {
    // Mirrors the content horizontally in right-to-left layouts
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) scale(scaleX = -1f, scaleY = 1f) else this
}

// ── UI Helpers ────────────────────────────────────────────────────────────

fun Modifier.dashedBorder(
    strokeWidth: Float,
    color      : Color,
    shape      : RoundedCornerShape
): Modifier = this.then(Modifier.drawBehind {
    // Dash and gap are in dp and converted with toPx at draw time, so the pattern keeps the same
    // physical size across screen densities.
    val dashLength = 2
    val gapLength = 2
    // strokeWidth is in pixels, and the stroke is centred on the outline, so half of it falls
    // outside the element's bounds; drawBehind puts the border under the content.
    drawOutline(
        outline = shape.createOutline(size, layoutDirection, this),
        color   = color,
        style   = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashLength.dp.toPx(), gapLength.dp.toPx()), 0f))
    )
})

/** Text that shrinks its font size until it fits, drawing only once the size is settled. */
@Composable
fun LabeledText(
    tv         : String,
    modifier   : Modifier = Modifier,
    color      : Color,
    fontSize   : TextUnit,
    minFontSize : TextUnit = 8.sp,
    fontWeight : FontWeight,
    fontFamily: FontFamily,
    maxLines   : Int = 1
) {
    // Keyed on tv and fontSize, so a new text or base size restarts the shrinking from the full
    // fontSize.
    var resizedFontSize by remember(tv, fontSize) { mutableStateOf(fontSize) }
    // Stays false during the shrink passes so the oversized frames are laid out but never painted.
    var readyToDraw by remember { mutableStateOf(false) }
    // softWrap = false keeps the text on one line, so overflowing the width is what triggers
    // shrinking instead of wrapping.
    Text(
        text       = tv,
        modifier   = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color      = color,
        fontSize   = resizedFontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        softWrap   = false,
        maxLines   = maxLines,
        onTextLayout = { result ->
            if (result.didOverflowWidth && resizedFontSize > minFontSize) {
                // Each overflowing layout recomposes with 90% of the size: 16sp goes to 14.4sp,
                // then 12.96sp, and so on; shrinking stops once the size is at or below
                // minFontSize, so the final step can land slightly under it, e.g. 8.5sp to 7.65sp.
                resizedFontSize = resizedFontSize * 0.9f
            } else {
                // Reached when the text fits or can shrink no further; drawing starts from that
                // layout onward.
                readyToDraw = true
            }
        }
    )
}
