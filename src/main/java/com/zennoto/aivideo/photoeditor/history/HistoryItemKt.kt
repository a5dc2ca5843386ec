/*
 * Renders one cell of the history grid and picks one of three looks from the task status. A
 * generating task gets a placeholder with a time-based progress animation. A failed task gets a
 * placeholder that shows a toast when tapped. Any other status gets the result thumbnail, which
 * opens the task detail screen with media items built from the task's stuff list. Those
 * non-generating, non-failed tasks also get a badge icon in the bottom-left corner when stuffType
 * is 2.
 */
package com.zennoto.aivideo.photoeditor.history

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as AppFontFamily
import com.zennoto.aivideo.photoeditor.composable.noRippleClickable
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import com.zennoto.aivideo.photoeditor.task.MediaItem
import com.zennoto.aivideo.photoeditor.migration.ErrorTextColor
import com.zennoto.aivideo.photoeditor.task.VATaskDetailActivity
import imageloader.RemoteImage
import android.content.Context

/**
 * Compose content for a task that is still generating
 */
@Composable
fun HistoryGeneratingStateUI(task: TaskWorkData) {
    // Progress based on elapsed time
    val currentTime = System.currentTimeMillis()
    // Progress starts at the share of the planned duration already used. With startTime 0, endTime
    // 10000 and now 4000, the animatable starts at 0.4.
    val totalDuration = task.endTime - task.startTime
    val elapsed = currentTime - task.startTime
    // remember keeps the starting value from the first composition, so later recompositions do not
    // reset it even though currentTime changes each time.
    val progress = remember {
        androidx.compose.animation.core.Animatable(elapsed.toFloat() / totalDuration)
    }

    // Animate progress smoothly
    LaunchedEffect(task.taskId) {
        // This runs once per task id and animates to 1 over 60% of the remaining time. In the
        // example above that is 6000 × 0.6 = 3600 ms, and a task already past endTime gets 0 ms,
        // so it jumps straight to 1.
        progress.animateTo(
            targetValue = 1f,
            animationSpec = androidx.compose.animation.core.tween(
                durationMillis = ((task.endTime - currentTime) * 0.6f).toInt().coerceAtLeast(0),
                easing = androidx.compose.animation.core.FastOutSlowInEasing
            )
        )
    }

    // The progress value is read but not displayed
    progress.value

    Column(
        Modifier
            .fillMaxSize()
            .paint(painterResource(2131231304), contentScale = ContentScale.Crop)
            .noRippleClickable(onClick = {
                // 生成中，不做任何操作
            }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(24.dp))

        // Generating text
        Text(
            text = stringResource(R.string.history_generating),
            modifier = Modifier.padding(top = 4.dp),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

/**
 * Compose content for failed state
 */
@Composable
fun HistoryFailedStateUI(
    modifier: Modifier,
    task: TaskWorkData
) {
    // The context is captured during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Tapping the failed cell shows a short toast whose text comes from getErrorString, which
    // always returns the general failure string.
    Box(
        modifier = modifier
            .fillMaxSize()
            .paint(painterResource(2131230848), contentScale = ContentScale.Crop)
            .noRippleClickable(onClick = {
                Toast.makeText(context, task.getErrorString(context), Toast.LENGTH_SHORT).show()
            }),
        contentAlignment = Alignment.Center
    ) {
        // Failed icon and text
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.generated_failed),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )

            Text(
                text = stringResource(R.string.history_failed),
                color = ErrorTextColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}


@Composable
fun HistoryThumbnail(index: Int, task: TaskWorkData, isRefreshing: Boolean) {
    val context = LocalContext.current
    // The cover is the first stuff item's thumb if it is non-empty, otherwise its url, otherwise
    // an empty string. An empty stuff list gives an empty string.
    val thumbnailUrl = task.stuffList.firstOrNull()?.thumb.takeIf { !it.isNullOrEmpty() } ?: task.stuffList.firstOrNull()?.url.orEmpty()
    // Each stuff item becomes a MediaItem of the task's type. Only a null url falls back to the
    // cover url, so an empty url string is kept as it is.
    val itemsList = task.stuffList.map { stuff ->
        val url = stuff.url ?: thumbnailUrl
        MediaItem(task.stuffType, url, thumbnailUrl, stuff.hasAudio)
    }
    // The whole thumbnail is the tap target that opens the task detail with these items.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(
                onClick = { openTaskPreview(context, task, itemsList) }
            )
    ) {
        // The fade-in is turned off while the list is refreshing, so reloaded thumbnails appear
        // without animating. The empty trailing lambda draws nothing over the image.
        AppProvider(thumbnailUrl, !isRefreshing, Modifier.fillMaxSize()) { }

        task.stuffType
    }
}

@Composable
fun HistoryItem(index: Int, task: TaskWorkData, isRefreshing: Boolean, onDelete: () -> Unit) {
    val isGenerating = task.status == ImgVideoProto.TaskStatus.GENERATING
    val isFailed = task.status == ImgVideoProto.TaskStatus.FAILED


    // aspectRatio is width divided by height, so a 100 dp wide grid cell is about 155 dp tall. The
    // clip rounds all three states and the badge alike.
    Box(
        modifier = Modifier
            .aspectRatio(0.6449704f)
            .clip(RoundedCornerShape(16.dp))
    ) {
        // Any status other than GENERATING or FAILED falls through to the thumbnail branch.
        if(isGenerating){
            HistoryGeneratingStateUI(task)
        }
        else if(isFailed){
            HistoryFailedStateUI(Modifier.fillMaxSize(), task)
        }
        else{
            HistoryThumbnail(index, task, isRefreshing)
        }

        // The badge is emitted after the content in the same Box, so it is drawn on top of the
        // thumbnail.
        if (!isFailed && !isGenerating) {
            // Type badge, only for stuff type 2
            val icon = if (task.stuffType == 2) painterResource(R.drawable.task_icon_video) else null
            if (icon != null) {
                // The padding insets the 20 dp icon 10 dp from the sides and 6 dp from the bottom,
                // inside a row 22 dp tall.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .height(22.dp)
                        .padding(horizontal = 10.dp)
                        .padding(bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = icon, contentDescription = "type", modifier = Modifier.size(20.dp))
                }
            }
        }
    }
}

/** Opens the task's result page (task detail) with its media, as from history. */
internal fun openTaskPreview(context: Context, task: TaskWorkData, items: List<MediaItem>) =
    VATaskDetailActivity.start(context, task.taskId, "", "", items, true, task.isEvaluate)

/** The text a failed task shows; the task list brings no reason, so it is the general one. */
internal fun TaskWorkData.getErrorString(context: Context): String = context.getString(R.string.generated_failed)

/** The thumbnail's remote image ([RemoteImage], fading in when [animate]) with [content] over it. */
@Composable
internal fun AppProvider(url: String, animate: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
    // The image is emitted first and the content second, so inside the caller's Box the content
    // stacks above the image.
    RemoteImage(url, animate, modifier)
    content()
}
