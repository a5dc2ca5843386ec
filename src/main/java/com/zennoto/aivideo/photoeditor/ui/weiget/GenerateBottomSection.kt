/*
 * Builds the bottom panels of a generation screen with Jetpack Compose: a one-line usage caption
 * above a pink gradient generate button, plus a variant that adds a discard link and a notice.
 * GenerateBottomSection and ViewVideoButton each own a pulse animation keyed on remainingPercent,
 * read VIP state from UserVipManager.isVipFlow, build the caption with buildVipText and pass the
 * values down to GenerateButton, which draws GenerationProgressLabel inside. The caption shrinks
 * its own font until it fits one line and stays hidden until then. Taps on the caption are turned
 * into a character offset and checked against the annotated VIP span. isReady decides for both
 * gradient buttons whether they are dimmed and clickable, and GemPurchaseSection forwards its
 * arguments by position to GenerateBottomSection.
 */
package com.zennoto.aivideo.photoeditor.ui.weiget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.noRippleClickable
import androidx.compose.ui.draw.alpha
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import theme.BadgeBackgroundColor

/**
 * Standalone gradient button that shows only the label, with no diamond badge; when isReady is
 * false it is drawn at 0.4 alpha and its clickable is disabled, so onGenerateClick cannot fire
 * while generating or not ready.
 */
@Composable
fun GenerateActionButton(
    modifier: Modifier,
    status: GenerationStatus,
    onGenerateClick: () -> Unit,
    generationText: String
) {
    // 颜色逻辑
    val alpha = if (isReady(status)) 1f else 0.4f
    val gradientBrush = Brush.horizontalGradient(
        listOf(
            Color(0xFFFF3D8A).copy(alpha = alpha),
            Color(0xFFFF6BA8).copy(alpha = alpha)
        )
    )

    // The 27.dp radius is half of the 54.dp height, so the ends are full semicircles; clip comes
    // before background and clickable so the fill and the press indication follow the rounded
    // shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            // 统一高度为 54.dp
            .height(54.dp)
            .alpha(alpha)
            // 统一圆角为 27.dp
            .clip(RoundedCornerShape(27.dp))
            .background(gradientBrush)
            .clickable(
                enabled = isReady(status),
                onClick = onGenerateClick
            )
            .padding(vertical = 7.dp),
        contentAlignment = Alignment.Center
    ) {
        // 主文字
        Text(
            text = generationText,
            color = Color.White.copy(alpha = alpha),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamilies.fontFamily
        )
    }
}

/**
 * remainingPercent only triggers the badge pulse, restDuration is the number shown in the badge,
 * and remainingRatio (0 to 1) is turned into the used percentage shown in the caption.
 */
