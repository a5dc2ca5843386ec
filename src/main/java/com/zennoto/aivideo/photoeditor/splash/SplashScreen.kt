package com.zennoto.aivideo.photoeditor.splash

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import androidx.compose.animation.core.AnimationVector1D

/**
 * The launcher's content while auto-login and the policy update run: the app name over the dark
 * page colour and a small ring ([ProgressArcDrawer]) turning once a second.
 */
@Composable
fun SplashScreen(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition("splash")
    val rotation = transition.animateFloat(
        0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing)), "splashRing",
    ) as InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>
    val drawRing = remember(rotation) { ProgressArcDrawer(rotation) }
    Column(
        modifier = modifier.fillMaxSize().background(Color(0xFF07070B)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        Spacer(Modifier.size(28.dp).drawBehind(drawRing))
    }
}
