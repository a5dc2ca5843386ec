/*
 * Builds a five-star rating dialog from small composable pieces. RatingDialog owns the state the
 * pages share, which is the current RatingPage and the chosen star count. It hands that state,
 * with a keyboard-based offset, to FiveStarPageContent inside a full-window Dialog. Each page
 * section is wrapped in StarFrame, a card that swallows taps so that only the backdrop dismisses.
 * FiveStarUi exposes the sections and buttons to callers that supply their own Composer and
 * changed flags, by casting the private lambda values at the bottom with asComposable and calling
 * them.
 */
package com.zennoto.aivideo.photoeditor.fivestar

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import androidx.compose.runtime.internal.asComposable

/**
 * Left-to-right pink gradient that fills GradientButton; FiveStarUi.starGradient points at this
 * same instance.
 */
internal val starGradient = Brush.horizontalGradient(listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8)))

/**
 * A corner size of 50 is a percentage, so each corner radius is half the shorter side, which gives
 * a 49 dp button fully round ends.
 */
private val pillShape = RoundedCornerShape(50)

private val borderColor = Color(0x0AFFFFFF)

@Composable
fun RatingDialog(
    onDismiss: () -> Unit
) {
    val ctx = LocalContext.current
    // Safe cast: activity is null when the context is not itself an Activity, and that null is
    // passed on as is.
    val activity = ctx as? Activity
    // Both states are remembered, so they survive recomposition. They restart at the Rating page
    // with 0 stars each time RatingDialog enters composition.
    val ratingState = remember { mutableStateOf(RatingPage.Rating) }
    val selectedStars = remember { mutableIntStateOf(0) }
    // density converts the IME bottom inset from pixels to dp. For example, a 600 px inset at
    // density 2.0 becomes 300 dp, which is halved to 150 dp.
    val density = LocalDensity.current
    // Shift the content up by half the keyboard height
    val topOffset = with(density) { WindowInsets.ime.getBottom(density).toDp() } / 2
    // usePlatformDefaultWidth = false lets the content fill the window width.
    // decorFitsSystemWindows = false keeps the window from being fitted to the system bars, so the
    // backdrop spans the screen and topOffset handles the keyboard.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
        content = {
            FiveStarPageContent(
                onDismiss,
                topOffset,
                ratingState,
                activity,
                selectedStars
            )
        },
    )
}

/**
 * Modifier order matters: the first 24 dp horizontal padding lies outside the clip and the
 * clickable, so taps in that margin fall through to the backdrop and dismiss. The second 24 dp
 * padding is inner spacing on the dark card.
 */
@Composable
private fun StarFrame(
    topPadding: Dp = 30.dp,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clip(shape = RoundedCornerShape(size = 24.dp))
            .background(color = Color(0xFF17161D))
            // Consumes clicks so they don't reach the dismissing backdrop
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .padding(horizontal = 24.dp)
            .padding(top = topPadding, bottom = 26.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = { content() }
    )
}

@Composable
internal fun SuccessSection(onConfirm: () -> Unit, onClose: () -> Unit) {
    StarFrame {
        GradientButton("OK", onConfirm)
        LabelButton("Close", onClose)
    }
}

/**
 * Star n is checked when n <= rating, so a rating of 3 fills stars 1 to 3 and a rating of 0 fills
 * none. A tap reports that star's number, so tapping the current star again keeps the value. Rate
 * stays enabled at any rating, including 0.
 */
@Composable
internal fun RatingSection(rating: Int, onRatingChange: (Int) -> Unit, onRate: () -> Unit) {
    StarFrame {
        Row {
            for (star in 1..5) {
                CheckIcon(
                    checked = star <= rating,
                    modifier = Modifier.clickable { onRatingChange(star) }
                )
            }
        }
        GradientButton("Rate", onRate)
    }
}

@Composable
internal fun FeedbackSection(onSubmit: () -> Unit, onClose: () -> Unit) {
    // The typed text lives only in this composable and is lost when the section leaves
    // composition. Submit is enabled only for non-blank text, so input of just spaces leaves it
    // dimmed and inert.
    val feedback = remember { mutableStateOf("") }
    val isButtonEnabled = feedback.value.isNotBlank()

    StarFrame {
        Text(
            text = "Tell us more",
            fontSize = 16.sp,
            fontFamily = AppFontFamilies.fontFamily,
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        TextField(
            value = feedback.value,
            onValueChange = { feedback.value = it }
        )

        GradientButton("Submit", onSubmit, isButtonEnabled)
        LabelButton("Close", onClose)
    }
}

/**
 * A 49 dp pill with the faint borderColor fill; a click goes through clickableWithAlpha to
 * onToggle.
 */
@Composable
internal fun LabelButton(text: String, onToggle: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(49.dp)
            .clip(pillShape)
            .background(borderColor)
            .clickableWithAlpha(
                onClick = { onToggle() }
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamilies.fontFamily,
            lineHeight = 21.sp,
        )
    }
}

