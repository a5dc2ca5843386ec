/*
 * Shows a dialog where the user enters a six-character verification code sent to the given email.
 * Entered text and the code-sent popup flag are local state. Loading, sending, countdown and
 * resend availability come from the caller, which gets verify, resend, clear-error, back and
 * dismiss callbacks. The verify button only fires with a six-character code while not loading. The
 * footer shows either a resend button or the remaining countdown. VerifyCodeTextField separately
 * draws a filled circle in a given color.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

val DefaultIndex: Int = 0

@Composable
fun VerifyCodeDialog(
    email: String,
    countdownSeconds: Int,
    isSending: Boolean,
    canResend: Boolean,
    isLoading: Boolean,
    onVerify: (String) -> Unit,
    onResend: () -> Unit,
    onClearError: () -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit
) {
    val isInspectionMode = LocalInspectionMode.current
    // Kept with remember, so the entered code survives recomposition but is lost when the dialog
    // leaves composition; resend also wipes it.
    var verifyCode by remember { mutableStateOf("") }
    // Set by the resend button and cleared only by the AuthDialog's dismiss or back callbacks.
    var showSendCodeDialog by remember { mutableStateOf(false) }
    // The same remembered instance is passed to the input box and requested below, so focus lands
    // on that field.
    val focusRequester = remember { FocusRequester() }
    
    // Auto focus when dialog appears
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once on entry; focus is not requested in inspection mode, such
        // as previews.
        if (!isInspectionMode) {
            focusRequester.requestFocus()
        }
    }
    
    // The same onDismiss is passed as both onDismiss and onDismissRequest, so every dismissal path
    // reaches one callback.
    PhotoDialog(
        onDismiss = onDismiss,
        onDismissRequest = onDismiss,
        onBack = onBack,
        isLoading = isLoading,
    ) {
        Column(modifier = Modifier) {
            // 标题
            Text(
                text = UpdatedGlobalResStr.token_g_verification_code,
                style = PhotoDialogDefaults.titleStyle(),
                modifier = Modifier
            )
            
            // Description text
            Text(
                text = formatStringRes(AccountPasswordResStr.string_token_88, email),
                modifier = Modifier,
                style = PhotoDialogDefaults.contentStyle()
            )

            Spacer(modifier = Modifier.height(10.dp))
            // Each edit stores the text and calls onClearError, so a shown error clears as soon as
            // the user types. maxLength 6 matches the length check for the verify button.
            CustomTextInputBox(
                inputValue = verifyCode,
                onValueChange = {
                    verifyCode = it
                    onClearError()
                },
                hint = UpdatedGlobalResStr.token_g_please_enter_the_verification_code,
                focusRequester = focusRequester,
                maxLength = 6,
                modifier = Modifier.fillMaxWidth(),
                isError = false
            )

            // Verify button
            val enableVerifyButtonState: Boolean = verifyCode.length == 6 && !isLoading
            // The flag is recomputed on each recomposition: "12345" gives false, and "123456"
            // gives true only while isLoading is false.
            Spacer(modifier = Modifier.height(12.dp))
            Row(modifier = Modifier.fillMaxWidth()
            ) {
                PhotoDialogButton(
                    text = UpdatedGlobalResStr.token_settings_ok,
                    onClick = {
                        if (enableVerifyButtonState) {
                            // The click handler repeats the enabled check, so onVerify only ever
                            // receives a six-character code while not loading.
                            onVerify(verifyCode)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = isLoading,
                    enabled = enableVerifyButtonState
                )
            }

            // Resend code button
            if (canResend) {
                // Resend runs in this order: clear the error, empty the entered code, call
                // onResend, then open the code-sent popup. It is disabled while isSending, so
                // repeated taps do not call onResend during a send.
                TextButton(
                    onClick = {
                        onClearError()
                        verifyCode = ""
                        onResend()
                        showSendCodeDialog = true
                    },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = !isSending
                ) {
                    Text(
                        text = UpdatedGlobalResStr.token_g_resend_verification_code,
                        style = PhotoDialogDefaults.contentStyle()
                            .copy(textAlign = TextAlign.Center)
                    )
                }
            } else {
                // countdownSeconds is only displayed here; this composable never decrements it, so
                // the caller must update it and flip canResend.
                Text(
                    text = formatStringRes(AccountPasswordResStr.token_t_time_remaining, countdownSeconds),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = PhotoDialogDefaults.contentStyle()
                )
            }
        }
    }

    // Code-sent dialog
    if (showSendCodeDialog) {
        // Drawn after PhotoDialog, on top of it; both callbacks only hide this popup and leave the
        // verify dialog open.
        AuthDialog(
            onDismiss = {
                showSendCodeDialog = false
            },
            onBack = {
                showSendCodeDialog = false
            }
        )
    }
}

val ErrorColor: Color = Color(0x0AFFFFFF)
val FieldColor: Color = Color(0x1FFFFFFF)
val AccentRed: Color = Color(0xFFFF3C3C)

@Composable
fun VerifyCodeTextField(
    color: Color,
    modifier: Modifier
) {
    // Keyed on color, so the draw lambda is rebuilt only when the color changes; drawCircle with
    // defaults fills a circle centred in the canvas with radius half its smaller side.
    val onDraw: DrawScope.() -> Unit = remember(color) { { drawCircle(color = color) } }

    Canvas(modifier = modifier, onDraw = onDraw)
}
