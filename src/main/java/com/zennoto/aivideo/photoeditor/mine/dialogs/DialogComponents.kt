@file:JvmName("DialogKit")

package com.zennoto.aivideo.photoeditor.mine.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies
import com.zennoto.aivideo.photoeditor.user.UserProto

// The account dialogs' shared kit: the dark card dialogs (PhotoDialog, AuthDialogScaffold), their
// buttons, the code input box, the copy/help icons and the colours the dialog bodies read.

/** Secondary text of the dialogs (about 50% white). */
val DescriptionColor = Color(0x80FFFFFF)
/** Idle outline of the code slots; also the muted hint text. */
val ColorBorder = Color(0x66FFFFFF)
/** Accent of the next code slot, the spinner and the resend link. */
val ColorAccentPink = Color(0xFFFF3D8A)
val ColorError = Color(0xFFFF6467)
private val DialogCardColor = Color(0xFF17161D)
private val DialogShape = RoundedCornerShape(24.dp)
private val PillShape = RoundedCornerShape(50)

/** Number of digits of an e-mail login code. */
const val CodeLength = 6
/** Idle outline of the code cells, packed. */
val FieldBorderColor: Long = Color(0x1FFFFFFF).value.toLong()

/** Fill of the delete confirm button, packed. */
val PrimaryButtonColor: Long = ColorError.value.toLong()

/** The kit's colours for the decompiled callers, packed as they read them. */
object DialogComponents {
    /** Hint text of the code field (dim white). */
    @JvmField val HintColor: Long = ColorBorder.value.toLong()
    /** Outline of the focused code cell. */
    @JvmField val AccentColor: Long = ColorAccentPink.value.toLong()
}

/** String ids of the verify-code dialog, read as text. */
object UpdatedGlobalResStr {
    val token_g_verification_code: String @Composable get() = stringResource(R.string.code)
    val token_g_please_enter_the_verification_code: String @Composable get() = stringResource(R.string.enter_verification_code)
    val token_settings_ok: String @Composable get() = stringResource(R.string.confirm_login)
    val token_g_resend_verification_code: String @Composable get() = stringResource(R.string.resend_verification_code)
}

/** Format string ids of the verify-code dialog (see [formatStringRes]). */
object AccountPasswordResStr {
    /** "sent to %s" with the e-mail address. */
    val string_token_88: Int = R.string.verification_already_sent
    /** Seconds left before the code can be sent again. */
    val token_t_time_remaining: Int = R.string.we_will_send_you_a_confirmation_code_again
}

@Composable
fun formatStringRes(id: Int, vararg args: Any): String = stringResource(id, *args)

object PhotoDialogDefaults {
    @Composable
    fun titleStyle(): TextStyle = TextStyle(
        color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamilies.fontFamily, textAlign = TextAlign.Center,
    )

    @Composable
    fun contentStyle(): TextStyle = TextStyle(
        color = DescriptionColor, fontSize = 13.sp, lineHeight = 19.sp,
        fontFamily = AppFontFamilies.fontFamily,
    )
}

/**
 * Dark card dialog with a close button (top end) and an optional back button (top start).
 * While [isLoading] the back press, outside tap and both buttons are ignored.
 */
@Composable
fun PhotoDialog(
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
    onBack: (() -> Unit)? = null,
    isLoading: Boolean = false,
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = { if (!isLoading) onDismissRequest() },
        properties = DialogProperties(dismissOnBackPress = !isLoading, dismissOnClickOutside = !isLoading),
    ) {
        DialogCard(onDismiss, onBack, !isLoading) { content() }
    }
}

/** The sign-in flow's card dialog: same frame as [PhotoDialog], content stacked in a Column. */
@Composable
fun AuthDialogScaffold(
    onClose: () -> Unit,
    onDismissRequest: () -> Unit,
    onBack: (() -> Unit)?,
    enabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest = { if (enabled) onDismissRequest() }) {
        DialogCard(onClose, onBack, enabled, content)
    }
}