@Composable
fun GenerateBottomSection(
    remainingPercent: Int,
    restDuration: Int,
    remainingRatio: Float,
    generationText: String,
    status: GenerationStatus,
    onGenerateClick: () -> Unit,
    onVipClick: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the animation state survives recomposition and is shared with the badge in
    // GenerationProgressLabel.
    val pulseScale = remember { Animatable(1f) }
    // 数值变化时播放一次缩放动画
    LaunchedEffect(remainingPercent) {
        // The effect runs once on first composition and again each time remainingPercent changes;
        // each leg takes 250 ms, so the badge grows to 1.5x and returns in 500 ms, and a change
        // mid-animation cancels it and restarts from the current scale.
        pulseScale.animateTo(1.5f, tween(250))
        pulseScale.animateTo(1f, tween(250))
    }
    // 已使用掉的百分比 (动态计算)
    val usedPercent = (100f - remainingRatio * 100f).toInt()

    // The fill goes from transparent at the top to nearly opaque at 20% of the height and fully
    // opaque at the bottom, so the 60.dp top padding reads as a fade over the content behind; the
    // caller's modifier is chained after the built-in background and padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    0f to Color(0x00000000),
                    0.2f to Color(0xE507070B),
                    1f to Color(0xFF07070B)
                )
            )
            .padding(horizontal = 20.dp)
            .padding(top = 60.dp, bottom = 14.dp)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // VIP state comes from the shared UserVipManager flow rather than a parameter, so a change
        // there recomposes the caption and the button.
        val isVip by UserVipManager.isVipFlow.collectAsState()
        // Holds the latest caption layout so the tap handler can map a touch point to a character.
        var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
        // Starts at 12 sp and only ever shrinks; being remembered, the reduced size persists
        // across recompositions.
        var fontSize by remember { mutableStateOf(12.sp) }
        // Stays false until one layout fits on a single line; nothing sets it back to false
        // afterwards.
        var readyToDraw by remember { mutableStateOf(false) }

        // 构造 AnnotatedString
        val vipText = buildVipText(isVip, usedPercent.toString(), usedPercent, fontSize)

        // --- 顶部文字 ---
        Text(
            text = vipText,
            modifier = Modifier
                .fillMaxWidth()
                // 字号调整完成前不绘制，避免闪烁
                .drawWithContent {
                    // The text is still measured and laid out while hidden, so onTextLayout keeps
                    // running and the shrink loop can finish before the first visible frame.
                    if (readyToDraw) drawContent()
                }
                .pointerInput(isVip, vipText) {
                    // Keyed on isVip and vipText so the gesture coroutine restarts with the
                    // current text whenever either changes.
                    detectTapGestures { offset ->
                        val layout = layoutResult ?: return@detectTapGestures
                        // Converts the tap's pixel position into a character offset in the
                        // laid-out caption.
                        val position = layout.getOffsetForPosition(offset)
                        // True only when that offset falls inside the vip_click range, which
                        // buildVipText adds only in the non-VIP text.
                        val clicked = vipText.getStringAnnotations("vip_click", position, position).isNotEmpty()
                        if (clicked && !isVip) {
                            onVipClick()
                        }
                    }
                },
            fontSize = fontSize,
            fontFamily = AppFontFamilies.fontFamily,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { result ->
                layoutResult = result
                // 一行放不下时缩小字号
                if (result.didOverflowWidth) {
                    // Each write to fontSize recomposes and lays the text out again, so the loop
                    // runs until it fits: 12 sp, then 10.8 sp, then 9.72 sp, and so on.
                    fontSize = fontSize * 0.9f
                } else {
                    readyToDraw = true
                }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))

        // --- 生成按钮 ---
        GenerateButton(
            status = status,
            onClick = onGenerateClick,
            text = generationText,
            pulseScale = pulseScale,
            isVip = isVip,
            remainingPercent = remainingPercent,
            restDuration = restDuration
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A zero-size Spacer padded by the navigation bar inset height, which keeps the button
        // above the system navigation bar.
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * For VIP users it returns a single highlighted span formatted with usedPercent; otherwise it
 * returns a dim prefix and then an underlined, larger highlight formatted with usedText and tagged
 * vip_click. It is composable only because stringResource needs composition, and every span sets
 * fontSize explicitly so the caller's shrink loop reaches all of the text.
 */
@Composable
fun buildVipText(
    isVip: Boolean,
    usedText: String,
    usedPercent: Int,
    fontSize: TextUnit,
): AnnotatedString {
    return if (isVip) {
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFFFD34D),
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.fontFamily
                )
            ) {
                // usedText is not used in this branch; the percent is formatted again from
                // usedPercent.
                append(stringResource(2131886772, usedPercent.toString()))
                append("")
            }
        }
    } else {
        buildAnnotatedString {
            // 免费用户：说明文字 + 可点击的 VIP 文案
            withStyle(
                style = SpanStyle(
                    color = Color(0x66FFFFFF),
                    fontSize = fontSize
                )
            ) {
                append(stringResource(2131886766))
                append("  ") // 加个空格分开
            }
            // Captured after the prefix and its two spaces, so the annotation covers exactly the
            // highlighted span and not the gap before it.
            val vipStart = length
            // The highlight is always 2 sp larger than the base: 14 sp at the starting 12 sp, and
            // 12.8 sp after one shrink to 10.8 sp.
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFFFD34D),
                    // 稍微调大字号，突出显示
                    fontSize = (fontSize.value + 2f).sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamilies.fontFamily,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(2131886356, usedText))
            }
            // 标记可点击区域
            addStringAnnotation(tag = "vip_click", annotation = "VIP", start = vipStart, end = length)
        }
    }
}

/**
 * Same pill, gradient and isReady gating as GenerateActionButton, but its content is
 * GenerationProgressLabel, which carries the pulsing diamond badge.
 */
@Composable
fun GenerateButton(
    status: GenerationStatus,
    onClick: () -> Unit,
    text: String,
    pulseScale: Animatable<Float, AnimationVector1D>,
    isVip: Boolean,
    remainingPercent: Int,
    restDuration: Int
) {
    // generating/not_ready 状态下灰显
    val alpha = if (isReady(status)) 1f else 0.4f
    val brush = Brush.horizontalGradient(
        listOf(
            Color(0xFFFF3D8A).copy(alpha = alpha),
            Color(0xFFFF6BA8).copy(alpha = alpha)
        )
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .alpha(alpha)
            .clip(RoundedCornerShape(27.dp))
            .background(brush)
            .clickable(enabled = isReady(status), onClick = onClick)
            .padding(vertical = 7.dp),
        contentAlignment = Alignment.Center
    ) {
        // The same alpha is passed down so the label and badge dim together with the fill.
        GenerationProgressLabel(text, pulseScale, isVip, remainingPercent, restDuration, alpha)
    }
}

