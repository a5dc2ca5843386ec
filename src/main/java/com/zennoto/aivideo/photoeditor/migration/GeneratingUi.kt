/*
 * Shared colours, a gradient brush and three composables for the generating and transfer screens.
 * StatusRow draws a pill with an icon and highlighted text. TransferDialog shows a card that only
 * its close icon can dismiss, with a gradient button that switches to a spinner while isLoading is
 * true. TintedSurface fills a canvas with one colour. All of them read the colour fields declared
 * at the top of the object.
 */
package com.zennoto.aivideo.photoeditor.migration

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies

/** The generating/transfer dialog kit; callers name its members through GeneratingUi. */
object GeneratingUi {
// ── Dialog / surface colours ──────────────────────────────────────────
val ScrimColor = Color(0xBF000000)
val OverlayColor = Color(0xFF1B1B1F)
val HighlightColor = Color(0xFFFF3D8A)
val SurfaceColor = Color(0x1AFB2C36)
val BorderColor = Color(0x14FFFFFF)
val AccentColor = Color(0x73FFFFFF)
val MutedColor = Color(0x4DFFFFFF)

// ── Accent gradient ───────────────────────────────────────────────────
@JvmField val GradientBrush = Brush.linearGradient(listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8)))

/**
 * Status pill: a small icon followed by a short highlighted text.
 */
@JvmStatic @Composable
fun StatusRow(
  iconResId: Int,
  text: String,
) {
  // RoundedCornerShape(50) is a percentage, so the row's ends are fully round. Clip comes before
  // background so the fill follows that shape, and the padding then insets the content inside it.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(50))
        .background(SurfaceColor)
        .padding(horizontal = 16.dp, vertical = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      painter = painterResource(id = iconResId),
      contentDescription = null,
      modifier = Modifier.size(16.dp),
    )
    Text(
      text = text,
      color = HighlightColor,
      fontSize = 11.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = AppFontFamilies.fontFamily,
    )
  }
}

/**
 * Transfer dialog. It cannot be dismissed by back press or outside clicks;
 * closing goes through [onDismiss] only.
 */
@JvmStatic @Composable
fun TransferDialog(
  title: String,
  content: String,
  coins: Long,
  code: String?,
  isLoading: Boolean,
  onTransfer: () -> Unit,
  onDismiss: () -> Unit,
) {
  // The dismiss request is a remembered no-op and back press and outside clicks are turned off, so
  // onDismiss runs only from the close icon. Turning off the platform default width lets the
  // column's horizontal padding set the card width.
  Dialog(
    onDismissRequest = remember { {} },
    properties =
      DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = false,
      ),
  ) {
    Column(
      modifier =
        Modifier
          .padding(horizontal = 24.dp)
          .fillMaxWidth()
          .clip(RoundedCornerShape(24.dp))
          .background(OverlayColor)
          .padding(24.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The icon is not clickable while isLoading is true, so the dialog cannot be closed while a
      // transfer is running.
      Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = MutedColor,
        modifier =
          Modifier
            .align(Alignment.End)
            .clickable(enabled = !isLoading, onClick = onDismiss),
      )
      Text(
        text = title,
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamilies.fontFamily,
        textAlign = TextAlign.Center,
      )
      Spacer(Modifier.height(12.dp))
      Text(
        text = content,
        color = AccentColor,
        fontSize = 14.sp,
        fontFamily = AppFontFamilies.fontFamily,
        textAlign = TextAlign.Center,
      )
      // When code is null, both the spacer and the text are skipped, so the button sits 20.dp
      // below the content.
      if (code != null) {
        Spacer(Modifier.height(12.dp))
        Text(
          text = code,
          color = HighlightColor,
          fontSize = 14.sp,
          fontWeight = FontWeight.Medium,
          fontFamily = AppFontFamilies.fontFamily,
        )
      }
      Spacer(Modifier.height(20.dp))
      // Clickable comes before the vertical padding, so the whole padded pill is the touch target.
      // Taps are ignored while loading, so onTransfer cannot fire a second time during a running
      // transfer.
      Box(
        modifier =
          Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(50))
            .background(GradientBrush)
            .clickable(enabled = !isLoading, onClick = onTransfer)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
      ) {
        // While loading, the spinner takes the place of the coin label. The box keeps its size
        // because the 12.dp padding does not change.
        if (isLoading) {
          CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color.White,
            strokeWidth = 2.dp,
          )
        } else {
          // The coins are shown as a plain number with no grouping, so 1500 appears as "1500".
          Text(
            text = coins.toString(),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamilies.fontFamily,
          )
        }
      }
    }
  }
}

/**
 * Canvas filled with [color]. The draw lambda is remembered with [color] as its key.
 */
@JvmStatic @Composable
fun TintedSurface(
    color: Color,
    modifier: Modifier,
) {
  // Keying on color reuses the same draw lambda across recompositions. A new lambda is built only
  // when the colour changes, for example from red to blue.
  val onDraw: DrawScope.() -> Unit = remember(color) { { drawRect(color) } }
  Canvas(modifier, onDraw)
}
}