@Composable
private fun DialogCard(onClose: () -> Unit, onBack: (() -> Unit)?, enabled: Boolean, content: @Composable ColumnScope.() -> Unit) {
    Box(Modifier.fillMaxWidth().clip(DialogShape).background(DialogCardColor)) {
        Column(
            Modifier.fillMaxWidth().padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 26.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
        if (onBack != null) {
            Text(
                "‹", Modifier.align(Alignment.TopStart).padding(12.dp).clickable(enabled) { onBack() },
                color = Color.White, fontSize = 24.sp,
            )
        }
        Text(
            "×", Modifier.align(Alignment.TopEnd).padding(12.dp).clickable(enabled) { onClose() },
            color = Color.White.copy(alpha = 0.6f), fontSize = 24.sp,
        )
    }
}

/** Full-width white pill; shows a spinner instead of the text while loading. */
@Composable
fun PhotoDialogButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
) {
    Box(
        modifier.height(50.dp).alpha(if (enabled) 1f else 0.4f).clip(PillShape).background(Color.White)
            .clickable(enabled = enabled && !isLoading, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = DialogCardColor, strokeWidth = 2.dp)
        } else {
            Text(text, color = Color(0xFF1B1B1F), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamilies.fontFamily)
        }
    }
}

@Composable
fun AuthDialogButton(text: String, onClick: () -> Unit) = PhotoDialogButton(text, onClick, Modifier.fillMaxWidth())

@Composable
fun AuthPrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit) =
    PhotoDialogButton(text, onClick, Modifier.fillMaxWidth(), enabled = enabled)

/** One-line text input in a rounded box; input longer than [maxLength] is dropped. */
@Composable
fun CustomTextInputBox(
    inputValue: String,
    onValueChange: (String) -> Unit,
    hint: String,
    focusRequester: FocusRequester,
    maxLength: Int,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
) {
    BasicTextField(
        value = inputValue,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier.focusRequester(focusRequester),
        singleLine = true,
        textStyle = TextStyle(color = Color.White, fontSize = 15.sp, fontFamily = AppFontFamilies.fontFamily),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        cursorBrush = SolidColor(ColorAccentPink),
        decorationBox = { inner ->
            Box(
                Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(14.dp)).background(FieldColor)
                    .border(1.dp, if (isError) ColorError else ErrorColor, RoundedCornerShape(14.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                if (inputValue.isEmpty()) Text(hint, color = ColorBorder, fontSize = 15.sp, fontFamily = AppFontFamilies.fontFamily)
                inner()
            }
        },
    )
}

/** Question mark in a circle. */
@Composable
fun HelpIcon(tint: Color, modifier: Modifier) {
    Box(modifier.border(1.dp, tint, RoundedCornerShape(50)), contentAlignment = Alignment.Center) {
        Text("?", color = tint, fontSize = 9.sp, fontWeight = FontWeight.Bold)
    }
}

/** Two overlapping rounded squares (the usual "copy" glyph), scaled to the canvas. */
fun DrawScope.drawCopyIcon(color: Color) {
    val w = size.minDimension
    val stroke = Stroke(width = w / 10f)
    val box = Size(w * 0.62f, w * 0.62f)
    val r = CornerRadius(w / 8f)
    drawRoundRect(color, Offset(w * 0.05f, w * 0.05f), box, r, style = stroke)
    drawRoundRect(color, Offset(w * 0.33f, w * 0.33f), box, r, style = stroke)
}

/** Puts [text] on the clipboard under [label]. */
fun copyToClipboard(context: Context, text: String, label: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * Delete-account card: the name DeleteAccountDialog calls VipStatusContent by (the assets that go:
 * gems and membership, and the check box that must be ticked before Delete works).
 */
@Composable
fun DeleteAccountDialogContent(
    onDismiss: () -> Unit,
    assetCount: State<Long>,
    vipState: State<UserProto.VipType>,
    checked: MutableState<Boolean>,
    hasAssets: String,
    onConfirm: () -> Unit,
) = VipStatusContent(onDismiss, assetCount, vipState, checked, hasAssets, onConfirm)()
