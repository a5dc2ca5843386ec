/*
 * Shows the account details dialog and runs the logout flow and the two-step delete flow from it.
 * AccountDetailsScreen keeps three remembered booleans, and each one that is true adds its own
 * dialog on top of LoginTypeDialog. The buttons in LoginTypeDialog only set these flags. The
 * logout confirmation and the final delete confirmation each launch a suspend helper on the
 * screen's coroutine scope. That helper calls the view model, clears its flag and then calls
 * onDismiss.
 */
package com.zennoto.aivideo.photoeditor.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.auth.UserProfile
import com.zennoto.aivideo.photoeditor.mine.dialogs.ConfirmDeleteDialog
import com.zennoto.aivideo.photoeditor.mine.dialogs.DeleteAccountDialog
import com.zennoto.aivideo.photoeditor.mine.dialogs.LogOutDialog
import com.zennoto.aivideo.photoeditor.profile.ProfileViewModel
import com.zennoto.aivideo.photoeditor.user.UserProto
import com.zennoto.aivideo.photoeditor.util.sp.UserSp
import kotlinx.coroutines.launch

val primaryColor = Color(0xFF17161D)
/**
 * Left-to-right pink gradient that fills the Log out pill.
 */
val accentBrush = Brush.horizontalGradient(
    listOf(Color(0xFFFF3D8A), Color(0xFFFF6BA8))
)
/**
 * Corners at 50 percent of the shorter side, so each end is a full half circle.
 */
val pillShape = RoundedCornerShape(50)
val dangerColor = Color(0x0DFFFFFF)
/**
 * Corners at 14 percent of the dialog card's shorter side.
 */
val cardShape = RoundedCornerShape(14)

@Composable
fun LoginTypeDialog(
    userInfo: UserProfile?,
    avatarRes: Int,
    onDismiss: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit
) {
    // Any value other than GOOGLE, including a null userInfo, shows "Email". For example, GOOGLE
    // gives "Google" and null gives "Email".
    val loginType = when (userInfo?.loginType) {
        UserProto.LoginType.GOOGLE -> "Google"
        else -> "Email"
    }
    // Back press and outside taps call onDismiss, the same callback as the Close button.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(primaryColor, cardShape)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null user or a null name shows as empty text.
            Text(text = userInfo?.displayName ?: "", color = Color.White)
            Text(text = loginType, color = Color.White.copy(alpha = 0.6f))
            Spacer(Modifier.height(16.dp))
            // Clipping before background and clickable keeps both the gradient and the touch
            // ripple inside the pill shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(pillShape)
                    .background(accentBrush)
                    .clickable(onClick = onLogout)
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "Log out", color = Color.White)
            }
            // Only opens the first of the two delete dialogs; nothing is deleted here.
            TextButton(onClick = onDeleteAccount) {
                Text(text = "Delete account", color = Color.White)
            }
            TextButton(onClick = onDismiss) {
                Text(text = "Close", color = Color.White)
            }
        }
    }
}

@Composable
fun AccountDetailsScreen(
    viewModel: ProfileViewModel,
    onDismiss: () -> Unit
) {
    val cxt = LocalContext.current
    // The scope is cancelled when this screen leaves composition, and that cancels any logout or
    // delete still running.
    val coroutineScope = rememberCoroutineScope()
    // Each flag shows one dialog; remember keeps the flags across recompositions but not across
    // configuration changes.
    val showLogoutConfirm = remember { mutableStateOf(false) }
    val showDeleteAccount = remember { mutableStateOf(false) }
    val showConfirmDelete = remember { mutableStateOf(false) }
    // The Unit key runs this once on entering composition, not on each recomposition.
    LaunchedEffect(Unit) {
        accountDetailsShow()
    }
    val userInfo = viewModel.userInfo.value
    // falls back to the other drawable when the preferences can't be read
    val rId = try {
        // Only this prefs access can throw here, and its value is not kept, so the try only
        // decides which resource id rId gets.
        UserSp.prefs
        2131231151
    } catch (e: Throwable) {
        2131231153
    }
    // Always composed, so the confirm dialogs open over it.
    LoginTypeDialog(
        userInfo,
        rId,
        onDismiss,
        { showLogoutConfirm.value = true },
        { showDeleteAccount.value = true }
    )
    if (showLogoutConfirm.value) {
        val displayName = viewModel.userInfo.value?.displayName ?: ""
        // Cancel clears the flag at once, but confirm leaves the dialog up until logoutAndDismiss
        // clears the flag after logout returns.
        LogOutDialog(
            0,
            { showLogoutConfirm.value = false },
            {
                coroutineScope.launch {
                    logoutAndDismiss(viewModel, cxt, onDismiss, showLogoutConfirm)
                }
            },
            currentComposer,
            displayName
        )
    }
    if (showDeleteAccount.value) {
        DeleteAccountDialog(
            { showDeleteAccount.value = false },
            {
                // Swapping both flags in one click hides the first delete dialog and shows the
                // final one, so the two never show together.
                showDeleteAccount.value = false
                showConfirmDelete.value = true
            }
        )
    }
    if (showConfirmDelete.value) {
        ConfirmDeleteDialog(
            { showConfirmDelete.value = false },
            {
                // Deletion starts only from this second confirmation. The flag stays true until
                // deleteAndDismiss clears it after deleteAccount returns.
                coroutineScope.launch {
                    deleteAndDismiss(viewModel, cxt, onDismiss, showConfirmDelete)
                }
            }
        )
    }
}
