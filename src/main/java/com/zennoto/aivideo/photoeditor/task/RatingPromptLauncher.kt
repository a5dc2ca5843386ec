/*
 * Shows a full-width feedback dialog where the user picks a yes or no rating, attaches up to three
 * images from the system photo picker, and then submits or cancels. FeedbackDialog holds three
 * remembered states: the rating, the picked image URIs and a flag that shows a prompt. It passes
 * them down to SelectionList, which draws the thumbnails and an add tile, and to OptionRow, which
 * draws each rating choice. Both report user actions back through callbacks. The picker result is
 * appended to the URI list, trimmed so the list holds at most three. Submit calls onSubmit with
 * null, the URIs and the rating, or shows the prompt when no rating is chosen.
 */
package com.zennoto.aivideo.photoeditor.task

import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil.compose.AsyncImage
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha

/**
 * Horizontal two-stop gradient kept as a top-level value, so it is built once instead of on every
 * recomposition.
 */
val accentGradientBrush: Brush = Brush.horizontalGradient(
    listOf(
        Color(0xFFFF3D8A),
        Color(0xFFFF6BA8)
    )
)

@Composable
fun ShimmerPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(
                color = Color(0x0DFFFFFF),
                shape = RectangleShape
            )
    )
}

/**
 * Stateless row: the caller decides whether it is selected and updates its own state in onClick.
 * The whole padded row is the click target.
 */
