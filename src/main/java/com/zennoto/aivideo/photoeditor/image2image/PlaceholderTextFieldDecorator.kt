/*
 * Builds the decorationBox lambda for a text field, choosing one of three layouts by kind. Kinds 0
 * and 1 wrap the field in a full-width box with 16dp horizontal padding and a small faint-white
 * placeholder, and kind 1 adds a 16sp line height. Any other kind shows a larger HintColor
 * placeholder from a different string resource, with no wrapper. The placeholder appears only
 * while the hint argument is empty.
 */
package com.zennoto.aivideo.photoeditor.image2image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import theme.HintTextColor as HintColor

// Decoration boxes for text fields that show a hint while the text is empty
internal fun placeholderTextFieldDecorator(hint: String, kind: Int): @Composable (@Composable () -> Unit) -> Unit {
    // Both kind and hint are captured when the lambda is created, so the decorator must be rebuilt
    // for the placeholder to react to a new value.
    return when (kind) {
        0 -> { innerTextField ->
            Box(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                if (hint.length == 0) {
                    Text(
                        text = stringResource(2131886159),
                        color = Color(0x33FFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamilies.fontFamily
                    )
                }
                // The field is emitted after the placeholder, so it is drawn on top of it within
                // the Box.
                innerTextField()
            }
        }
        1 -> { innerTextField ->
            Box(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                if (hint.length == 0) {
                    Text(
                        text = stringResource(2131886159),
                        color = Color(0x33FFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamilies.fontFamily,
                        lineHeight = 16.sp
                    )
                }
                innerTextField()
            }
        }
        else -> { inner ->
            if (hint.length == 0) {
                Text(
                    text = stringResource(2131886635),
                    color = HintColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamilies.fontFamily
                )
            }
            inner()
        }
    }
}
