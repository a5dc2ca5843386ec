/*
 * Renders the verification-code step of the auth dialog inside a caller's Column: a title, a line
 * naming the email the code went to, a six-slot digit input, a resend area, a confirm button and a
 * help link. The caller owns all the state. The typed code lives in the shared code MutableState,
 * which the field writes and the slot boxes read back on each recomposition. The caller's flags
 * choose what appears: canResend adds a warning line and makes edits call onCodeChange, isSending
 * and countdownSeconds pick the resend row's content, and canSubmit gates onSubmit. The help link
 * only flips showHelpDialog for the caller to act on.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies

@Composable
internal fun ColumnScope.AuthDialogContent(
    email: String,
    code: MutableState<String>,
    onCodeChange: () -> Unit,
    countdownSeconds: Int,
    isSending: Boolean,
    canResend: Boolean,
    onResend: () -> Unit,
    canSubmit: Boolean,
    onSubmit: (String) -> Unit,
    isLoading: Boolean,
    focusRequester: FocusRequester,
    showHelpDialog: MutableState<Boolean>
) {
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = stringResource(R.string.code),
        fontSize = 20.sp,
        color = Color.White,
        fontFamily = AppFontFamilies.fontFamily,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(6.dp))
    // The email is passed as the format argument of verification_already_sent, so the caller's
    // exact string is shown.
    Text(
        text = stringResource(R.string.verification_already_sent, email),
        fontSize = 13.sp,
        color = ColorBorder,
        fontFamily = AppFontFamilies.fontFamily,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
    // The same 16 sets the spacer above the resend row and the progress indicator's size, so
    // changing p moves both at once.
    val p = 16f
    Spacer(modifier = Modifier.height(22.dp))

    // Each edit is accepted whole or dropped whole: the proposed text must be at most six
    // characters and digits only. Pasting "1234567" or typing "12a" leaves the code unchanged
    // rather than trimming it. Deleting down to "" passes, because all() is true for an empty
    // string. The field is disabled while isLoading.
    BasicTextField(
        value = code.value,
        onValueChange = { newValue ->
            if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
                code.value = newValue
                // onCodeChange fires only while canResend is true, the same flag that shows the
                // warning line below. It runs after the accepted value is stored, so code.value
                // already holds the new text.
                if (canResend) onCodeChange()
            }
        },
        modifier = Modifier.focusRequester(focusRequester),
        enabled = !isLoading,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = { _ ->
            // One box per digit of the six-digit code
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The decoration box discards its innerTextField parameter, so the typed text is
                // never drawn itself. These six boxes, built from code.value, are the only visible
                // input. With the cursor transparent, the caller's focusRequester is attached so
                // the caller can focus the field.
                repeat(6) { index ->
                    val digit = code.value.getOrNull(index)
                    // The next empty slot gets the accent border: with "123" typed, index 3 is
                    // highlighted. Once six digits are in, no index from 0 to 5 equals 6, so no
                    // slot is highlighted.
                    val slotBorderColor = if (index == code.value.length) ColorAccentPink else ColorBorder
                    Box(
                        modifier = Modifier
                            .size(width = 40.dp, height = 48.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.dp, slotBorderColor, RoundedCornerShape(12.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = digit?.toString() ?: "",
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    )

    // The warning line appears only while canResend is true, the same condition under which edits
    // report through onCodeChange.
    if (canResend) {
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.check_filters_carefully),
            fontSize = 12.sp,
            color = ColorError,
            fontFamily = AppFontFamilies.fontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }

    Spacer(modifier = Modifier.height(p.dp))

    // Resend row
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Branches are checked top down. isSending wins even while a countdown is still running. A
        // positive countdown shows the wait text with the seconds filled in. Zero or a negative
        // value falls through to the clickable resend link.
        when {
            isSending -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(p.dp),
                    color = ColorAccentPink,
                    strokeWidth = 2.dp
                )
            }

            countdownSeconds > 0 -> {
                Text(
                    text = stringResource(R.string.we_will_send_you_a_confirmation_code_again, countdownSeconds),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color.White.copy(alpha = 0.3f),
                    fontFamily = AppFontFamilies.fontFamily
                )
            }

            else -> {
                // This is remembered only inside this branch, so it is created anew each time the
                // countdown ends and the link reappears.
                val resendInteractionSource = remember { MutableInteractionSource() }
                // indication = null removes the press ripple; a tap goes straight to onResend with
                // no extra check here.
                Text(
                    text = stringResource(R.string.check_the_code_again),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    color = ColorAccentPink,
                    fontFamily = AppFontFamilies.fontFamily,
                    modifier = Modifier.clickable(
                        interactionSource = resendInteractionSource,
                        indication = null,
                        onClick = onResend
                    )
                )
            }
        }
    }

    // The confirm button passes canSubmit as its enabled flag and also re-checks it in its click
    // handler, so onSubmit only ever receives code.value while canSubmit is true.
    Spacer(modifier = Modifier.height(18.dp))

    // ── Confirm button ────────────────────────────────────────
    AuthPrimaryButton(
        text = stringResource(R.string.confirm_login),
        enabled = canSubmit,
        onClick = { if (canSubmit) onSubmit(code.value) }
    )

    Spacer(modifier = Modifier.height(14.dp))

    // Help row that opens the help dialog
    val helpInteractionSource = remember { MutableInteractionSource() }
    // The whole row is one click target without a ripple. Tapping it only sets showHelpDialog to
    // true; hiding the help dialog again is left to whoever reads that state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = helpInteractionSource,
                indication = null
            ) { showHelpDialog.value = true },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HelpIcon(
            tint = Color.White.copy(alpha = 0.45f),
            modifier = Modifier.size(14.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.cancel_auth),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            color = ColorBorder,
            fontFamily = AppFontFamilies.fontFamily
        )
    }
}
