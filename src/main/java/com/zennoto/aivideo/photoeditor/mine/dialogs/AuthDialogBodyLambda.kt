/*
 * Lays out the dialog's content inside a caller's column: a centered heading and description, then
 * a dark rounded card holding the given text beside a pill-shaped copy control and a note under
 * it, then a bottom button wired to onDismiss. The value shown in the card is the same one passed
 * to copyToClipboard, so what the user reads is what gets copied. It is an extension on
 * ColumnScope, so it can only be called where a Column supplies that receiver, and the items stack
 * in the order written.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies

@Composable
internal fun ColumnScope.AuthDialogBody(
	onDismiss: () -> Unit,
	text: String,
	context: Context,
	message: String,
) {
	Spacer(Modifier.height(4.dp))
	Text(
		text = stringResource(2131886221),
		modifier = Modifier.fillMaxWidth(),
		color = Color.White,
		fontSize = 20.sp,
		fontWeight = FontWeight.Bold,
		fontFamily = AppFontFamilies.fontFamily,
		textAlign = TextAlign.Center,
	)
	Spacer(Modifier.height(8.dp))
	Text(
		text = stringResource(2131886220),
		modifier = Modifier.fillMaxWidth(),
		color = DescriptionColor,
		fontSize = 13.sp,
		fontWeight = FontWeight.Normal,
		fontFamily = AppFontFamilies.fontFamily,
		textAlign = TextAlign.Center,
		lineHeight = 19.sp,
	)
	Spacer(Modifier.height(20.dp))
	// Clip comes before background so the fill takes the rounded shape, and padding comes last so
	// it insets the contents inside the colored card rather than around it.
	Column(
		Modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(18.dp))
			.background(PrimaryColor)
			.padding(horizontal = 16.dp, vertical = 14.dp)
	) {
		Text(
			text = stringResource(2131886202),
			color = SecondaryColor,
			fontSize = 11.sp,
			fontWeight = FontWeight.Medium,
			fontFamily = AppFontFamilies.fontFamily,
		)
		Spacer(Modifier.height(8.dp))
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// weight(1f) measures this text after the spacer and pill, giving it only the width
			// left over, so a long value wraps instead of pushing the copy pill out of the row.
			Text(
				text = text,
				modifier = Modifier.weight(1f),
				color = Color.White,
				fontSize = 15.sp,
				fontWeight = FontWeight.Bold,
				fontFamily = AppFontFamilies.fontFamily,
			)
			Spacer(Modifier.width(8.dp))
			Row(
				modifier = Modifier
					.clip(RoundedCornerShape(50))
					.background(ShadowColor)
					.clickable(
						interactionSource = remember { MutableInteractionSource() },
						indication = null,
					) {
						copyToClipboard(context, text, message)
					}
					.padding(horizontal = 10.dp, vertical = 5.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				// The icon and the label beside it share the same translucent white.
				CopyIcon(Color.White.copy(alpha = 0.7f), Modifier.size(12.dp))
				Spacer(Modifier.width(4.dp))
				Text(
					text = stringResource(2131886194),
					color = Color.White.copy(alpha = 0.7f),
					fontSize = 10.sp,
					fontWeight = FontWeight.Medium,
					fontFamily = AppFontFamilies.fontFamily,
				)
			}
		}
		Spacer(Modifier.height(10.dp))
		Text(
			text = stringResource(2131886219),
			color = DescriptionColor,
			fontSize = 11.sp,
			fontWeight = FontWeight.Normal,
			fontFamily = AppFontFamilies.fontFamily,
			lineHeight = 16.sp,
		)
	}
	Spacer(Modifier.height(20.dp))
	// The only button here calls onDismiss, the same callback the caller passed in.
	AuthDialogButton(stringResource(2131886752), onDismiss)
}
