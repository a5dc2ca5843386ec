/*
 * AuthDialog reads the context and two strings once, then passes onDismiss as both of the
 * scaffold's first two callbacks, together with onBack, and fills it with AuthDialogBody. CopyIcon
 * draws on a Canvas through drawCopyIcon, and the three colors below style the body.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

@Composable
fun CopyIcon(color: Color, modifier: Modifier) {
	// Remembered per color; a color change rebuilds the draw lambda
	val onDraw = remember<DrawScope.() -> Unit>(color) { { drawCopyIcon(color) } }
	Canvas(modifier, onDraw)
}

@Composable
fun AuthDialog(onDismiss: () -> Unit, onBack: (() -> Unit)?) {
	val context = LocalContext.current
	val text = stringResource(2131886201)
	// This resource id is the same one the body uses for the copy pill's label.
	val message = stringResource(2131886194)
	AuthDialogScaffold(onDismiss, onDismiss, onBack) {
		AuthDialogBody(onDismiss, text, context, message)
	}
}

val PrimaryColor = Color(0xFF07080B)
val SecondaryColor = Color(0xFFFF8AB8)
val ShadowColor = Color(0x14FFFFFF)
