/*
 * Holds the code-entry dialog built on AuthDialogScaffold and a switch-account confirmation split
 * into its card content and the Dialog that hosts it. EnterCodeDialog keeps its typed text in
 * local remembered state and hands it to onSendCode from the keyboard's Send action.
 * SwitchAccountDialog calls switchAccountDialogShow once on entering composition. It then shows
 * SwitchAccountContent in a Dialog whose dismiss request and Cancel button both route to the same
 * onDismiss.
 */
package com.zennoto.aivideo.photoeditor.mine.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies

@Composable
fun EnterCodeDialog(
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    onSendCode: (String) -> Unit,
    canSendCode: Boolean
) {
    // The text is local to this composable. It survives recomposition but starts empty again each
    // time the dialog leaves and re-enters composition, and nothing outside sees it until Send.
    var code by remember { mutableStateOf("") }
    // onDismiss is passed as both of the scaffold's first two arguments, so those two paths reach
    // the same callback. canSendCode goes to the scaffold and also enables the field below.
    AuthDialogScaffold(onDismiss, onDismiss, onBack, canSendCode) {
        // Unlike the six-digit field in AuthDialogContent, this field applies no digit filter or
        // length cap, so onSendCode can receive an empty or non-numeric string. It is called only
        // from the IME Send action.
        BasicTextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier.fillMaxWidth(),
            enabled = canSendCode,
            textStyle = TextStyle(color = Color.White),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onSendCode(code) })
        )
    }
}

@Composable
fun SwitchAccountContent(
    typeName: String,
    onDismiss: () -> Unit,
    onSwitchConfirm: () -> Unit
) {
    // clip comes before background so the fill stays inside the 35 dp corners. Padding comes last,
    // so it insets the children without shrinking the card's painted area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(35.dp))
            .background(Color(0xFF17161D))
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(28.dp))

        Text(
            text = androidx.compose.ui.res.stringResource(R.string.dissolve_permissions),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamilies.fontFamily,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        // typeName is the format argument of switch_login_hint, so the caller's label appears
        // inside the hint sentence.
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.switch_login_hint, typeName),
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamilies.fontFamily,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            lineHeight = 20.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0x1AFB2C36)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = androidx.compose.ui.res.stringResource(R.string.switch_login),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFFFF6467),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamilies.fontFamily,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                lineHeight = 18.sp
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The confirm button reuses the title's dissolve_permissions string as its label and calls
        // only onSwitchConfirm. It does not call onDismiss, so closing the dialog after a confirm
        // is up to the caller.
        androidx.compose.material3.Button(
            onClick = { onSwitchConfirm() },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(50.dp),
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color(0xFF1B1B1F)
            ),
            elevation = null,
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            Text(
                text = androidx.compose.ui.res.stringResource(R.string.dissolve_permissions),
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Cancel calls the same onDismiss that the hosting Dialog uses for its dismiss request, so
        // both ways out behave alike.
        androidx.compose.material3.Button(
            onClick = { onDismiss() },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(50.dp),
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = Color.White.copy(alpha = 0.06f)
            ),
            elevation = null,
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            Text(
                text = androidx.compose.ui.res.stringResource(R.string.cancel),
                color = Color.White,
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun SwitchAccountDialog(
    typeName: String,
    onDismiss: () -> Unit,
    onSwitchConfirm: () -> Unit
) {
    // Runs once when the dialog enters composition
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so a new typeName or new callbacks do not repeat this call.
        // It runs again only if the dialog is removed and later shown anew.
        switchAccountDialogShow()
    }

    // Under Dialog's default properties, a back press or a tap outside triggers onDismissRequest,
    // which goes to the same onDismiss the Cancel button calls.
    Dialog(onDismissRequest = onDismiss) {
        SwitchAccountContent(typeName = typeName, onDismiss = onDismiss, onSwitchConfirm = onSwitchConfirm)
    }
}
