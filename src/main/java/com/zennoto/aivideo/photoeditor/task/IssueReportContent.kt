/*
 * Draws a bottom-anchored, scrollable sheet for reporting a problem. It has a header with a close
 * action, three issue-type rows where picking one replaces the last, an image list shown only for
 * POOR_CHARACTER, an audio toggle and a submit button. All selection lives in MutableState holders
 * the caller owns: the rows and the toggle write them, and each recomposition reads them back to
 * mark the selection and enable the button. Submission goes through IssueSubmitAction, which reads
 * the holders at click time. While isLoading is true, a LottieLoader draws over the sheet.
 */
package com.zennoto.aivideo.photoeditor.task

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.composable.LottieLoader
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as appFontFamily
import com.zennoto.aivideo.photoeditor.composable.noRippleClickable
import com.zennoto.aivideo.photoeditor.util.breathingAnimation

@Composable
fun IssueReportContent(
    isLoading: Boolean,
    onBack: () -> Unit,
    selectedType: MutableState<IssueType?>,
    selectedImages: MutableState<List<Uri>>,
    galleryLauncher: ManagedActivityResultLauncher<String, *>,
    audioEnabled: MutableState<Boolean>,
    onSubmit: (String, List<Uri>, Boolean) -> Unit
) {
    // BottomCenter alignment pins the sheet to the bottom edge. The loader is the Box's later
    // child, so it is drawn on top of the sheet.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Clipping before the background rounds only the top corners. verticalScroll lets the
        // sheet scroll when its content is taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color(0xFF17161D))
                .verticalScroll(rememberScrollState())
        ) {
            // Description
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title column the width left after the spacer and the 36dp
                // close icon, so long text wraps instead of pushing the icon out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(2131886649),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                    Text(
                        text = stringResource(2131886648),
                        color = Color(0x8CFFFFFF),
                        fontSize = 12.sp,
                        fontFamily = appFontFamily
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // Keying remember on onBack swaps in a fresh wrapper when the caller passes a new
                // lambda, so the stored click never calls an outdated callback.
                val closeClick = remember(onBack) { { onBack() } }
                Box(
                    modifier = Modifier.noRippleClickable(onClick = closeClick),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(2131231003),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp)
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Issue type options
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // Every option writes the same nullable selectedType, so at most one row reads as
                // selected. These lambdas are remembered without keys, so each is created once and
                // reused on later recompositions.
                val selectDistorted = remember { { selectedType.value = IssueType.IMAGE_DISTORTED } }
                OptionRow(
                    stringResource(IssueType.IMAGE_DISTORTED.labelRes),
                    selectedType.value == IssueType.IMAGE_DISTORTED,
                    selectDistorted
                )
                ShimmerPlaceholder()

                val selectPoorCharacter = remember { { selectedType.value = IssueType.POOR_CHARACTER } }
                OptionRow(
                    stringResource(IssueType.POOR_CHARACTER.labelRes),
                    selectedType.value == IssueType.POOR_CHARACTER,
                    selectPoorCharacter
                )
                // The list expands only while POOR_CHARACTER is selected. Switching to another
                // type collapses it but leaves selectedImages unchanged, so images already picked
                // are still passed to onSubmit. Removal filters by index, so with [a, b, a],
                // removing index 2 gives [a, b] and the first a stays.
                AnimatedVisibility(
                    visible = selectedType.value == IssueType.POOR_CHARACTER,
                    enter = expandVertically(),
                    exit = shrinkVertically()
                ) {
                    // Adding opens the gallery; removing drops that position, as ImageListUpdater does.
                    SelectionList(selectedImages.value, { galleryLauncher.launch("image/*") }) { i ->
                        selectedImages.value = selectedImages.value.filterIndexed { j, _ -> j != i }
                    }
                }
                ShimmerPlaceholder()

                val selectUnrelated = remember { { selectedType.value = IssueType.UNRELATED } }
                OptionRow(
                    stringResource(IssueType.UNRELATED.labelRes),
                    selectedType.value == IssueType.UNRELATED,
                    selectUnrelated
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Audio toggle
            val toggleAudio = remember { { audioEnabled.value = !audioEnabled.value } }
            // The whole padded box is the tap target. The inner padding comes after
            // noRippleClickable, so taps on the padding also flip audioEnabled.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0x0AFFFFFF))
                    .noRippleClickable(onClick = toggleAudio)
                    .padding(horizontal = 12.dp, vertical = 12.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is chosen from the current audioEnabled value, so it swaps as soon
                    // as a toggle triggers recomposition.
                    Image(
                        painter = painterResource(if (audioEnabled.value) 2131231205 else 2131231204),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .padding(top = 2.dp)
                    )
                    Text(
                        text = stringResource(2131886644),
                        modifier = Modifier.weight(1f),
                        color = Color(0x99FFFFFF),
                        fontSize = 10.sp,
                        fontFamily = appFontFamily,
                        lineHeight = 14.sp
                    )
                }
            }

            // Submit button
            val isEnabled = selectedType.value != null && audioEnabled.value
            // The button is enabled only when a type is chosen and audio is on. With a type chosen
            // and audio off, isEnabled is false: the button draws at 0.5 alpha and ignores clicks.
            Box(
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 34.dp)
            ) {
                // IssueSubmitAction holds the state holders rather than their values, so it
                // submits the selection as it stands at click time. Keying on onSubmit rebuilds it
                // when the caller passes a new callback.
                val submitClick = remember(onSubmit) {
                    IssueSubmitAction(onSubmit, selectedType, selectedImages, audioEnabled)
                }
                // clickable sits before clip, so the touch area is the full 53dp-high rectangle,
                // not only the pill shape. alpha is applied before the gradient background, so the
                // dimming covers the fill.
                Box(
                    modifier = Modifier
                        .clickable(enabled = isEnabled, onClick = submitClick)
                        .breathingAnimation(1f)
                        .fillMaxWidth()
                        .height(53.dp)
                        .clip(RoundedCornerShape(50))
                        .alpha(if (!isEnabled) 0.5f else 1f)
                        .background(brush = accentGradientBrush),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(2131886647),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = appFontFamily
                    )
                }
            }
        }

        // Loading overlay
        if (isLoading) {
            // The loader is only added to the Box here; the sheet beneath stays composed and is
            // not disabled by this code.
            LottieLoader()
        }
    }
}
