/*
 * Renders one full-screen onboarding page for index 0, 1 or 2. The page has a guide video as its
 * background when PolicyManager supplies a URL, and a bundled image otherwise. Over that it draws
 * a dark gradient on the lower part, then the page's title, description, a pill-shaped action
 * button and a three-dot position indicator. The lists of titles, descriptions and images are all
 * indexed by the same page number, so they must keep the same length and order. Children of the
 * outer Box are stacked in declaration order, which puts the gradient over the media and the text
 * column on top of both.
 */
package com.zennoto.aivideo.photoeditor.newuser

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.home.widget.BannerClickAction
import com.zennoto.aivideo.photoeditor.templatelist.ResourceImage
import com.zennoto.aivideo.photoeditor.templatelist.VideoItem
import com.zennoto.aivideo.photoeditor.util.PolicyManager
import com.zennoto.aivideo.photoeditor.util.breathingAnimation

/**
 * A corner size of 50 percent rounds each end into a half circle: on the 54dp button that is a
 * 27dp radius, and on the 6dp dots it gives circles or capsules.
 */
val roundedShape = RoundedCornerShape(50)

@Composable
fun GuidePage(page: Int) {
    val context = LocalContext.current
    // Null when the composition is not hosted directly by an Activity; it is passed on as is to
    // BannerClickAction.
    val activity = context as? Activity
    val viewModel = viewModel<NewUserViewModel>()

    // page must be in 0..2, because these list lookups throw for any other index, while the when
    // below simply draws no background.
    val titles = listOf(
        stringResource(R.string.guide_page_1_title),
        stringResource(R.string.guide_page_2_title),
        stringResource(R.string.guide_page_3_title),
    )
    val subtitles = listOf(
        stringResource(R.string.guide_page_1_desc),
        stringResource(R.string.guide_page_2_desc),
        stringResource(R.string.guide_page_3_desc),
    )
    val images = listOf(
        R.mipmap.guide_1_bg,
        R.mipmap.guide_2_bg,
        R.mipmap.guide_3_bg,
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF07070B)),
    ) {
        // Each page plays its guide video when one is available, otherwise shows a still image
        when (page) {
            0 -> {
                // In a Compose preview LocalInspectionMode is true, so the first page skips
                // PolicyManager and shows its image; pages 1 and 2 query PolicyManager even in
                // preview.
                val videoUrl = if (LocalInspectionMode.current) null else PolicyManager.guideVideoUrl1()
                if (videoUrl != null) {
                    // index matches the page number, and useCache is false on every page, so each
                    // guide video is handed to VideoItem without caching.
                    VideoItem(
                        url = videoUrl,
                        index = 0,
                        useCache = false,
                    )
                } else {
                    ResourceImage(images[page])
                    LaunchedEffect(Unit) { }
                }
            }
            1 -> {
                val videoUrl = PolicyManager.guideVideoUrl2()
                if (videoUrl != null) {
                    VideoItem(
                        url = videoUrl,
                        index = 1,
                        useCache = false,
                    )
                } else {
                    ResourceImage(images[page])
                }
            }
            2 -> {
                val videoUrl = PolicyManager.guideVideoUrl3()
                if (videoUrl != null) {
                    VideoItem(
                        url = videoUrl,
                        index = 2,
                        useCache = false,
                    )
                } else {
                    ResourceImage(images[page])
                }
            }
        }

        // Covers the bottom 42 percent of the page in the background colour, fading from fully
        // transparent at its top edge through mostly opaque at the 45 percent stop to solid at the
        // bottom, so the white text stays readable over a bright video frame.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.42f)
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0f to Color(0x0007070B),
                            0.45f to Color(0xCC07070B),
                            1f to Color(0xFF07070B)
                        )
                    )
                )
        )

        // navigationBarsPadding keeps the button and dots above the system navigation bar, and the
        // extra 12dp bottom padding is added beneath that inset.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = titles[page],
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.W700,
                fontFamily = AppFontFamilies.fontFamily,
                lineHeight = 40.sp,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = subtitles[page],
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                fontFamily = AppFontFamilies.fontFamily,
                lineHeight = 19.25.sp,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Only the third page changes the button label; pages 0 and 1 both show the continue
            // text.
            val isLastPage = page == 2

            // The handler is rebuilt only when context or activity changes, so recompositions of
            // the same page reuse one instance.
            val onClick = remember(context, activity) { BannerClickAction(page, context, activity) }
            // clip comes before background so the gradient fill is cut to the pill shape rather
            // than a rectangle.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .clickableWithAlpha(onClick = { onClick() })
                    .breathingAnimation(1f)
                    .clip(roundedShape)
                    .background(gradientBrush),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(if (isLastPage) R.string.guide_go_past else R.string.button_continue),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFontFamilies.fontFamily,
                    lineHeight = 22.5.sp,
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The current page's dot is stretched to 24dp and fully white, while the others
                // stay 6dp at 40 percent alpha. On page 1 the widths are 6, 24 and 6dp, plus 3dp
                // padding on each side of every dot, giving a 54dp-wide row.
                repeat(3) { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .height(6.dp)
                            .width(if (index == page) 24.dp else 6.dp)
                            .clip(roundedShape)
                            .background(
                                if (index == page) Color.White
                                else Color.White.copy(alpha = 0.4f)
                            )
                    )
                }
            }
        }
    }
}

/**
 * With no offsets given, linearGradient runs from the top-left to the bottom-right corner of the
 * area it fills, which here is the action button.
 */
private val gradientBrush = Brush.linearGradient(
    colors = listOf(
        Color(0xFFFF3D8A),
        Color(0xFFFF6BA8),
    )
)
