/*
 * Builds the onboarding welcome screen as a full-screen dark box that layers the welcome media, a
 * bottom fade and a bottom-anchored column with a title, subtitle, call-to-action button and legal
 * footer. OnboardingScreen supplies the footer's two click handlers, each opening an in-app web
 * page with a localized title and URL. TermsAndPrivacyText turns the disclaimer string into
 * styled, tappable spans. Resolving a tap depends on the text's latest layout, which onTextLayout
 * stores in remembered state and the gesture handler reads when a tap arrives.
 */
package com.zennoto.aivideo.photoeditor.newuser

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.config.ConfigValueSupplier
import com.zennoto.aivideo.photoeditor.templatelist.ResourceImage
import com.zennoto.aivideo.photoeditor.templatelist.VideoItem
import com.zennoto.aivideo.photoeditor.util.PolicyManager
import com.zennoto.aivideo.photoeditor.webview.VAWebViewActivity
import com.zennoto.aivideo.photoeditor.util.breathingAnimation

/**
 * Pink left-to-right gradient for the call-to-action button; declared at top level so the same
 * Brush instance is reused on every recomposition.
 */
private val gradientBrush: Brush = Brush.horizontalGradient(
    listOf(
        Color(0xFFFF3D8A),
        Color(0xFFFF6BA8)
    )
)
/**
 * RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, so the 54dp-high
 * button becomes a pill.
 */
val cornerShape = RoundedCornerShape(50)

@Composable
fun OnboardingScreen() {
    // Read here because the footer's click lambdas run outside composition, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    val isInspectionMode = LocalInspectionMode.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF07070B))
    ) {
        // The welcome media is skipped in previews.
        if (!isInspectionMode) {
            // When a welcome URL is available, VideoItem shows it; a null result falls back to the
            // bundled onboarding drawable.
            val welcomeUrl = PolicyManager.getWelcomeUrl()
            if (welcomeUrl != null) {
                VideoItem(welcomeUrl, 0, false)
            } else {
                ResourceImage(R.drawable.iv_onboarding_v_2)
            }
        }
        // Scrim over the lower 45 percent of the screen, running in the background color from
        // fully transparent at the top, through 0xCC alpha at 40 percent, to opaque at the bottom,
        // so the white text drawn over it stays readable against the media.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.45f)
                .background(
                    Brush.verticalGradient(
                        0.0f to Color(0x0007070B),
                        0.4f to Color(0xCC07070B),
                        1.0f to Color(0xFF07070B)
                    )
                ),
        )

        // Declared after the media and the scrim so Box draws it on top; navigationBarsPadding
        // keeps the footer clear of the system navigation bar.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
        ) {
            Text(
                text = stringResource(R.string.onboarding_screen_title),
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamilies.fontFamily,
                lineHeight = 40.sp,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.onboarding_screen_subtitle),
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamilies.fontFamily,
                lineHeight = 19.25.sp,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Modifier order matters here: the click handling and breathing effect wrap the
            // unclipped 54dp box, and clip precedes background so the gradient is painted only
            // inside the pill shape.
            Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                    // The disclaimer page's button: marks the disclaimer done (ConfigValueSupplier kind 19).
                    .clickableWithAlpha(onClick = { ConfigValueSupplier(19).invoke() })
                    .breathingAnimation(1.0f)
                    .clip(cornerShape)
                    .background(gradientBrush),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.onboarding_screen_cta),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamilies.fontFamily,
                    lineHeight = 22.5.sp,
                )
            }

            Spacer(modifier = Modifier.height(14.dp))

            // Each handler resolves its page title and URL from string resources at tap time, not
            // during composition.
            TermsAndPrivacyText(
                // The same pages the paywall's footer opens (vip/SubscriptionActivityAction).
                onTermsClick = { VAWebViewActivity.startWebFullPage(context, context.getString(R.string.home_terms_title), context.getString(R.string.extras_use_term_url)) },
                onPrivacyClick = { VAWebViewActivity.startWebFullPage(context, context.getString(R.string.home_privacy_policy), context.getString(R.string.privacy_policy_url)) },
            )
        }
    }
}

/**
 * Renders the disclaimer as one centered Text and routes a tap on the terms or privacy phrase to
 * the matching callback; a tap anywhere else in the text does nothing.
 */
@Composable
fun TermsAndPrivacyText(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    val terms = stringResource(R.string.onboarding_screen_terms)
    val privacy = stringResource(R.string.onboarding_screen_privacy)
    val disclaimer = stringResource(R.string.onboarding_screen_disclaimer)
    val annotatedString = buildAnnotatedString {
        append(disclaimer)
        addStyle(
            style = SpanStyle(color = Color.White.copy(alpha = 0.5f), fontSize = 10.sp, fontWeight = FontWeight.Medium),
            start = 0,
            end = disclaimer.length
        )
        // Only the first occurrence of the phrase is linked. If the disclaimer lacks the phrase,
        // indexOf returns -1 and the phrase gets neither highlight nor annotation, so it cannot be
        // tapped. For example, a phrase found at index 27 with length 5 is styled and tagged over
        // offsets 27 until 32.
        val termsStart = disclaimer.indexOf(terms)
        if (termsStart >= 0) {
            addStyle(
                style = SpanStyle(color = Color.White.copy(alpha = 0.9f)),
                start = termsStart,
                end = termsStart + terms.length
            )
            // The TERMS tag is the key the tap handler below queries, so the two must stay
            // identical.
            addStringAnnotation(tag = "TERMS", annotation = "terms", start = termsStart, end = termsStart + terms.length)
        }
        val privacyStart = disclaimer.indexOf(privacy)
        if (privacyStart >= 0) {
            addStyle(
                style = SpanStyle(color = Color.White.copy(alpha = 0.9f)),
                start = privacyStart,
                end = privacyStart + privacy.length
            )
            addStringAnnotation(tag = "PRIVACY", annotation = "privacy", start = privacyStart, end = privacyStart + privacy.length)
        }
    }

    // Holds the most recent layout, so the gesture handler, which pointerInput(Unit) never
    // restarts, reads the current layout rather than the one present when it started.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                detectTapGestures { offset ->
                    val layout = layoutResult.value ?: return@detectTapGestures
                    // Converts the tap position to the character offset nearest to it in the
                    // laid-out text.
                    val offsetPosition = layout.getOffsetForPosition(offset)
                    // TERMS is checked first and returns early, so a single tap fires at most one
                    // callback even if the two tagged ranges overlapped.
                    annotatedString.getStringAnnotations(tag = "TERMS", start = offsetPosition, end = offsetPosition).firstOrNull()?.let {
                        onTermsClick()
                        return@detectTapGestures
                    }
                    annotatedString.getStringAnnotations(tag = "PRIVACY", start = offsetPosition, end = offsetPosition).firstOrNull()?.let {
                        onPrivacyClick()
                    }
                }
            },
        textAlign = TextAlign.Center,
        lineHeight = 15.sp,
        onTextLayout = { layoutResult.value = it },
    )
}
