/*
 * Renders a report sheet pinned to the bottom of the screen: a header with title, subtitle and
 * close icon, a scrollable list with one row per ReportOption entry, and a gradient submit button.
 * The caller owns the selection in selectedIndex. Tapping a row writes its index there, and
 * recomposition then updates both the highlighted row and the button. A negative index means
 * nothing is chosen, which leaves the button dimmed and inert. Submitting resolves the chosen
 * entry's string resource, passes it to onSubmit and then calls onDismiss.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha
import com.zennoto.aivideo.photoeditor.util.blur
import theme.AppColors

/**
 * Report reason dialog content with options and submit button.
 */
internal class ReportDialogContent(
    private val onSubmit: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedIndex: MutableState<Int>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer Box fills the available space and aligns its child to BottomCenter, so the
        // sheet sits at the bottom edge; only its top corners are rounded.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Column(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color(0xFF17161D))
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 26.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            stringResource(R.string.report_video),
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.fontFamily,
                        )
                        Text(
                            stringResource(R.string.please_specify_the_reason_why_the_video_seems_suspicious),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamilies.fontFamily,
                        )
                    }
                    // Tapping the close icon only calls onDismiss; this class does not reset
                    // selectedIndex, so any earlier choice remains in the caller's state.
                    Image(
                        painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp).clickableWithAlpha(onClick = { onDismiss() }),
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    // Rows follow the declaration order of ReportOption.entries, and the stored
                    // index is a position in that list, so reordering the entries changes which
                    // reason a saved index points to.
                    ReportOption.entries.forEachIndexed { index, reason ->
                        val selected = index == selectedIndex.value
                        ReportOption(
                            text = stringResource(reason.text),
                            selected = selected,
                            onClick = { selectedIndex.value = index },
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Any non-negative value enables the button and must be a valid position in
                // entries for the lookup below; for example -1 gives enabled false and alpha 0.5,
                // while 2 selects the third entry.
                val enabled = selectedIndex.value >= 0
                // The localized label is what gets submitted, not the enum value; the empty string
                // for the disabled case never reaches onSubmit because the click handler checks
                // enabled first.
                val selectedText = if (enabled) {
                    stringResource(ReportOption.entries[selectedIndex.value].text)
                } else {
                    ""
                }
                val enabledAlpha = if (enabled) 1f else 0.5f
                // RoundedCornerShape(50) uses 50 percent of the size, which gives the 49dp-high
                // button fully rounded ends; enabled is passed to clickableWithAlpha as well as
                // checked inside the lambda.
                val modifier = (
                    Modifier.fillMaxWidth().height(49.dp)
                        .background(
                            Brush.horizontalGradient(listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8))),
                            RoundedCornerShape(50),
                        )
                        .alpha(enabledAlpha)
                    ).blur(1f).clickableWithAlpha(
                    enabled = enabled,
                    onClick = {
                        if (enabled) {
                            // onSubmit runs before onDismiss, so the reason is delivered before
                            // the dialog is told to close.
                            onSubmit(selectedText)
                            onDismiss()
                        }
                    },
                )
                // The Box takes the styled, clickable modifier and centers the submit label inside
                // the pill.
                Box(modifier, contentAlignment = Alignment.Center) {
                    Text(
                        stringResource(R.string.submit),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamilies.fontFamily,
                    )
                }
            }
        }
    }
}