@Composable
fun OptionRow(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithAlpha { onClick() }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the label take all space left over, which keeps the icon pinned to the
        // right edge whatever the label length.
        Text(
            text = label,
            fontSize = 14.sp,
            color = Color.White,
            fontFamily = AppFontFamilies.fontFamily,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f)
        )
        // The drawable is swapped on selected and is the only visual difference between the two
        // states. The text style does not change.
        Image(
            painter = painterResource(
                id = if (selected) {
                    2131231171
                } else {
                    2131231170
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * Shows one 80dp thumbnail per URI in list order, each with a remove button, then an add tile. It
 * only reads data. Adding and removing are done by the caller through onAdd and onDelete.
 */
@Composable
fun SelectionList(
    data: List<Uri>,
    onAdd: () -> Unit,
    onDelete: (Int) -> Unit,
) {
    // One shape is reused to clip both the thumbnails and the add tile so their corners match.
    val blueBubbleShape = RoundedCornerShape(14.dp)
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Small caption above the thumbnail row.
        Text(
            text = stringResource(2131886651),
            color = Color(0x8CFFFFFF),
            fontSize = 11.sp,
            fontFamily = AppFontFamilies.fontFamily
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The index given to onDelete is the position in data at this composition, and the
            // caller removes the item by that position.
            data.forEachIndexed { index, uri ->
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(blueBubbleShape)) {
                    // Crop scaling fills the whole square and cuts off overflow instead of letting
                    // the image letterbox.
                    AsyncImage(
                        uri,
                        null,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Remove button in the top-right corner of the thumbnail
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 4.dp, end = 4.dp)
                            .size(20.dp)
                            .clickableWithAlpha { onDelete(index) }, contentAlignment = Alignment.Center
                    ) {
                        // Remove icon drawn at the same 20dp size as its click box.
                        Image(
                            painterResource(id = 2131231003),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
            }
            // The add tile is hidden only when the list already holds three or more. For example,
            // two thumbnails are followed by the tile, while three have none. The cap itself is
            // enforced in FeedbackDialog's picker callback.
            if (data.size < 3) {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(blueBubbleShape)
                        .background(Color(0x0AFFFFFF), RectangleShape)
                        .clickableWithAlpha { onAdd() },
                    contentAlignment = Alignment.Center) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painterResource(id = 2131230840),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                        // includeFontPadding = false drops Android's extra font padding, keeping
                        // the label tight under the icon.
                        Text(
                            text = stringResource(2131886728),
                            color = Color(0xB2FFFFFF),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.fontFamily,
                            modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = 4.dp),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * onSubmit receives (null, picked image URIs, rating). When enableRemodel is true, the Dialog's
 * own dismiss requests are ignored. The dialog never closes itself on submit, so the caller must
 * hide it.
 */
@Composable
fun FeedbackDialog(
    onDismiss: () -> Unit,
    onSubmit: (String?, List<Uri>, Float?) -> Unit,
    enableRemodel: Boolean,
) {
    // null means no choice yet. The options write 1f for yes and 0f for no.
    val selectedRatingState = remember { mutableStateOf<Float?>(null) }
    // Grows only through the picker callback, which caps it at three, and shrinks through
    // onDelete.
    val imageUrisState = remember { mutableStateOf<List<Uri>>(emptyList()) }
    // Set when submit is pressed with no rating, and cleared at the start of every submit press.
    val notEnoughToastState = remember { mutableStateOf(false) }
    // An empty result, as when the picker is cancelled, leaves the list alone. Otherwise only the
    // free slots are filled: with 2 images already picked and 3 returned, take(1) appends one
    // image, giving 3. maxOf keeps the count at 0 or more, because take throws on a negative
    // count.
    val imagePickerLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.PickMultipleVisualMedia(), onResult = { uris: List<Uri> ->
        if (uris.isNotEmpty()) {
            imageUrisState.value = imageUrisState.value + uris.take(maxOf(0, 3 - imageUrisState.value.size))
        }
    })
    // Turning off the platform default width lets the content span the full screen width.
    Dialog(
        onDismissRequest = { if (!enableRemodel) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Backdrop box behind the card. Tapping it calls onDismiss.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(263698990))
                .clickableWithAlpha { onDismiss() },
            contentAlignment = Alignment.Center) {
            // The card registers an empty click handler of its own, on top of the backdrop's
            // dismiss handler.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(613573630), RoundedCornerShape(16.dp))
                    .clickableWithAlpha { }
                    .padding(top = 24.dp, bottom = 16.dp, start = 16.dp, end = 16.dp)
            ) {
                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            stringResource(R.string.ai_video_feedback_title),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontFamily = AppFontFamilies.fontFamily,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 21.sp,
                            maxLines = 3
                        )
                        Text(
                            stringResource(R.string.ai_video_feedback_subtitle),
                            modifier = Modifier
                                .wrapContentHeight(align = Alignment.Top, unbounded = false)
                                .fillMaxWidth(),
                            color = Color(2698117879),
                            fontSize = 12.sp,
                            fontFamily = AppFontFamilies.fontFamily,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 17.sp,
                            maxLines = 3
                        )
                        // The add tile opens the picker limited to images. Delete builds a new
                        // list without that position, and assigning the new list triggers
                        // recomposition.
                        SelectionList(
                            data = imageUrisState.value,
                            onAdd = {
                                imagePickerLauncher.launch(
                                    PickVisualMediaRequest(mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            },
                            onDelete = { index ->
                                imageUrisState.value = imageUrisState.value.filterIndexed { i, _ -> i != index }
                            })
                        // Both options write the same state, so choosing one deselects the other.
                        // Each Box gets half the width.
                        Row(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Box(modifier = Modifier.weight(1f)) {
                                OptionRow(
                                    label = stringResource(R.string.ai_video_feedback_option_yes),
                                    selected = selectedRatingState.value == 1f,
                                    onClick = { selectedRatingState.value = 1f },
                                )
                            }
                            Box(modifier = Modifier.weight(1f)) {
                                OptionRow(
                                    label = stringResource(R.string.ai_video_feedback_option_video_no),
                                    selected = selectedRatingState.value == 0f,
                                    onClick = { selectedRatingState.value = 0f },
                                )
                            }
                        }
                        // Cancel and submit share the row equally, with a 12dp gap between them.
                        Row(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // A 100dp corner radius is larger than the button height, so the ends
                            // come out fully rounded.
                            val btnShape = RoundedCornerShape(100.dp)
                            Box(modifier = Modifier
                                .weight(1f)
                                .clip(btnShape)
                                .clickableWithAlpha { onDismiss() }
                                .clip(btnShape)
                                .background(Color(322109445))
                                .padding(10.dp), contentAlignment = Alignment.Center) {
                                Text(
                                    text = stringResource(R.string.ai_video_cancel),
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontFamily = AppFontFamilies.fontFamily,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                            // Submit button.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .clip(btnShape)
                                    .clickableWithAlpha {
                                        // The prompt is cleared first, so it disappears on a valid
                                        // submit and shows again on each press without a rating.
                                        notEnoughToastState.value = false
                                        // A non-null rating goes to onSubmit along with the
                                        // current URI list, with null as the first argument. A
                                        // null rating falls through to the prompt branch.
                                        selectedRatingState.value?.let {
                                            onSubmit(
                                                null,
                                                imageUrisState.value,
                                                it
                                            )
                                        } ?: run {
                                            notEnoughToastState.value = true
                                        }


                                    }
                                    .clip(btnShape)
                                    .background(Color(0xFF1ADEB9))
                                    .padding(10.dp),
                                contentAlignment = Alignment.Center) {
                                Text(
                                    text = stringResource(R.string.ai_video_submit),
                                    color = Color.Black,
                                    fontSize = 14.sp,
                                    fontFamily = AppFontFamilies.fontFamily,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                }
                // The prompt sits in the card Box rather than in the Column, placed 100dp from the
                // top. Showing it overlays the content without shifting the layout.
                if (notEnoughToastState.value) {
                    Text(
                        text = stringResource(R.string.ai_video_feedback_input_prompt),
                        color = Color(4292017504),
                        fontSize = 12.sp,
                        fontFamily = AppFontFamilies.fontFamily,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier
                            .padding(top = 100.dp)
                            .align(Alignment.TopCenter),
                        maxLines = 3
                    )
                }
            }
        }
    }
}