@Composable
fun GenerationProgressLabel(
    text: String,
    pulseScale: Animatable<Float, AnimationVector1D>,
    isVip: Boolean,
    remainingPercent: Int,
    restDuration: Int,
    alpha: Float
) {
    // Label and badge sit side by side; pulseScale.value is read during composition, so each
    // animation frame recomposes this Row, and because scale does not change the measured size,
    // the badge at 1.5x draws past its slot without pushing the label.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // 主文字
        Text(
            text = text,
            color = Color.White.copy(alpha = alpha),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamilies.fontFamily
        )
        Spacer(modifier = Modifier.height(3.dp))
        // 钻石角标，随动画缩放
        Row(
            modifier = Modifier
                .scale(pulseScale.value)
                .height(25.dp)
                .padding(start = 8.dp)
                .clip(RoundedCornerShape(12.5.dp))
                .background(BadgeBackgroundColor)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image takes the same alpha so the diamond dims with the rest of the label.
            Image(
                painter = painterResource(R.drawable.purchase_ic_diamond_24),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                alpha = alpha
            )

            // restDuration is shown as a plain integer with no unit or formatting.
            Text(
                text = restDuration.toString(),
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White.copy(alpha = alpha),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamilies.fontFamily
            )
        }
    }
}

/**
 * Only GENERATING and NOT_READY count as not ready; any other status gives full opacity and an
 * enabled button.
 */
fun isReady(status: GenerationStatus): Boolean =
    status != GenerationStatus.GENERATING && status != GenerationStatus.NOT_READY

/**
 * Same caption, pulse and generate button as GenerateBottomSection, but with no gradient backdrop
 * and a smaller top padding, followed by a discard link and a notice line.
 */
@Composable
fun ViewVideoButton(
    remainingPercent: Int,
    restDuration: Int,
    remainingRatio: Float,
    generationText: String,
    status: GenerationStatus,
    onGenerateClick: () -> Unit,
    onVipClick: () -> Unit,
    onDiscardClick: () -> Unit,
    modifier: Modifier
) {
    // Same pulse as in GenerateBottomSection, restarted by each change of remainingPercent.
    val pulseScale = remember { Animatable(1f) }
    // 数值变化时播放一次缩放动画
    LaunchedEffect(remainingPercent) {
        pulseScale.animateTo(1.5f, tween(250))
        pulseScale.animateTo(1f, tween(250))
    }

    // Truncates toward zero: a ratio of 0.25 gives 75, 0.333 gives 66.7 and becomes 66, and a
    // ratio above 1 gives a negative number.
    val usedPercent = (100f - remainingRatio * 100f).toInt()
    // Formatted here and passed to buildVipText as usedText, whereas GenerateBottomSection passes
    // the bare number string.
    val usedText = stringResource(2131886753, usedPercent.toString())

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp, bottom = 14.dp)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val isVip by UserVipManager.isVipFlow.collectAsState()
        var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
        var fontSize by remember { mutableStateOf(12.sp) }

        // 构造 AnnotatedString
        val vipText = buildVipText(isVip, usedText, usedPercent, fontSize)
        var readyToDraw by remember { mutableStateOf(false) }

        // --- 顶部文字 ---
        Text(
            text = vipText,
            modifier = Modifier
                .fillMaxWidth()
                // 字号调整完成前不绘制，避免闪烁
                .drawWithContent {
                    // Same hide-until-fit handling as in GenerateBottomSection, driven by
                    // readyToDraw and the shrinking fontSize.
                    if (readyToDraw) drawContent()
                }
                .pointerInput(isVip, vipText) {
                    detectTapGestures { offset ->
                        val layout = layoutResult ?: return@detectTapGestures
                        val position = layout.getOffsetForPosition(offset)
                        val clicked = vipText.getStringAnnotations("vip_click", position, position).isNotEmpty()
                        if (clicked && !isVip) {
                            onVipClick()
                        }
                    }
                },
            fontSize = fontSize,
            fontFamily = AppFontFamilies.fontFamily,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            onTextLayout = { result ->
                layoutResult = result
                // 一行放不下时缩小字号
                if (result.didOverflowWidth) {
                    fontSize = fontSize * 0.9f
                } else {
                    readyToDraw = true
                }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))

        // --- 生成按钮 ---
        GenerateButton(
            status = status,
            onClick = onGenerateClick,
            text = generationText,
            pulseScale = pulseScale,
            isVip = isVip,
            remainingPercent = remainingPercent,
            restDuration = restDuration
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The discard action is plain text wired to onDiscardClick through noRippleClickable;
        // isReady does not gate it, so it stays tappable while generating.
        val discard = stringResource(2131886222)
        Text(
            text = discard,
            modifier = Modifier.noRippleClickable { onDiscardClick() },
            color = Color(0x66FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamilies.fontFamily
        )
        // A centered, non-interactive notice below the discard link, in the same dim white.
        Text(
            text = stringResource(2131886223),
            modifier = Modifier.padding(top = 20.dp),
            color = Color(0x66FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamilies.fontFamily,
            textAlign = TextAlign.Center
        )
        // Pads the bottom by the navigation bar inset so the notice is not hidden behind it.
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

/**
 * The template page's bottom panel under the name its caller uses: the generate section with the
 * gem offer as its action and the subscription as its VIP line (the gem store has no place in it).
 */
@Composable
fun GemPurchaseSection(
    originalCoin: Int, currentCoin: Int, discount: Float, text: String, status: GenerationStatus,
    buy: () -> Unit, store: () -> Unit, subscribe: () -> Unit, modifier: Modifier,
) = GenerateBottomSection(originalCoin, currentCoin, discount, text, status, buy, subscribe, modifier)
