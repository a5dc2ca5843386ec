/*
 * Draws a modal reward card over a dimmed full-screen scrim and wires up its claim and close
 * actions. An instance is built with its callbacks and shared claiming state, then invoked as a
 * composable. Taps outside the card go to onClick, the claim button goes through
 * DailyBonusClickHandler, and closing is reported through onReward.
 */
package com.zennoto.aivideo.photoeditor.signin

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.zennoto.aivideo.photoeditor.user.UserProto

import kotlinx.coroutines.CoroutineScope

/**
 * isClaiming is shared with the claim handler, which may change it; because the card reads its
 * value during composition, each change redraws the loading state.
 */
class SignInScreenContent(
    private val onClick: () -> Unit,
    private val reward: UserProto.NewbieRewardResponse,
    private val scope: CoroutineScope,
    private val context: Context,
    private val onReward: (Int) -> Unit,
    private val isClaiming: MutableState<Boolean>,
) {
    /**
     * The operator form lets an instance be called like a composable function, as in content(),
     * and each call site keeps its own remembered interaction sources.
     */
    @Composable
    operator fun invoke() {
        // Dimmed full-screen scrim; tapping it runs onClick
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000), RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // Padding comes before fillMaxWidth, so the card spans the width minus 24.dp on each
            // side, and clipping before the background rounds the painted corners. The empty
            // clickable consumes taps inside the card, so they never reach the scrim's onClick.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(24.dp))
                    .background(ColorSurfaceLight, RectangleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { /* nuốt click, không xử lý gì */ }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The handler is rebuilt only when scope or context changes. It receives the
                // isClaiming state holder rather than its current value, so it reads and writes the
                // live state.
                RewardContent(
                    response = reward,
                    isLoading = isClaiming.value,
                    onClaim = remember(scope, context) { DailyBonusClickHandler(scope, isClaiming, context) }::invoke,
                    onClose = onReward
                )
            }
        }
    }
}
