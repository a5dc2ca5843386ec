/*
 * Shows the template detail screen inside the app theme and stacks the rating sheet over it,
 * driven by the activity's reviewPromptShown flag.
 */
package com.zennoto.aivideo.photoeditor.templatedetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennoto.aivideo.photoeditor.fivestar.RatingDialog as RatingReviewIntroBottomSheet
import theme.AppTheme

/// Content of [VATemplateDetailActivity]
@Composable
fun TemplateDetailContent2(activity: VATemplateDetailActivity) {
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            TemplateDetailScreen()
            // The sheet's dismiss callback clears this flag, so the sheet shows again only when
            // the activity sets it back to true.
            if (activity.reviewPromptShown.value) {
                RatingReviewIntroBottomSheet(
                    onDismiss = {
                        activity.reviewPromptShown.value = false
                    }
                )
            }
        }
    }
}
