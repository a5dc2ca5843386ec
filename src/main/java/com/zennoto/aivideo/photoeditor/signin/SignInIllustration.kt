/*
 * Defines the sign-in illustration as a composable lambda value that takes a String and ignores
 * it. The lambda draws one fixed drawable, centred and stretched to the full width.
 */
package com.zennoto.aivideo.photoeditor.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zennoto.aivideo.photoeditor.R

/** 签到插图：传入的字符串不参与绘制，只显示固定图片。 */
val SignInIllustration: @Composable (String) -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().padding(end = 4.dp), contentAlignment = Alignment.Center) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(painter = painterResource(R.drawable.signin_illustration), contentDescription = null, modifier = Modifier.fillMaxWidth())
    }
}
