/*
 * Draws the full-screen generating view: a back control in the top bar, a centered icon with
 * title, subtitle and a badge with the photo count, and a gradient pill-shaped delete button
 * pinned to the bottom. Leaving the screen, by the system back gesture or the top image, finishes
 * the hosting Activity. The bottom button only calls the onDelete callback given by the caller.
 * The gradient brush and pill shape are internal top-level values, so other files in the module
 * can use them.
 */
package com.zennoto.aivideo.photoeditor.generating

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as AppFontFamily
import com.zennoto.aivideo.photoeditor.composable.clickableNoRipple as autoMirrored
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha as singleClickable
import java.text.NumberFormat
import java.util.Locale

/**
 * Horizontal gradient between the two colors; with the default start and end it stretches across
 * the width of whatever it is drawn into, here the delete button.
 */
internal val gradientBrush = Brush.horizontalGradient(
    listOf(
        Color(0xFFFF3D8A),
        Color(0xFFFF6BA8)
    )
)

/**
 * RoundedCornerShape with an Int takes a percentage, and 50 percent of the shorter side makes the
 * ends fully round: on the 54dp-high delete button the corner radius is 27dp.
 */
internal val pillShape = RoundedCornerShape(50)

@Composable
fun GeneratingHeader(
    photoCount: Int,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The safe cast yields null when the composition's context is not an Activity, and then both
    // back actions below do nothing instead of throwing.
    val activity = LocalContext.current as? Activity
    // remember keyed on the activity keeps the same lambda across recompositions; BackHandler then
    // takes the system back event and finishes the Activity in place of the default back handling.
    val backAction: () -> Unit = remember(activity) { { activity?.finish() } }
    BackHandler(onBack = backAction)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF07070B), RectangleShape)
    ) {
        // Top bar: back button
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val backPaint = painterResource(R.drawable.ic_generating_back)
            // Same action as the system back handler, so tapping the icon and pressing back both
            // end the Activity.
            val closeAction: () -> Unit = remember(activity) { { activity?.finish() } }
            Image(
                painter = backPaint,
                contentDescription = "Back",
                modifier = Modifier
                    .size(40.dp)
                    .autoMirrored()
                    .singleClickable(onClick = closeAction)
            )
        }

        // Centered title, subtitle and photo count badge
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Decorative image; a null contentDescription keeps accessibility services from
            // announcing it.
            Image(
                painter = painterResource(R.drawable.ic_generating_wand),
                contentDescription = null,
                modifier = Modifier.size(96.dp)
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.generating_title),
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 33.sp
            )
            Spacer(Modifier.height(8.dp))
            // Centered and padded 16dp on each side so wrapped lines stay inset from the column
            // edges; the 0.55 alpha sets it apart from the title.
            Text(
                text = stringResource(R.string.generating_subtitle),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 16.5.sp
            )
            Spacer(Modifier.height(30.dp))
            // clip comes before background so the translucent fill follows the 28 percent rounded
            // corners; the padding after background is inner spacing, 38dp sideways and 24dp
            // vertically, around the badge row.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(28))
                    .background(Color(0x0DFFFFFF), RectangleShape)
                    .padding(horizontal = 38.dp, vertical = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_generating_sparkle),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    // Locale.US with grouping makes the count independent of the device locale:
                    // 12345 becomes "12,345", which is passed to the format string resource as its
                    // argument.
                    val numberFormat = NumberFormat.getNumberInstance(Locale.US)
                    numberFormat.isGroupingUsed = true
                    Text(
                        text = stringResource(R.string.generating_photos_badge_fmt, numberFormat.format(photoCount)),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 27.sp
                    )
                }
            }
        }

        // Delete button (gradient)
        val deleteAction = remember(onDelete) { { onDelete() } }
        // deleteAction is remembered per onDelete, so a new callback from the caller replaces it.
        // Padding comes first, so the 54dp-high button is inset 20dp from each side and 30dp above
        // the navigation bar inset; the click handler is attached ahead of clip and background,
        // and the gradient is drawn only inside the pill outline.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(horizontal = 20.dp, vertical = 30.dp)
                .fillMaxWidth()
                .height(54.dp)
                .singleClickable(onClick = deleteAction)
                .clip(pillShape)
                .background(gradientBrush),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.generating_delete),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 22.5.sp
            )
        }
    }
}
