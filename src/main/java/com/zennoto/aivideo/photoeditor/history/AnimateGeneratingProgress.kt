package com.zennoto.aivideo.photoeditor.history

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.x_2
import com.zennoto.aivideo.photoeditor.network.TaskWorkData

suspend fun animateGeneratingProgress(anim: Animatable<Float, AnimationVector1D>, task: TaskWorkData, now: Long) {
    // Progress stops at 0.99, and the tween runs over endTime minus now (at least zero), taken as milliseconds.
    anim.animateTo(
        0.99F,
        tween(
            (task.endTime - now).coerceAtLeast(0L).toInt(),
            easing = x_2.a
        )
    )
}