/**
 * alpha comes before clip and background, so a disabled button is drawn whole at 40% opacity, and
 * clickable(enabled = false) ignores its taps.
 */
@Composable
internal fun GradientButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(49.dp)
            .alpha(if (enabled) 1.0f else 0.4f)
            .clip(pillShape)
            .background(starGradient)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamilies.fontFamily,
            lineHeight = 21.sp,
        )
    }
}

@Composable
private fun CheckIcon(checked: Boolean, modifier: Modifier) {
    Box(modifier = modifier) {
        // One drawable id is used when checked and the other when not. The null content
        // description leaves the star undescribed to accessibility services, and the tap target is
        // the Box around the image.
        Image(
            painter = painterResource(if (checked) 2131231199 else 2131231198),
            contentDescription = null,
        )
    }
}

/**
 * The rating flow's pieces under the names the decompiled callers use, for callers that pass their
 * composer explicitly (Kotlin and Java).
 */
@Suppress("UNCHECKED_CAST")
object FiveStarUi {
    @JvmField val starGradient: Brush = com.zennoto.aivideo.photoeditor.fivestar.starGradient

    /** The star row of the Rating page ([RatingSection]). */
    @JvmStatic
    fun StarItem(stars: Int, onSelect: (Int) -> Unit, onRate: () -> Unit, composer: Composer, changed: Int) =
        starItem.asComposable<(Int, (Int) -> Unit, () -> Unit, Composer, Int) -> Unit>()(stars, onSelect, onRate, composer, changed)

    /**
     * Each wrapper casts its private lambda with asComposable to a function type that adds a
     * trailing Composer and changed Int, then calls it. That type must match the lambda's own
     * parameters in count and order.
     */
    @JvmStatic
    fun FeedbackSection(onSubmit: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        feedbackSection.asComposable<(() -> Unit, () -> Unit, Composer, Int) -> Unit>()(onSubmit, onClose, composer, changed)

    /** The Complete page ([SuccessSection]). */
    @JvmStatic
    fun RatingDialog(onConfirm: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        successSection.asComposable<(() -> Unit, () -> Unit, Composer, Int) -> Unit>()(onConfirm, onClose, composer, changed)

    /** The whole rating dialog ([com.zennoto.aivideo.photoeditor.fivestar.RatingDialog]). */
    @JvmStatic
    fun RatingDialog(onDismiss: () -> Any?, composer: Composer, changed: Int) =
        ratingDialog.asComposable<(() -> Unit, Composer, Int) -> Unit>()({ onDismiss() }, composer, changed)

    /** Gradient button, enabled by [enabled]. */
    @JvmStatic
    fun PrimaryLabelButton(changed: Int, defaults: Int, onClick: () -> Unit, composer: Composer, text: String, enabled: Boolean) =
        gradientButton.asComposable<(String, () -> Unit, Boolean, Composer, Int) -> Unit>()(text, onClick, enabled, composer, 0)

    /** Gradient button of the landing card; [flag] is not shown. */
    @JvmStatic
    fun ChoiceItem(changed: Int, iconRes: Int, onClick: () -> Any?, composer: Composer, text: String, flag: Boolean) =
        gradientButton.asComposable<(String, () -> Unit, Boolean, Composer, Int) -> Unit>()(text, { onClick() }, true, composer, 0)

    /**
     * onClick may return any value. Wrapping it in a Unit lambda accepts such functions and
     * discards the result, and a new wrapper is created on every call.
     */
    @JvmStatic
    fun LabelButton(text: String, onClick: () -> Any?, composer: Composer, changed: Int) =
        labelButton.asComposable<(String, () -> Unit, Composer, Int) -> Unit>()(text, { onClick() }, composer, changed)
}

/**
 * These values are the targets of FiveStarUi's casts; each one forwards its arguments, in order,
 * to the composable it names.
 */
private val starItem: @Composable (Int, (Int) -> Unit, () -> Unit) -> Unit = { s, c, r -> RatingSection(s, c, r) }
private val feedbackSection: @Composable (() -> Unit, () -> Unit) -> Unit = { a, b -> FeedbackSection(a, b) }
private val successSection: @Composable (() -> Unit, () -> Unit) -> Unit = { a, b -> SuccessSection(a, b) }
private val ratingDialog: @Composable (() -> Unit) -> Unit = { RatingDialog(it) }
/**
 * enabled is always passed explicitly here, so GradientButton's default of true applies only to
 * direct calls that omit it.
 */
private val gradientButton: @Composable (String, () -> Unit, Boolean) -> Unit = { t, c, e -> GradientButton(t, c, e) }
private val labelButton: @Composable (String, () -> Unit) -> Unit = { t, c -> LabelButton(t, c) }
